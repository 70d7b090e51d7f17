// Replacement for the Puzzle library (com.xiaopo.flying.puzzle), not served by any registry: only what this app calls.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Horizontal ruler under a center pointer; dragging it sideways changes the value within the range. */
public class DegreeSeekBar extends View {

    public interface ScrollingListener {
        void onScrollStart();

        void onScroll(int degrees);

        void onScrollEnd();
    }

    private ScrollingListener listener;
    private int min = -45, max = 45, current, startDegrees;
    private float downX;
    private final float density = getResources().getDisplayMetrics().density, spacing = 8 * density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DegreeSeekBar(Context context) {
        this(context, null);
    }

    public DegreeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * density);
    }

    public void setCurrentDegrees(int degrees) {
        current = degrees;
        invalidate();
    }

    /** Sets the reachable range. */
    public void setDegreeRange(int min, int max) {
        this.min = min;
        this.max = max;
        invalidate();
    }

    public void setScrollingListener(ScrollingListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() * 0.65f;
        paint.setStrokeWidth(density);
        for (int v = min; v <= max; v++) {
            float x = cx + (v - current) * spacing, h = (v % 5 == 0 ? 7 : 4) * density;
            if (x < 0 || x > getWidth()) continue;
            paint.setColor(v % 5 == 0 ? Color.WHITE : 0x99FFFFFF);
            canvas.drawLine(x, cy - h, x, cy + h, paint);
        }
        paint.setColor(Color.parseColor("#FFEC44"));
        paint.setStrokeWidth(2 * density);
        canvas.drawLine(cx, cy - 10 * density, cx, cy + 10 * density, paint);
        canvas.drawText(String.valueOf(current), cx, cy - 14 * density, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startDegrees = current;
                if (listener != null) listener.onScrollStart();
                break;
            case MotionEvent.ACTION_MOVE:
                int v = Math.max(min, Math.min(max, startDegrees + Math.round((downX - event.getX()) / spacing)));
                if (v != current) {
                    current = v;
                    invalidate();
                    if (listener != null) listener.onScroll(v);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onScrollEnd();
                break;
        }
        return true;
    }
}
