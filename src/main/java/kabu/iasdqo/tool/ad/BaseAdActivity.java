/*
 * Loads a banner ad into a caller's container and gates full-screen video ads; both paths return
 * early when AdConfig.adClosed is set. Banner loading hides the container and the optional wrapper
 * on error, on an empty result or on dislike, and shows them only once an ad view is added.
 * Full-screen ads are skipped while less than adDelayMillis has passed since lastAdShowTime, which
 * is stamped only from the ad's interaction listener. The caller's after runnable runs when the
 * check skips the ad, on a load error, or from that listener.
 */
package kabu.iasdqo.tool.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * 带横幅广告的 Activity，以及全屏广告的展示间隔规则
 */
public abstract class BaseAdActivity extends kabu.tool.base.BaseActivity {

    // Least time between two full-screen ads.
    public static long adDelayMillis;
    /**
     * Wall-clock millis when the last full-screen ad finished; tests set it to 0 so the next ad is
     * not held back.
     */
    public static long lastAdShowTime;
    public static long lastAdLoadTime;
    public static boolean fromLauncher;

    protected void loadBannerAd(ViewGroup container, ViewGroup wrapper) {
        loadBanner(this, container, wrapper);
    }

    static void loadBanner(Activity activity, ViewGroup container, ViewGroup wrapper) {
        if (AdConfig.adClosed) {
            setVisible(container, wrapper, false);
            return;
        }
        // The banner is as wide as the screen in dp, and its height keeps a 600:90 ratio; a 360 dp
        // width gives 54 dp.
        float widthDp = AdSizeHelper.getScreenWidthDp(activity);
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerCodeId())
                .setExpressViewAcceptedSize(widthDp, widthDp * 90 / 600)
                .build();
        AdManager.get().createAdNative(activity).loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                setVisible(container, wrapper, false);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads.isEmpty()) {
                    setVisible(container, wrapper, false);
                    return;
                }
                // Only the first returned ad is used.
                TTNativeExpressAd ad = ads.get(0);
                ad.render();
                ad.setDislikeCallback((position, value) -> setVisible(container, wrapper, false));
                // Clearing first makes a reload replace the previous banner instead of stacking
                // under it.
                container.removeAllViews();
                container.addView(ad.getExpressAdView());
                setVisible(container, wrapper, true);
            }
        });
    }

    private static void setVisible(ViewGroup container, ViewGroup wrapper, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        container.setVisibility(visibility);
        if (wrapper != null) wrapper.setVisibility(visibility);
    }

    // Shows the full-screen ad unless ads are closed or one was shown less than adDelayMillis ago; then runs after.
    static void showFullScreenAd(Activity activity, Runnable after) {
        // For example, with adDelayMillis at 60000 and the last ad finished 20 s ago, 20000 <
        // 60000, so after runs at once and nothing is loaded.
        if (AdConfig.adClosed || System.currentTimeMillis() - lastAdShowTime < adDelayMillis) {
            after.run();
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.getVideoCodeId()).build();
        AdManager.get().createAdNative(activity).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                after.run();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(() -> adDone(after));
                ad.showFullScreenVideoAd(activity);
            }
        });
    }

    private static void adDone(Runnable after) {
        lastAdShowTime = System.currentTimeMillis();
        after.run();
    }
}
