// Replacement for RxHttp's cache modes (rxhttp.wrapper.cahce.CacheMode), not served by any registry: only what this app calls.
package rxhttp.wrapper.cahce;

public enum CacheMode {
    ONLY_NETWORK,
    REQUEST_NETWORK_FAILED_READ_CACHE
}
