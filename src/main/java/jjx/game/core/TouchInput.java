/*
 * Routes touch down, up and move events to the scene under the shared Viewport. Each entry point
 * maps its event to a kind code. dispatch converts the point into layout units and walks the node
 * tree while holding the GameEngine's lock, the same lock onDrawFrame holds, so a frame never runs
 * in the middle of a touch.
 */
package jjx.game.core;

import java.util.ArrayList;

import engine.game2d.GameEngine;
import engine.game2d.SceneNode;
import engine.game2d.Viewport;

// Hands the view's touches to the scene's nodes: the topmost (drawn last) first, until one takes it.
public final class TouchInput {
    /**
     * handle treats any kind other than DOWN or UP as a move.
     */
    private static final int DOWN = 0;
    private static final int UP = 1;
    private static final int MOVE = 2;

    private static TouchInput instance = null;
    private boolean enabled = true;

    private TouchInput() {
    }

    public static TouchInput getInstance() {
        if (instance == null) {
            instance = new TouchInput();
        }

        return instance;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean value) {
        this.enabled = value;
    }

    public final void onTouchDown(float x, float y) {
        this.dispatch(DOWN, x, y);
    }

    public final void onTouchUp(float x, float y) {
        this.dispatch(UP, x, y);
    }

    public final void onTouchMove(float x, float y) {
        this.dispatch(MOVE, x, y);
    }

    // Screen pixels become layout units, the Viewport's scale undone; the scene is not updated meanwhile.
    private void dispatch(int kind, float x, float y) {
        synchronized (GameEngine.getInstance()) {
            // With a 720-pixel-wide screen against the 480-wide layout the x scale is 1.5, so a
            // touch at x = 360 reaches the nodes as 240.
            handle(Viewport.getInstance(), kind, x / GameEngine.getScaleFactor().x, y / GameEngine.getScaleFactor().y);
        }
    }

    private static boolean handle(SceneNode node, int kind, float x, float y) {
        // A disabled or hidden node takes nothing, and neither does anything beneath it, because
        // its children are skipped as well.
        if (!node.isEnabled() || !node.isVisible()) {
            return false;
        }

        ArrayList children = node.getChildren();
        // Children run from last to first, because the last one is drawn on top, and each child's
        // own children are asked before that child.
        for (int i = children.size() - 1; i >= 0; --i) {
            if (handle((SceneNode) children.get(i), kind, x, y)) {
                return true;
            }
        }

        // The node itself is asked only when none of its children took the touch.
        switch (kind) {
            case DOWN:
                return node.onTouchDown(x, y);
            case UP:
                return node.onTouchUp(x, y);
            default:
                return node.onTouchMove(x, y);
        }
    }
}
