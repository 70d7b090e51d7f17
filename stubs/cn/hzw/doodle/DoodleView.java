// Replacement for the Doodle library (cn.hzw.doodle), not served by any registry: only what this app calls.
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;

/** Shows the picture scaled to fit and the finger strokes, kept in picture coordinates. */
public class DoodleView extends View implements IDoodle {
    private final Bitmap bitmap;
    private final IDoodleListener listener;
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private DoodleTouchDetector detector;
    private DoodlePen pen = DoodlePen.BRUSH;
    private DoodleColor color = new DoodleColor(0xFF000000);
    private float size = 10f;
    private boolean editMode;
    private boolean ready;
    private float scale = 1f, offsetX, offsetY, lastX, lastY;

    public DoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        super(context);
        this.bitmap = bitmap;
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) return;
        scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        offsetX = (w - bitmap.getWidth() * scale) / 2f;
        offsetY = (h - bitmap.getHeight() * scale) / 2f;
        if (!ready) {
            ready = true;
            if (listener != null) listener.onReady(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        drawContent(canvas);
        canvas.restore();
    }

    private void drawContent(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        for (int i = 0; i < paths.size(); i++) canvas.drawPath(paths.get(i), paints.get(i));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (detector != null && detector.onTouchEvent(event)) return true;
        return super.onTouchEvent(event);
    }

    void beginStroke(float x, float y) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(size / scale);
        if (pen == DoodlePen.ERASER) paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        else paint.setColor(color.getColor());
        lastX = (x - offsetX) / scale;
        lastY = (y - offsetY) / scale;
        Path path = new Path();
        path.moveTo(lastX, lastY);
        path.lineTo(lastX + 0.01f, lastY);
        paths.add(path);
        paints.add(paint);
        invalidate();
    }

    void moveStroke(float x, float y) {
        if (paths.isEmpty()) return;
        float bx = (x - offsetX) / scale, by = (y - offsetY) / scale;
        paths.get(paths.size() - 1).quadTo(lastX, lastY, (bx + lastX) / 2f, (by + lastY) / 2f);
        lastX = bx;
        lastY = by;
        invalidate();
    }

    /** Composes the picture with the strokes at the picture's own size and hands it to onSaved. */
    @Override
    public void save() {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        drawContent(new Canvas(out));
        if (listener != null) listener.onSaved(this, out, this::invalidate);
    }

    public void setDefaultTouchDetector(DoodleTouchDetector detector) {
        this.detector = detector;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setPen(DoodlePen pen) {
        this.pen = pen;
    }

    /**
     * The shape is ignored in this stub, so every stroke is hand-written; the Doodle library
     * instead draws the chosen shape.
     */
    public void setShape(DoodleShape shape) {
    }

    public void setColor(DoodleColor color) {
        this.color = color;
    }

    @Override
    public void setSize(float size) {
        this.size = size;
    }
}
