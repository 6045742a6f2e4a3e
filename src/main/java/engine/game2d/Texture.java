/*
 * Wraps a bitmap as a GL ES 1.0 texture drawn as a two-triangle strip the size of the bitmap in
 * pixels. The constructor fixes the quad's vertices and its texture coordinates, which cover only
 * the bitmap's share of the power-of-two texture. draw loads the pixels on the first draw, and
 * loads them again whenever GameEngine's context count has moved on. release deletes the GL name
 * only on the context that made it.
 */
package engine.game2d;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

// A bitmap drawn by GL as a quad of its size. It becomes a texture the first time it is drawn on a
// GL context, its sides padded to powers of two as GL ES 1.0 needs.
public final class Texture {
    private final Bitmap bitmap;
    private final int width;
    private final int height;
    private final int textureWidth;
    private final int textureHeight;
    private final FloatBuffer vertices;
    private final FloatBuffer texCoords;
    private float minFilter = GL10.GL_LINEAR;
    private float magFilter = GL10.GL_LINEAR;
    private float wrapS = GL10.GL_CLAMP_TO_EDGE;
    private float wrapT = GL10.GL_CLAMP_TO_EDGE;
    /**
     * 0 means not loaded, because glGenTextures never hands out 0 as a texture name.
     */
    private int textureId;
    /**
     * The engine's context count at load time; a different count means textureId belongs to a lost
     * context.
     */
    private int contextCount;

    public Texture(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.textureWidth = powerOfTwo(this.width);
        this.textureHeight = powerOfTwo(this.height);
        // The share of the padded texture that the bitmap fills: a 100x60 bitmap in a 128x64
        // texture gives u = 0.78125 and v = 0.9375.
        float u = (float) this.width / this.textureWidth;
        float v = (float) this.height / this.textureHeight;
        // Strip order is top left, bottom left, top right, bottom right, so the two triangles
        // cover the rectangle, with y growing downwards as in the engine's projection.
        this.vertices = floats(new float[]{0.0F, 0.0F, 0.0F, this.height, this.width, 0.0F, this.width, this.height});
        this.texCoords = floats(new float[]{0.0F, 0.0F, 0.0F, v, u, 0.0F, u, v});
    }

    /**
     * Smallest power of two not below size: 100 gives 128, 64 stays 64, and 0 or 1 give 1.
     */
    private static int powerOfTwo(int size) {
        int power = 1;
        while (power < size) {
            power <<= 1;
        }

        return power;
    }

    private static FloatBuffer floats(float[] values) {
        // Direct and in native byte order, as GL's pointer calls need, at 4 bytes per float.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Rewound so that GL reads from the first value.
        buffer.put(values).position(0);
        return buffer;
    }

    // Minifying and magnifying filters, then the wrap modes along s and t.
    public final void setParameters(int minFilter, int magFilter, int wrapS, int wrapT) {
        this.minFilter = minFilter;
        this.magFilter = magFilter;
        this.wrapS = wrapS;
        this.wrapT = wrapT;
    }

    private void load(GL10 gl) {
        int[] ids = new int[1];
        gl.glGenTextures(1, ids, 0);
        this.textureId = ids[0];
        this.contextCount = GameEngine.getInstance().getContextCount();
        gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureId);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, this.minFilter);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, this.magFilter);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, this.wrapS);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, this.wrapT);

        // Android keeps ARGB_8888 as R, G, B, A bytes, premultiplied.
        Bitmap padded = this.bitmap;
        // A copy is made when the sides must grow or the config is not ARGB_8888, since the buffer
        // below holds exactly 4 bytes per pixel of the padded size.
        if (this.textureWidth != this.width || this.textureHeight != this.height || this.bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            padded = Bitmap.createBitmap(this.textureWidth, this.textureHeight, Bitmap.Config.ARGB_8888);
            // The bitmap lands at the top left; the rest stays transparent and lies outside the u,
            // v range.
            new Canvas(padded).drawBitmap(this.bitmap, 0.0F, 0.0F, null);
        }

        ByteBuffer pixels = ByteBuffer.allocateDirect(this.textureWidth * this.textureHeight * 4).order(ByteOrder.nativeOrder());
        padded.copyPixelsToBuffer(pixels);
        // copyPixelsToBuffer leaves the position at the end, so the buffer is rewound before GL
        // reads it.
        pixels.position(0);
        gl.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGBA, this.textureWidth, this.textureHeight, 0, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, pixels);
        // Only the temporary copy is recycled; the original bitmap is kept for a reload on a new
        // context.
        if (padded != this.bitmap) {
            padded.recycle();
        }
    }

    // The bitmap's top left corner at (x, y).
    public final void draw(GL10 gl, float x, float y) {
        // Loads on the first draw, or after the surface was made again and the engine's count
        // moved on.
        if (this.textureId == 0 || this.contextCount != GameEngine.getInstance().getContextCount()) {
            this.load(gl);
        }

        gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureId);
        // The translation is pushed and popped so that the caller's modelview matrix is left as it
        // was.
        gl.glPushMatrix();
        gl.glTranslatef(x, y, 0.0F);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, this.vertices);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, this.texCoords);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        gl.glPopMatrix();
    }

    // Frees the GL texture; the bitmap stays, so a later draw makes it again.
    public final void release(GL10 gl) {
        // Deletes only on the context that made the name; a texture from a lost context is already
        // gone, and its number may now name another texture.
        if (this.textureId != 0 && gl != null && this.contextCount == GameEngine.getInstance().getContextCount()) {
            gl.glDeleteTextures(1, new int[]{this.textureId}, 0);
        }

        // Cleared in every case, so the next draw loads the texture again.
        this.textureId = 0;
    }
}
