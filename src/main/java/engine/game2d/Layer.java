package engine.game2d;

// A scene node that holds a whole layer of the scene, such as the Viewport.
public class Layer extends SceneNode {
}
