// Replacement for the Puzzle library (com.xiaopo.flying.puzzle), not served by any registry: only what this app calls.
package com.xiaopo.flying.puzzle;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

/** A picture in one area: its bitmap and its rotation/flips around the picture's center. */
public class PuzzlePiece {

    Bitmap bitmap;
    final Matrix orient = new Matrix();

    PuzzlePiece(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Draws the bitmap center-cropped into the area path (paint may carry a corner effect). */
    void draw(Canvas canvas, Path area, Paint paint) {
        RectF r = new RectF();
        area.computeBounds(r, true);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        Matrix m = new Matrix();
        m.setTranslate(-w / 2f, -h / 2f);
        m.postConcat(orient);
        RectF b = new RectF(0, 0, w, h);
        m.mapRect(b);
        float s = Math.max(r.width() / b.width(), r.height() / b.height());
        m.postScale(s, s);
        m.postTranslate(r.centerX(), r.centerY());
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(m);
        paint.setShader(shader);
        canvas.drawPath(area, paint);
        paint.setShader(null);
    }
}
