/*
 * An RGBA colour as four floats, each starting at 1, which is opaque white.
 */
package jjx.game.commn;

public final class Color4f {
    public float red = 1.0F;
    public float green = 1.0F;
    public float blue = 1.0F;
    public float alpha = 1.0F;
}
