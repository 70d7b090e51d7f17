// Replacement for the lib.common utilities (lib.common.core.util), not served by any registry: only what this app calls.
package lib.common.core.util;

import android.content.Context;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
