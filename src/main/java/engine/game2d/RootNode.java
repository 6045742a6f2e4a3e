/*
 * Root scene node whose scale spans the engine's screen size, with its pivot at the origin.
 */
package engine.game2d;

public final class RootNode extends SceneNode {
    public RootNode() {
        Vector2 screenSize = GameEngine.getInstance().getScreenSize();
        this.setPivot(0.0F, 0.0F);
        this.setScale(screenSize.x, screenSize.y);
    }
}
