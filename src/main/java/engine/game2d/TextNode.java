/*
 * Renders a string by drawing it with a Font onto a transparent bitmap, wrapping the bitmap in a
 * Texture and drawing that texture at the node's world position. setText releases any previous
 * texture, sizes the node to the measured text width and the font height, and rebuilds the
 * texture, so it must run before the node is drawn.
 */
package engine.game2d;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

import jjx.game.commn.Font;

public final class TextNode extends SceneNode {
    private String text;
    private Texture bitmapSprite;
    private Font font;

    public TextNode(Font font) {
        font.prepare();
        this.font = font;
    }

    public final void setText(String value) {
        this.onInit(GameEngine.getInstance().getGL());
        this.getScale().x = this.font.measureText(value);
        this.getScale().y = this.font.getHeight();
        // createBitmap rejects a width of 0, so an empty string, which measures 0, still gets a
        // 1-pixel-wide bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) this.getScale().x), (int) this.getScale().y, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(bitmap);
        this.text = value;
        this.font.apply();
        this.font.getPaint().setAntiAlias(true);
        // The ascent is negative, so drawing at y = -ascent puts the text's top at the top of the
        // bitmap; an ascent of -12 puts the baseline at 12.
        canvas.drawText(value, 0.0F, 0.0F - this.font.getFontMetrics().ascent, this.font.getPaint());
        this.bitmapSprite = new Texture(bitmap);
        this.bitmapSprite.setParameters(GL10.GL_LINEAR, GL10.GL_LINEAR, 5376, 5376);
    }

    @Override
    public final void onInit(GL10 gl) {
        if (this.bitmapSprite != null) {
            this.bitmapSprite.release(gl);
        }

    }

    @Override
    public final void onDrawContent(GL10 gl) {
        this.bitmapSprite.draw(gl, this.getWorldX(), this.getWorldY());
    }
}
