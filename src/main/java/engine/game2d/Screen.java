package engine.game2d;

// The layout's size: the scene is laid out for this screen and scaled to the real one.
public final class Screen {
    public static int width = 480;
    public static int height = 800;
}
