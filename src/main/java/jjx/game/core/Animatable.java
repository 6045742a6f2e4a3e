/*
 * Holds at most one listener for each of four kinds of animation end, each set and read through
 * its own pair of methods. The nested interfaces are the callbacks themselves, and every listener
 * is null until it is set.
 */
package jjx.game.core;

// The listeners that a scene node's update() tells when its animations end.
public class Animatable {

    public interface FadeListener {
        void onFadeEnd();
    }

    public interface ScaleListener {
        void onScaleEnd();
    }

    public interface MoveListener {
        void onMoveEnd();
    }

    // update() looks for this one but tells it nothing.
    public interface BounceListener {
    }

    /**
     * A setter replaces the previous listener rather than adding a second one, so setting null
     * removes it.
     */
    private FadeListener fadeListener;
    private ScaleListener scaleListener;
    private MoveListener moveListener;
    private BounceListener bounceListener;

    public final FadeListener getFadeListener() {
        return this.fadeListener;
    }

    public final void setFadeListener(FadeListener listener) {
        this.fadeListener = listener;
    }

    public final ScaleListener getScaleListener() {
        return this.scaleListener;
    }

    public final void setScaleListener(ScaleListener listener) {
        this.scaleListener = listener;
    }

    public final MoveListener getMoveListener() {
        return this.moveListener;
    }

    public final void setMoveListener(MoveListener listener) {
        this.moveListener = listener;
    }

    public final BounceListener getBounceListener() {
        return this.bounceListener;
    }

    public final void setBounceListener(BounceListener listener) {
        this.bounceListener = listener;
    }
}
