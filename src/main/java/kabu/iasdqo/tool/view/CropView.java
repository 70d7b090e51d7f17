/*
 * Shows a waveform bitmap stretched to the view, with two handles at fractions of the width, and
 * dims the area outside them. initRange sets the duration and the listener and resets the handles
 * to the full range. A touch moves whichever handle the down event picked, and each touch event
 * reports left and right scaled by the duration.
 */
package kabu.iasdqo.tool.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 音频裁剪：波形图上的左右两个滑块，以毫秒报告所选范围
 */
public class CropView extends View {

    public interface OnCropRangeListener {
        void onCropRangeChanged(int leftProgress, int rightProgress);
    }

    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();
    private Bitmap wave;
    private int duration;
    // 滑块位置，0~1
    private float left = 0f;
    private float right = 1f;
    private boolean draggingLeft;
    private OnCropRangeListener listener;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handlePaint.setColor(Color.YELLOW);
        maskPaint.setColor(0x88000000);
    }

    public void initRange(int duration, OnCropRangeListener listener) {
        this.duration = duration;
        this.listener = listener;
        left = 0f;
        right = 1f;
        invalidate();
    }

    public void setCropMusicResource(int resId) {
        wave = BitmapFactory.decodeResource(getResources(), resId);
        invalidate();
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (wave != null) {
            canvas.drawBitmap(wave, null, new Rect(0, 0, w, h), null);
        }
        canvas.drawRect(0, 0, left * w, h, maskPaint);
        canvas.drawRect(right * w, 0, w, h, maskPaint);
        canvas.drawRect(left * w, 0, left * w + 6, h, handlePaint);
        canvas.drawRect(right * w - 6, 0, right * w, h, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0) {
            return false;
        }
        float x = Math.max(0, Math.min(1, event.getX() / getWidth()));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The handle is chosen once per gesture: the nearer one, or the left one when the
            // touch is left of it; on a tie otherwise, the right handle moves. With left 0.2 and
            // right 0.8, a touch at 0.5 moves the right handle.
            draggingLeft = Math.abs(x - left) < Math.abs(x - right) || x < left;
        }
        if (draggingLeft) {
            // The handles can meet but never cross: left is capped at right, and right is floored
            // at left.
            left = Math.min(x, right);
        } else {
            right = Math.max(x, left);
        }
        invalidate();
        if (listener != null) {
            // With duration 3000 and handles at 0.5 and 1, this reports 1500 and 3000; the int
            // cast truncates.
            listener.onCropRangeChanged((int) (left * duration), (int) (right * duration));
        }
        return true;
    }
}
