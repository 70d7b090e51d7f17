/*
 * Robolectric tests of MainActivity's settings tab, the feedback form and the policy page.
 * settings builds a fresh MainActivity on each call, which lets the personalised-recommendation
 * switch be checked across instances. click idles the main looper so toasts and started intents
 * are recorded before the asserts run. load opens PrivacyActivity and returns the URL its WebView
 * loaded, which is a server page or, when the server answers 500, the bundled asset page.
 */
package kabu.iasdqo.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.akuhg.ngmad.aano.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;

import configserver.ConfigServer;
import kabu.iasdqo.tool.AppHost;
import kabu.iasdqo.tool.MainActivity;
import kabu.iasdqo.tool.ad.AdConfig;
import kabu.iasdqo.tool.ad.AdManager;
import kabu.iasdqo.tool.entity.ApiConfig;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    @Before
    public void reset() {
        AdConfig.adClosed = true;
    }

    /** Opens the settings tab of a new MainActivity. */
    private static Activity settings() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.view.ViewGroup) main.findViewById(R.id.tabs)).getChildAt(6).performClick();
        // The seventh tab (index 6) is the settings tab, and its views appear only once its
        // content is attached, hence the wait.
        AppHost.waitUntil(() -> main.findViewById(R.id.qib_user_notice) != null);
        return main;
    }

    private static void click(Activity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static int icon(Activity main) {
        // Reads back, through the drawable shadow, the resource id the switch image came from; the
        // open and close icons show the switch state.
        return shadowOf(((ImageView) main.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void settingsSwitchIsKept_linksOpenFeedbackAndPrivacy() throws Exception {
        Activity main = settings();
        // The switch starts on, and the first tap turns it off.
        assertEquals(R.mipmap.icon_set_notice_open, icon(main));
        click(main, R.id.qib_user_notice);
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());

        main = settings();
        // A new MainActivity shows the closed icon and AdManager reports it disabled, so the off
        // state lasts beyond one activity.
        assertEquals(R.mipmap.icon_set_notice_close, icon(main));
        assertFalse(AdManager.isPersonalizedEnabled());
        click(main, R.id.qib_user_notice);
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
        // The switch is turned on again and confirmed on yet another fresh instance.
        assertEquals(R.mipmap.icon_set_notice_open, icon(settings()));

        // Uses the earlier instance, whose settings tab is still open.
        click(main, R.id.feedback);
        assertEquals(FeedbackActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.policy);
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), policy.getComponent().getClassName());
        // Type 1 opens the user agreement and type 0 the privacy policy, matching the titles load
        // expects.
        assertEquals(1, policy.getIntExtra("type", -1));
        click(main, R.id.layoutPrivacy);
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
    }

    @Test
    public void feedbackRefusesEmptyTextElseThanksAndCloses() {
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // With empty text there is a toast and the screen stays open.
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("很好用");
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    /** Opens PrivacyActivity with the type and returns the url its WebView loads. */
    private static String load(int type) throws Exception {
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class,
                new Intent().putExtra("type", type)).setup().get();
        WebView web = privacy.findViewById(R.id.webView);
        // Waits for a URL and then for the loading dialog to close before the title is read.
        AppHost.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        AppHost.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Type 0 shows 隐私政策, and any other type shows 用户协议.
        assertTrue(AppHost.visibleTexts(privacy.getWindow().getDecorView())
                .contains(type == 0 ? "隐私政策" : "用户协议"));
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void loadsServerPage() throws Exception {
        ConfigServer server = AppHost.startServer();
        try {
            // With the standard data, each page loads from baseUrl followed by its file name.
            assertEquals(ApiConfig.baseUrl + "privacy_policy.html", load(0));
            assertEquals(ApiConfig.baseUrl + "user_agreement.html", load(1));
        } finally {
            server.stop();
        }
    }

    @Test
    public void loadsBundledPageWhenServerAnswersNon200OrFails() throws Exception {
        File data = File.createTempFile("config", ".json");
        // getPolicyInfo answers with code 500 only, so each page falls back to the bundled asset
        // file of the same name.
        Files.write(data.toPath(), "{\"getPolicyInfo\":{\"com.akuhg.ngmad.aano\":{\"code\":500}}}".getBytes());
        ConfigServer server = new ConfigServer(URI.create(ApiConfig.baseUrl).getPort(), data, new File("src/main/assets"));
        server.start();
        try {
            assertEquals("file:///android_asset/privacy_policy.html", load(0));
            assertEquals("file:///android_asset/user_agreement.html", load(1));
        } finally {
            server.stop();
        }
    }
}
