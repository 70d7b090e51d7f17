// Replacement for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not served by any registry: plain views, only what this app uses.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
