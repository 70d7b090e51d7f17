// Replacement for the MagicShow library (com.zero.magicshow), not served by any registry: only what this app calls.
package com.zero.magicshow.stickers;

import android.graphics.Typeface;
import android.util.TypedValue;

public class StickerUtils {

    /** Adds a text sticker centred in the view and makes it current. */
    public static void addTextSticker(StickerView view, String text, int color, Typeface typeface, int alpha) {
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28,
                view.getResources().getDisplayMetrics());
        TextSticker sticker = new TextSticker(text, size);
        sticker.setTypeface(typeface);
        sticker.resizeText();
        sticker.setTextColor(color);
        sticker.setTextAlpha(alpha);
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
