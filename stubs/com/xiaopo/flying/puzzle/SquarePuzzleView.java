// Replacement for the Puzzle library (com.xiaopo.flying.puzzle), not served by any registry: only what this app calls.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Square view showing a PuzzleLayout: pictures center-cropped into the areas, separated by lines of lineSize.
 * Pieces are inset by half the line size, so with the default transparent line color the background shows.
 */
public class SquarePuzzleView extends View {

    private PuzzleLayout layout;
    private final List<PuzzlePiece> pieces = new ArrayList<>();
    private PuzzlePiece handling;
    private boolean needDrawLine = true, needDrawOuterLine = true, touchEnable = true;
    private int lineColor = Color.TRANSPARENT, lineSize = 4;
    private float pieceRadian;
    private final Paint piecePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SquarePuzzleView(Context context) {
        this(context, null);
    }

    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        selectPaint.setStyle(Paint.Style.STROKE);
        selectPaint.setColor(Color.parseColor("#99BBFB"));
        selectPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED) h = w;
        if (MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED) w = h;
        int length = Math.min(w, h);
        setMeasuredDimension(length, length);
    }

    public void setPuzzleLayout(PuzzleLayout layout) {
        this.layout = layout;
        pieces.clear();
        handling = null;
        invalidate();
    }

    /** Adds the pictures into the free areas, in area order. */
    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap b : bitmaps) {
            if (layout != null && pieces.size() < layout.getAreaCount()) pieces.add(new PuzzlePiece(b));
        }
        invalidate();
    }

    public PuzzlePiece getHandlingPiece() {
        return handling;
    }

    /** Replaces the picture of the selected piece. */
    public void replace(Bitmap bitmap, String path) {
        if (handling == null) return;
        handling.bitmap = bitmap;
        handling.orient.reset();
        invalidate();
    }

    /** Rotates the selected piece by degrees. */
    public void rotate(float degrees) {
        if (handling == null) return;
        handling.orient.postRotate(degrees);
        invalidate();
    }

    /** Mirrors the selected piece horizontally. */
    public void flipHorizontally() {
        if (handling == null) return;
        handling.orient.postScale(-1, 1);
        invalidate();
    }

    /** Flips the selected piece vertically. */
    public void flipVertically() {
        if (handling == null) return;
        handling.orient.postScale(1, -1);
        invalidate();
    }

    /** Clears the selection. */
    public void clearHandlingPieces() {
        handling = null;
        invalidate();
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
        invalidate();
    }

    public int getLineSize() {
        return lineSize;
    }

    public void setPieceRadian(float pieceRadian) {
        this.pieceRadian = pieceRadian;
        invalidate();
    }

    public float getPieceRadian() {
        return pieceRadian;
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layout == null || getWidth() == 0) return;
        CornerPathEffect corner = pieceRadian > 0 ? new CornerPathEffect(pieceRadian) : null;
        piecePaint.setPathEffect(corner);
        selectPaint.setPathEffect(corner);
        for (int i = 0; i < pieces.size(); i++) {
            Path path = areaPath(layout.getArea(i));
            pieces.get(i).draw(canvas, path, piecePaint);
            if (pieces.get(i) == handling) canvas.drawPath(path, selectPaint);
        }
        if (lineSize <= 0 || Color.alpha(lineColor) == 0) return;
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineSize);
        for (int i = 0; i < layout.getAreaCount(); i++) {
            float[] a = layout.getArea(i);
            int n = a.length / 2;
            for (int j = 0; j < n; j++) {
                int q = (j + 1) % n;
                if (isOuter(a, j) ? needDrawOuterLine : needDrawLine) {
                    canvas.drawLine(a[2 * j] * getWidth(), a[2 * j + 1] * getHeight(),
                            a[2 * q] * getWidth(), a[2 * q + 1] * getHeight(), linePaint);
                }
            }
        }
    }

    /** The area in pixels, each edge moved inwards by half the line size when that line is drawn. */
    private Path areaPath(float[] a) {
        int n = a.length / 2;
        float[] p = new float[a.length];
        float cx = 0, cy = 0;
        for (int j = 0; j < n; j++) {
            p[2 * j] = a[2 * j] * getWidth();
            p[2 * j + 1] = a[2 * j + 1] * getHeight();
            cx += p[2 * j] / n;
            cy += p[2 * j + 1] / n;
        }
        Path path = new Path();
        for (int j = 0; j < n; j++) {
            float[] l0 = offsetEdge(a, p, (j + n - 1) % n, cx, cy), l1 = offsetEdge(a, p, j, cx, cy);
            float cross = l0[2] * l1[3] - l0[3] * l1[2];
            float x = l1[0], y = l1[1];
            if (Math.abs(cross) > 1e-4f) {
                float t = ((l1[0] - l0[0]) * l1[3] - (l1[1] - l0[1]) * l1[2]) / cross;
                x = l0[0] + t * l0[2];
                y = l0[1] + t * l0[3];
            }
            if (j == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        path.close();
        return path;
    }

    /** Edge e as {startX, startY, dirX, dirY}, shifted towards the centroid. */
    private float[] offsetEdge(float[] a, float[] p, int e, float cx, float cy) {
        int q = (e + 1) % (p.length / 2);
        float x0 = p[2 * e], y0 = p[2 * e + 1], dx = p[2 * q] - x0, dy = p[2 * q + 1] - y0;
        float len = (float) Math.hypot(dx, dy), nx = -dy / len, ny = dx / len;
        if ((cx - x0) * nx + (cy - y0) * ny < 0) {
            nx = -nx;
            ny = -ny;
        }
        float off = (isOuter(a, e) ? needDrawOuterLine : needDrawLine) ? lineSize / 2f : 0;
        return new float[]{x0 + nx * off, y0 + ny * off, dx, dy};
    }

    /** Whether edge e of a unit-square area lies on the square's border. */
    private static boolean isOuter(float[] a, int e) {
        int q = (e + 1) % (a.length / 2);
        float x0 = a[2 * e], y0 = a[2 * e + 1], x1 = a[2 * q], y1 = a[2 * q + 1], eps = 1e-4f;
        return (x0 < eps && x1 < eps) || (x0 > 1 - eps && x1 > 1 - eps)
                || (y0 < eps && y1 < eps) || (y0 > 1 - eps && y1 > 1 - eps);
    }

    /**
     * Touch here only selects the piece under the finger, unlike the library's PuzzleView, which
     * also lets the user drag and zoom pieces and move the dividing lines.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable || layout == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            handling = null;
            float x = event.getX() / getWidth(), y = event.getY() / getHeight();
            for (int i = 0; i < pieces.size(); i++) {
                if (contains(layout.getArea(i), x, y)) handling = pieces.get(i);
            }
            invalidate();
        }
        return true;
    }

    private static boolean contains(float[] a, float x, float y) {
        boolean in = false;
        for (int i = 0, n = a.length / 2, j = n - 1; i < n; j = i++) {
            float xi = a[2 * i], yi = a[2 * i + 1], xj = a[2 * j], yj = a[2 * j + 1];
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) in = !in;
        }
        return in;
    }
}
