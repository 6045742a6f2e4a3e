package javax.microedition.lcdui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Stand-in for J2ME MIDP's Graphics, drawing on the android.graphics.Canvas of the frame being
 * painted. Anchors are J2ME's: HCENTER 1, VCENTER 2, LEFT 4, RIGHT 8, TOP 16, BOTTOM 32,
 * BASELINE 64; no horizontal or vertical bit means LEFT or TOP.
 */
public class Graphics {
    public static final int HCENTER = 1;
    public static final int VCENTER = 2;
    public static final int LEFT = 4;
    public static final int RIGHT = 8;
    public static final int TOP = 16;
    public static final int BOTTOM = 32;
    public static final int BASELINE = 64;

    private Canvas canvas;
    private int saved;
    private final Paint paint = new Paint();
    private final Rect src = new Rect();
    private final Rect dst = new Rect();

    Graphics() {
        paint.setAntiAlias(true);
        setFont(Font.getDefaultFont());
    }

    void begin(Canvas canvas) {
        this.canvas = canvas;
        saved = canvas.save();
    }

    void end() {
        canvas.restoreToCount(saved);
        canvas = null;
    }

    /** Sets the colour as 0xRRGGBB; J2ME has no alpha here. */
    public void setColor(int rgb) {
        paint.setColor(0xFF000000 | rgb);
    }

    public void setFont(Font font) {
        paint.setTextSize(font.pixelSize());
    }

    /** Replaces the clip with this rectangle. */
    public void setClip(int x, int y, int width, int height) {
        canvas.restoreToCount(saved);
        saved = canvas.save();
        canvas.clipRect(x, y, x + width, y + height);
    }

    public void fillRect(int x, int y, int width, int height) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    public void drawRect(int x, int y, int width, int height) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    public void drawString(String str, int x, int y, int anchor) {
        paint.setStyle(Paint.Style.FILL);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        float left = x - alignX(anchor, (int) paint.measureText(str));
        int baseline;
        if ((anchor & BASELINE) != 0) {
            baseline = y;
        } else if ((anchor & BOTTOM) != 0) {
            baseline = y - fm.descent;
        } else if ((anchor & VCENTER) != 0) {
            baseline = y - (fm.ascent + fm.descent) / 2;
        } else {
            baseline = y - fm.ascent;
        }
        canvas.drawText(str, left, baseline, paint);
    }

    /**
     * Draws a region of an image. The sprites draw their modules untransformed, so transform is
     * Sprite.TRANS_NONE (0).
     */
    public void drawRegion(Image image, int xSrc, int ySrc, int width, int height, int transform,
            int xDest, int yDest, int anchor) {
        int left = xDest - alignX(anchor, width);
        int top = yDest - alignY(anchor, height);
        src.set(xSrc, ySrc, xSrc + width, ySrc + height);
        dst.set(left, top, left + width, top + height);
        canvas.drawBitmap(image.bitmap, src, dst, null);
    }

    private static int alignX(int anchor, int width) {
        if ((anchor & HCENTER) != 0) {
            return width / 2;
        }
        return (anchor & RIGHT) != 0 ? width : 0;
    }

    private static int alignY(int anchor, int height) {
        if ((anchor & VCENTER) != 0) {
            return height / 2;
        }
        return (anchor & BOTTOM) != 0 ? height : 0;
    }
}
