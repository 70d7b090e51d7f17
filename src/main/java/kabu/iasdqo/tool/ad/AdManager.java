/*
 * Starts the ad SDK with the app id and name from AdConfig and a personal_ads_type data entry,
 * then reports readiness through the given callback. The personalized switch is kept in the same
 * ad_config preferences.
 */
package kabu.iasdqo.tool.ad;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import kabu.iasdqo.tool.App;

/**
 * 广告 SDK 的初始化与个性化推荐开关
 */
public final class AdManager {

    private AdManager() {
    }

    public static void init(TTAdSdk.InitCallback callback) {
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(AdConfig.getAppId())
                .appName(AdConfig.getAppName())
                .data("[{\"name\":\"personal_ads_type\",\"value\":\"" + (isPersonalizedEnabled() ? 1 : 0) + "\"}]")
                .build();
        TTAdSdk.init(App.getContext(), config);
        TTAdSdk.start(callback);
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static boolean isPersonalizedEnabled() {
        return AdConfig.prefs().getBoolean("personalized", true);
    }

    public static void setPersonalizedEnabled(boolean enabled) {
        AdConfig.prefs().edit().putBoolean("personalized", enabled).apply();
    }
}
