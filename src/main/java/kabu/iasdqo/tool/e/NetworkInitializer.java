/*
 * Configures RxHttp's global OkHttp client with persistent cookies, 10-second connect, read and
 * write timeouts, debug logging, and an on-disk response cache, all stored under the app's
 * external cache directory.
 */
package kabu.iasdqo.tool.e;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class NetworkInitializer {

    // builds a default client when the class is loaded
    static {
        new OkHttpClient.Builder().build();
    }

    public static void initNetwork(Application app) {
        // Cookies persist across launches in the RxHttpCookie folder.
        File cacheDirectory = new File(app.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient client =
                new OkHttpClient.Builder().cookieJar(new CookieStore(cacheDirectory)).connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
        RxHttp.init(client);
        RxHttp.setDebug(true, true);
          File cacheFile = new File(app.getExternalCacheDir(), "RxHttpCache");
          // Requests go to the network first and read the cache only when the network request
          // fails.
          CacheMode cacheMode = CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE;
          // The cache is limited to 100 * 1000 = 100,000 bytes.
          RxHttpPlugins.setCache(cacheFile, 100 * 1000L, cacheMode);
          // The time parameter is left out of cache keys, so requests that differ only in time
          // share one cache entry.
          RxHttpPlugins.setExcludeCacheKeys("time");


    }
}
