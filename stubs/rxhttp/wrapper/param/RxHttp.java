// Replacement for RxHttp's entry class (rxhttp.wrapper.param.RxHttp), not served by any registry: only what this app calls.
package rxhttp.wrapper.param;

import android.util.Log;

import okhttp3.OkHttpClient;

public final class RxHttp {
    private static OkHttpClient client;
    private static boolean debug, segmentPrint;

    private RxHttp() {}

    /** A form POST to url, relative to the base address. */
    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url);
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
        RxHttp.segmentPrint = segmentPrint;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    /** Logs a request or answer line when debug is on, in segments of 3000 chars if segmentPrint. */
    public static void log(String msg) {
        if (!debug) return;
        int step = segmentPrint ? 3000 : Math.max(msg.length(), 1);
        for (int i = 0; i < msg.length() || i == 0; i += step) {
            Log.d("RxHttp", msg.substring(i, Math.min(msg.length(), i + step)));
        }
    }
}
