// Replacement for the Umeng common SDK (com.umeng.commonsdk), not served by any registry: a plain stand-in.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    // analytics are not sent anywhere here: init only takes the settings
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
