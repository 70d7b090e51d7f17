/*
 * Keeps ad parameters in the private ad_config SharedPreferences. The setters save raw strings
 * under the keys huawei, vivo, xiaomi, oppo and three, plus the app name. The getters parse the
 * JSON stored for the build's channel, which is taken from the channel string resource. Saved
 * values persist across launches until overwritten. The public static fields are plain mutable
 * flags with no logic in this class.
 */
package kabu.iasdqo.tool.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.akuhg.ngmad.aano.R;

import org.json.JSONException;
import org.json.JSONObject;

import kabu.iasdqo.tool.App;

/**
 * 广告配置：应用配置下发的各渠道广告参数，保存在本地，下次启动沿用
 */
public final class AdConfig {

    public static boolean adClosed;
    public static int adMode;
    public static boolean showSplash;
    public static String umengAppKey = "";

    private AdConfig() {
    }

    /**
     * Needs App.onCreate to have set the context before the first call.
     */
    static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("ad_config", Context.MODE_PRIVATE);
    }

    private static void save(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void setAppName(String value) {
        save("appName", value);
    }

    public static void setHuaweiConfig(String value) {
        save("huawei", value);
    }

    public static void setVivoConfig(String value) {
        save("vivo", value);
    }

    public static void setXiaomiConfig(String value) {
        save("xiaomi", value);
    }

    public static void setOppoConfig(String value) {
        save("oppo", value);
    }

    public static void setThreeConfig(String value) {
        save("three", value);
    }

    // The config of this build's channel; channels other than the four stores use the "three" config.
    private static JSONObject channelConfig() {
        String channel = App.getContext().getString(R.string.channel);
        if (!"huawei".equals(channel) && !"vivo".equals(channel) && !"xiaomi".equals(channel) && !"oppo".equals(channel))
            channel = "three";
        String json = prefs().getString(channel, null);
        try {
            // A missing or malformed stored value gives an empty object. Every getter then returns
            // its default: an empty string from optString, or "1" for the key.
            return json == null ? new JSONObject() : new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static String getConfigKey() {
        String key = channelConfig().optString("key");
        // For example, {"key":""} or no key at all gives "1", while {"key":"7"} gives "7".
        return key.isEmpty() ? "1" : key;
    }

    public static String getSplashCodeId() {
        return channelConfig().optString("splash");
    }

    public static boolean isInReview() {
        // Only a value whose text is exactly 1 counts, so both "1" and the number 1 qualify, but
        // true does not.
        return "1".equals(channelConfig().optString("review"));
    }

    static String getAppId() {
        return channelConfig().optString("appId");
    }

    static String getBannerCodeId() {
        return channelConfig().optString("banner");
    }

    static String getVideoCodeId() {
        return channelConfig().optString("video");
    }

    static String getAppName() {
        // Falls back to the app_name resource until setAppName has stored a value.
        return prefs().getString("appName", App.getContext().getString(R.string.app_name));
    }
}
