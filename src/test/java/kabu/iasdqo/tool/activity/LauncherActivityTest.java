/*
 * Robolectric tests of the launch path: LauncherActivity fetches its configuration, may place a
 * splash in its container, then opens MainActivity and finishes. The configuration comes from a
 * local ConfigServer on the port of ApiConfig.baseUrl, serving either AppHost's standard data or a
 * JSON file the test writes. Ad settings live in statics on AdConfig and BaseAdActivity, so reset
 * restores them before each test. launch is the step both tests repeat, and the outcome is read
 * back from those statics.
 */
package kabu.iasdqo.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.akuhg.ngmad.aano.R;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import configserver.ConfigServer;
import kabu.iasdqo.tool.AppHost;
import kabu.iasdqo.tool.MainActivity;
import kabu.iasdqo.tool.ad.AdConfig;
import kabu.iasdqo.tool.ad.BaseAdActivity;
import kabu.iasdqo.tool.entity.ApiConfig;
import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Before
    public void reset() {
        // Statics keep their values across tests, so each test starts with ads on, mode 0, no
        // splash and no ad delay.
        AdConfig.adClosed = false;
        AdConfig.adMode = 0;
        AdConfig.showSplash = false;
        BaseAdActivity.adDelayMillis = 0;
    }

    /** Launches, follows the splash if one shows, returns whether it showed; MainActivity must open. */
    private static boolean launch() throws Exception {
        // Set again here because a launch can leave ads closed, and every repeated launch in one
        // test must start with them open.
        AdConfig.adClosed = false;
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ViewGroup splash = launcher.findViewById(R.id.splash_container);
        boolean[] shown = {false};
        // Polls until the next activity is recorded, OR-ing in whether the splash container had a
        // child, so a splash seen on any poll counts.
        AppHost.waitUntil(() -> {
            shown[0] |= splash.getChildCount() > 0;
            return shadowOf(launcher).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        return shown[0];
    }

    @Test
    public void firstLaunchAppliesAppConfigShowsSplashThenMain_laterLaunchUsesAdConfig() throws Exception {
        ConfigServer server = AppHost.startServer();
        try {
            // The first launch against the standard data shows the splash and sets every value
            // checked below.
            assertTrue(launch());
            assertEquals(1, AdConfig.adMode);
            assertEquals(60_000L, BaseAdActivity.adDelayMillis);
            assertTrue(AdConfig.showSplash && !AdConfig.adClosed && TTAdSdk.isInitSuccess());
            assertEquals("aano_vivo", AdConfig.getConfigKey());
            assertEquals("887410001", AdConfig.getSplashCodeId());

            // A second launch also shows the splash, but it ends with adMode 2.
            assertTrue(launch());
            assertEquals(2, AdConfig.adMode);
        } finally {
            server.stop();
        }
    }

    @Test
    public void serverDownRetriesTwice_closeAdStatus0AndEmptySplashCloseAds() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Swaps in an RxHttp client that counts every request; this test starts no server before
        // the first launch.
        RxHttp.init(RxHttp.getOkHttpClient().newBuilder()
                .addInterceptor(chain -> {
                    requests.incrementAndGet();
                    return chain.proceed(chain.request());
                }).build());
        assertTrue(!launch() && AdConfig.adClosed);
        // Three requests, meaning the first call plus two retries, all of which fail.
        assertEquals(3, requests.get());

        File data = File.createTempFile("config", ".json");
        // Single quotes are replaced by double quotes afterwards. The app key's vivo entry points
        // to config key k0, k0 has status "0", and k1 has closeAd 1.
        Files.write(data.toPath(), ("{'queryConfigByKey':{"
                + "'com.akuhg.ngmad.aano':{'code':200,'closeAd':0,'obj':{'vivo':'{\\\"key\\\":\\\"k0\\\",\\\"appId\\\":\\\"1\\\"}'}},"
                + "'k0':{'code':200,'closeAd':0,'obj':{'status':'0','vivo':'1.1'}},"
                + "'k1':{'code':200,'closeAd':1,'obj':{'status':'1'}}}}").replace('\'', '"').getBytes());
        ConfigServer server = new ConfigServer(URI.create(ApiConfig.baseUrl).getPort(), data, new File("src/main/assets"));
        server.start();
        try {
            // Even with the server answering, this launch shows no splash and ends with ads
            // closed.
            assertTrue(!launch() && AdConfig.adClosed);
            assertEquals("k0", AdConfig.getConfigKey());
            // A splash id is now set, yet key k0 still ends with ads closed.
            AdConfig.setVivoConfig("{\"key\":\"k0\",\"appId\":\"1\",\"splash\":\"2\"}");
            assertTrue(!launch() && AdConfig.adClosed);
            // Key k1 ends with ads closed as well.
            AdConfig.setVivoConfig("{\"key\":\"k1\",\"appId\":\"1\",\"splash\":\"2\"}");
            assertTrue(!launch() && AdConfig.adClosed);
        } finally {
            server.stop();
        }
    }
}
