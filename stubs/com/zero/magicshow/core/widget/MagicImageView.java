// Replacement for the MagicShow library (com.zero.magicshow), not served by any registry: only what this app calls.
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import lib.photo.core.render.filter.model.FilterModel;

/** Shows a bitmap through a colour-matrix filter (the original is a GL surface view). */
public class MagicImageView extends ImageView {
    private volatile Bitmap source;
    private volatile Bitmap baked;
    private volatile FilterModel filter = FilterModel.NONE;

    public MagicImageView(Context context) {
        super(context);
    }

    public MagicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        source = bm;
        baked = null;
        super.setImageBitmap(bm);
    }

    public void setFilter(FilterModel model) {
        filter = model == null ? FilterModel.NONE : model;
        setColorFilter(filter == FilterModel.NONE ? null : new ColorMatrixColorFilter(filter.matrix));
    }

    public FilterModel getFilterType() {
        return filter;
    }

    /** Resets the filter, e.g. after undo/redo set a new bitmap. */
    public void resetFilter() {
        setFilter(FilterModel.NONE);
    }

    /** Bakes the current filter into a new bitmap read by getBitmap(); safe on a worker thread. */
    public void applyFilter() {
        Bitmap src = source;
        FilterModel f = filter;
        if (src == null) return;
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        if (f != FilterModel.NONE) paint.setColorFilter(new ColorMatrixColorFilter(f.matrix));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        baked = out;
    }

    public Bitmap getBitmap() {
        Bitmap b = baked;
        return b != null ? b : source;
    }

    /** GL-only in the original; nothing to do for a plain view. */
    public void setZOrderOnTop(boolean onTop) {
    }
}
