package jjx.game.commn;

import android.graphics.Paint;
import android.graphics.Typeface;

// A text size, colour and typeface, and the Paint that draws with them.
public final class Font {
    private final float size;
    private final int color;
    private final Typeface typeface;
    private Paint paint;

    public Font(float size, int color) {
        this(size, color, Typeface.DEFAULT);
    }

    public Font(float size, int color, Typeface typeface) {
        this.size = size;
        this.color = color;
        this.typeface = typeface;
    }

    // Makes the Paint, once.
    public final void prepare() {
        if (this.paint == null) {
            this.paint = new Paint();
            this.apply();
        }
    }

    // Puts the size, colour and typeface back on the Paint, which others may have changed.
    public final void apply() {
        this.paint.setTextSize(this.size);
        this.paint.setColor(this.color);
        this.paint.setTypeface(this.typeface);
    }

    public final Paint getPaint() {
        return this.paint;
    }

    public final Paint.FontMetrics getFontMetrics() {
        return this.paint.getFontMetrics();
    }

    // Whole pixels, rounded up, so that a bitmap of this size holds the text.
    public final int measureText(String text) {
        this.apply();
        return (int) Math.ceil(this.paint.measureText(text));
    }

    public final int getHeight() {
        this.apply();
        Paint.FontMetrics metrics = this.paint.getFontMetrics();
        return (int) Math.ceil(metrics.descent - metrics.ascent);
    }
}
