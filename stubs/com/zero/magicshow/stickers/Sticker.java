// Replacement for the MagicShow library (com.zero.magicshow), not served by any registry: only what this app calls.
package com.zero.magicshow.stickers;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** Base sticker: content of getWidth() x getHeight() placed by a matrix. */
public abstract class Sticker {
    protected final Matrix matrix = new Matrix();

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the content in its own coordinates (0,0 to width,height). */
    protected abstract void drawContent(Canvas canvas);

    public Matrix getMatrix() {
        return matrix;
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas);
        canvas.restore();
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) return false;
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= getWidth() && p[1] <= getHeight();
    }
}
