/*
 * Lazily created single instance. On first access its pivot offset is zeroed, its x and y scale
 * are taken from the engine's scale factor, and it is made visible.
 */
package engine.game2d;

public final class Viewport extends Layer {
    private static Viewport instance = null;

    private Viewport() {
    }

    public static Viewport getInstance() {
        if (instance == null) {
            instance = new Viewport();
            instance.setOffsetPair(0.0F, 0.0F);
            instance.setScaleXValue(GameEngine.getScaleFactor().x);
            instance.setScaleYValue(GameEngine.getScaleFactor().y);
            instance.setVisible(true);
        }

        return instance;
    }
}
