// Replacement for RxHttp's request base (rxhttp.wrapper.param.BaseRxHttp), not served by any registry: only what this app calls.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kabu.iasdqo.tool.entity.ApiConfig;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;

public abstract class BaseRxHttp {
    protected final String url;

    protected BaseRxHttp(String url) {
        HttpUrl resolved = url.startsWith("http://") || url.startsWith("https://")
                ? HttpUrl.get(url) : HttpUrl.get(ApiConfig.baseUrl).resolve(url);
        this.url = resolved.toString();
    }

    protected abstract Request buildRequest();

    protected abstract Map<String, String> fields();

    /** Runs the request on the io scheduler and parses the JSON body into {@code type}. */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> new Gson().fromJson(execute(), type)).subscribeOn(Schedulers.io());
    }

    private String execute() throws IOException {
        boolean cache = RxHttpPlugins.getCacheMode() == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE;
        String key = cache ? RxHttpPlugins.cacheKey(url, fields()) : null;
        RxHttp.log("--> POST " + url + " " + fields());
        Response response;
        try {
            response = RxHttp.getOkHttpClient().newCall(buildRequest()).execute();
        } catch (IOException e) {
            String cached = cache ? RxHttpPlugins.readCache(key) : null;
            RxHttp.log("<-- " + url + " failed: " + e + (cached != null ? ", using cache" : ""));
            if (cached == null) throw e;
            return cached;
        }
        try {
            String body = response.body() != null ? response.body().string() : "";
            RxHttp.log("<-- " + response.code() + " " + url + " " + body);
            // An answer with a non-2xx status fails here as a plain IOException, without reading
            // the cache, whereas RxHttp reports such a status with its own
            // HttpStatusCodeException.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + url);
            if (cache) RxHttpPlugins.writeCache(key, body);
            return body;
        } finally {
            response.close();
        }
    }
}
