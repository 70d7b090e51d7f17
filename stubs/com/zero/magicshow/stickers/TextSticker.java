// Replacement for the MagicShow library (com.zero.magicshow), not served by any registry: only what this app calls.
package com.zero.magicshow.stickers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

/** Text sticker, one or more lines. */
public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final String[] lines;
    private final int padding;
    private Typeface typeface;
    private int alpha = 255;
    private int width, height;

    public TextSticker(String text, float textSize) {
        lines = text.split("\n");
        padding = (int) (textSize / 4);
        paint.setTextSize(textSize);
        resizeText();
    }

    /** Sets the typeface; call resizeText() afterwards. */
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        paint.setTypeface(typeface);
    }

    public Typeface getTypeface() {
        return typeface;
    }

    /** Re-measures the text. */
    public void resizeText() {
        float w = 0;
        for (String line : lines) w = Math.max(w, paint.measureText(line));
        Paint.FontMetrics fm = paint.getFontMetrics();
        width = (int) Math.ceil(w) + 2 * padding;
        height = (int) Math.ceil((fm.descent - fm.ascent) * lines.length) + 2 * padding;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        paint.setAlpha(alpha);
    }

    public void setTextAlpha(int alpha) {
        this.alpha = alpha;
        paint.setAlpha(alpha);
    }

    public int getTextAlpha() {
        return alpha;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], padding, padding + i * lineHeight - fm.ascent, paint);
        }
    }
}
