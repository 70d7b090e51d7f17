// Replacement for the lib.common utilities (lib.common.core.util), not served by any registry: only what this app calls.
package lib.common.core.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** Light status bar: dark icons. */
    public static void setLightMode(Activity activity) {
        setLight(activity, true);
    }

    /** Dark status bar: light icons. */
    public static void setDarkMode(Activity activity) {
        setLight(activity, false);
    }

    private static void setLight(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT < 23) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
