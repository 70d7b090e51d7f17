// Replacement for the MagicShow library (com.zero.magicshow), not served by any registry: only what this app calls.
package com.zero.magicshow.stickers;

import android.graphics.Typeface;
import android.util.TypedValue;

public class d_2 {

    /** Adds a text sticker centred in the view and makes it current. */
    public static void a(StickerView view, String text, int color, Typeface typeface, int alpha) {
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28,
                view.getResources().getDisplayMetrics());
        e_2 sticker = new e_2(text, size);
        sticker.A(typeface);
        sticker.v();
        sticker.z(color);
        sticker.w(alpha);
        float scale = 1f;
        if (view.getWidth() > 0 && sticker.getWidth() > view.getWidth()) {
            scale = (float) view.getWidth() / sticker.getWidth();
        }
        sticker.getMatrix().setScale(scale, scale);
        sticker.getMatrix().postTranslate((view.getWidth() - sticker.getWidth() * scale) / 2,
                (view.getHeight() - sticker.getHeight() * scale) / 2);
        view.addSticker(sticker);
    }
}
