package jjx.game.commn;

public final class MathUtil {

    // A step of the given length from (x, y) towards (targetX, targetY); no step when they meet.
    public static float[] directionTo(float speed, float targetX, float targetY, float x, float y) {
        float dx = targetX - x;
        float dy = targetY - y;
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        if (distance == 0.0F) {
            return new float[]{0.0F, 0.0F};
        }
        return new float[]{dx * speed / distance, dy * speed / distance};
    }
}
