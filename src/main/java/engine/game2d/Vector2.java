/*
 * Mutable pair of float coordinates, both starting at zero.
 */
package engine.game2d;

public final class Vector2 {
    public float x = 0.0F;
    public float y = 0.0F;
}
