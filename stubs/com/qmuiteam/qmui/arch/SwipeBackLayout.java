// Replacement for QMUI 2.0.1's arch SwipeBackLayout, not served: a plain FrameLayout (no swipe-back gesture).
package com.qmuiteam.qmui.arch;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void setEnableSwipeBack(boolean enable) {
    }
}
