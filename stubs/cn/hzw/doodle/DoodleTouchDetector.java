// Replacement for the Doodle library (cn.hzw.doodle), not served by any registry: only what this app calls.
package cn.hzw.doodle;

import android.content.Context;
import android.view.MotionEvent;

/** Routes single-finger touches of a DoodleView to its gesture listener as strokes. */
public class DoodleTouchDetector {
    private final DoodleOnTouchGestureListener listener;

    public DoodleTouchDetector(Context context, DoodleOnTouchGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent e) {
        if (listener == null) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return listener.onStrokeBegin(e.getX(), e.getY());
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < e.getHistorySize(); i++) listener.onStrokeMove(e.getHistoricalX(0, i), e.getHistoricalY(0, i));
                return listener.onStrokeMove(e.getX(), e.getY());
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return listener.onStrokeEnd();
            default:
                return true;
        }
    }
}
