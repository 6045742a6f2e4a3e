/*
 * Routes Android touch events from this OpenGL surface into the TouchInput singleton, and
 * registers the view with GameEngine when it is constructed. Nothing is forwarded while TouchInput
 * is disabled. A first or extra finger going down becomes onTouchDown with that finger's
 * coordinates, a finger lifting or a cancelled gesture becomes onTouchUp, and a move calls
 * onTouchMove once for every pointer in the event. After each handled event the UI thread waits up
 * to 20 ms on the GameEngine monitor, which paces input against the engine; it resumes early if
 * that monitor is notified.
 */
package engine.game2d;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import jjx.game.core.TouchInput;

public final class GameView extends GLSurfaceView {
    /**
     * Index of the pointer handled by the latest down or up event; it is overwritten on every such
     * event.
     */
    public int pointerIndex = -5;
    public int pointerId = -5;

    public GameView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        GameEngine.getInstance().setView(this);
    }

    /**
     * Finds the pointer that an ACTION_POINTER_DOWN or ACTION_POINTER_UP refers to: the index bits
     * are masked out of getAction(), shifted down, and then mapped to the pointer's id. When a
     * second finger presses, the index is 1 and this returns getPointerId(1); for plain DOWN and
     * UP events the bits are 0.
     */
    private static int getPointerIdFromEvent(MotionEvent event) {
        return event.getPointerId((event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (TouchInput.getInstance().isEnabled()) {
            float x;
            float y;
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    x = 0.0F;
                    y = 0.0F;

                    // y is only read when x could be read; failures leave 0.
                    try {
                        this.pointerIndex = event.findPointerIndex(getPointerIdFromEvent(event));
                        x = event.getX(this.pointerIndex);

                        try {
                            y = event.getY(this.pointerIndex);
                        } catch (Exception ignored) {
                        }
                    } catch (Exception ignored) {
                    }

                    TouchInput.getInstance().onTouchDown(x, y);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_POINTER_UP:
                    // Unlike the down case, this lookup sits outside the try. findPointerIndex
                    // gives -1 for an id it does not know, the getX that follows then throws, and
                    // both coordinates stay at 0.
                    this.pointerIndex = event.findPointerIndex(getPointerIdFromEvent(event));
                    x = 0.0F;
                    y = 0.0F;

                    try {
                        x = event.getX(this.pointerIndex);

                        try {
                            y = event.getY(this.pointerIndex);
                        } catch (Exception ignored) {
                        }
                    } catch (Exception ignored) {
                    }

                    TouchInput.getInstance().onTouchUp(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A move event carries every active pointer, so each pointer is reported, and
                    // pointerId ends up holding the last pointer's id.
                    int pointerCount = event.getPointerCount();

                    for (int i = 0; i < pointerCount; ++i) {
                        this.pointerId = event.getPointerId(i);
                        x = 0.0F;
                        y = 0.0F;

                        try {
                            x = event.getX(i);

                            try {
                                y = event.getY(i);
                            } catch (Exception ignored) {
                            }
                        } catch (Exception ignored) {
                        }

                        TouchInput.getInstance().onTouchMove(x, y);
                    }
                    break;
                default:
                    break;
            }

            // wait needs the engine's monitor, hence the synchronized block. The monitor is
            // released while waiting, so the engine thread can take it.
            synchronized (GameEngine.getInstance()) {
                try {
                    GameEngine.getInstance().wait(20L);
                } catch (InterruptedException exception) {
                    exception.printStackTrace();
                }
            }

        }

        // Returning true even while input is disabled keeps the view receiving the rest of each
        // gesture.
        return true;
    }
}
