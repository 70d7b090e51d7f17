/*
 * Draws a horizontal gradient bar through the colour stops, with a white thumb at a fractional
 * position, and maps touches to that position. The colour under the thumb is interpolated between
 * the two nearest stops. For each touch event the listener hears touch down, then the colour, then
 * touch up, as they apply. Changing the stops or the size drops the gradient shader, and the next
 * draw rebuilds it.
 */
package kabu.iasdqo.tool.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 横向颜色条，拖动选取渐变上的颜色
 */
public class ColorPickerView extends View {

    public interface ColorPickerListener {
        void onTouchDown(ColorPickerView colorPickerView);

        void onColorChanged(ColorPickerView colorPickerView, int color);

        void onTouchUp(ColorPickerView colorPickerView);
    }

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private int[] colors = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    // 选取位置，0~1
    private float position = 0.5f;
    private ColorPickerListener listener;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(4);
        thumbPaint.setColor(Color.WHITE);
    }

    public void setColors(int... colors) {
        this.colors = colors;
        barPaint.setShader(null);
        invalidate();
    }

    public int getColor() {
        // Needs at least two stops. With seven stops and position 0.5, scaled is 3.0, index is 3
        // and the fraction is 0, giving CYAN. At position 1, scaled is 6 and index is capped at 5,
        // so the fraction is 1 and the last stop is returned without reading past the array.
        float scaled = position * (colors.length - 1);
        int index = Math.min((int) scaled, colors.length - 2);
        return (int) evaluator.evaluate(scaled - index, colors[index], colors[index + 1]);
    }

    public void setOnColorPickerChangeListener(ColorPickerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        barPaint.setShader(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (barPaint.getShader() == null) {
            barPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, colors, null, Shader.TileMode.CLAMP));
        }
        canvas.drawRect(0, 0, getWidth(), getHeight(), barPaint);
        float x = position * getWidth();
        canvas.drawRect(x - 4, 0, x + 4, getHeight(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0) {
            return false;
        }
        // The zero-width guard above keeps this division valid. The clamp pins drags past either
        // end at 0 or 1.
        position = Math.max(0, Math.min(1, event.getX() / getWidth()));
        invalidate();
        if (listener != null) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                listener.onTouchDown(this);
            }
            listener.onColorChanged(this, getColor());
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                listener.onTouchUp(this);
            }
        }
        return true;
    }
}
