/*
 * Screen size helpers for ad slots, in pixels from the display metrics, plus a pixel-to-dp
 * conversion.
 */
package kabu.iasdqo.tool.ad;

import android.content.Context;

/**
 * 广告位尺寸：屏幕宽高
 */
public final class AdSizeHelper {

    private AdSizeHelper() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        return px2dp(context, getScreenWidth(context));
    }

    public static float px2dp(Context context, float px) {
        // Divides by density; for example, 1080 px at density 3.0 gives 360 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }
}
