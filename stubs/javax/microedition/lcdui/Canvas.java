package javax.microedition.lcdui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for J2ME MIDP's Canvas on an Android View: each drawing of the view paints the canvas
 * through paint(Graphics); touches are handed on as pointer events in screen pixels and Android
 * keys as J2ME key codes (BACK -7, MENU -6, up -1, down -2, left -3, right -4, centre -5, digits
 * 48 to 57).
 */
public abstract class Canvas extends Displayable {
    private CanvasView view;

    protected abstract void paint(Graphics g);

    protected void keyPressed(int keyCode) {
    }

    protected void keyReleased(int keyCode) {
    }

    protected void pointerPressed(int x, int y) {
    }

    protected void pointerReleased(int x, int y) {
    }

    protected void pointerDragged(int x, int y) {
    }

    /** Asks for the canvas to be painted again. */
    public final void repaint() {
        if (view != null) {
            view.postInvalidate();
        }
    }

    CanvasView getView(Context context) {
        if (view == null) {
            view = new CanvasView(context);
        }
        return view;
    }

    /** The J2ME key code of an Android key, or 0 where J2ME has none. */
    static int keyCodeOf(int androidKey) {
        switch (androidKey) {
            case KeyEvent.KEYCODE_BACK:
                return -7;
            case KeyEvent.KEYCODE_MENU:
                return -6;
            case KeyEvent.KEYCODE_DPAD_UP:
                return -1;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return -2;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return -3;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return -4;
            case KeyEvent.KEYCODE_DPAD_CENTER:
                return -5;
            default:
                if (androidKey >= KeyEvent.KEYCODE_0 && androidKey <= KeyEvent.KEYCODE_9) {
                    return '0' + androidKey - KeyEvent.KEYCODE_0;
                }
                return 0;
        }
    }

    final class CanvasView extends View {
        private final Graphics graphics = new Graphics();

        CanvasView(Context context) {
            super(context);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }

        @Override
        protected void onDraw(android.graphics.Canvas canvas) {
            graphics.begin(canvas);
            paint(graphics);
            graphics.end();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    pointerPressed(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    pointerDragged(x, y);
                    break;
                case MotionEvent.ACTION_UP:
                    pointerReleased(x, y);
                    break;
            }
            return true;
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            int code = keyCodeOf(keyCode);
            if (code == 0) {
                return super.onKeyDown(keyCode, event);
            }
            // Android repeats onKeyDown while a key is held, so each repeat calls keyPressed again
            // here; MIDP's Canvas reports repeats through keyRepeated instead.
            keyPressed(code);
            return true;
        }

        @Override
        public boolean onKeyUp(int keyCode, KeyEvent event) {
            int code = keyCodeOf(keyCode);
            if (code == 0) {
                return super.onKeyUp(keyCode, event);
            }
            keyReleased(code);
            return true;
        }
    }
}
