/*
 * Drives one activity built by a Robolectric controller on a 480x800 screen. tap, key and frame
 * each ask dialog() first, so input goes to a showing dialog and frame draws that dialog over the
 * activity. A dialog window is taken as centred, so tap shifts a screen point into it by half the
 * free space and frame translates the canvas by the same amount.
 */
package launch;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part of running an Activity under Robolectric: creates it, draws its screen frame by
 * frame, and hands it taps and keys. While a dialog shows, taps and keys go to it.
 */
public class Host {
    public final ActivityController<? extends Activity> controller;
    public final Activity activity;

    public Host(Class<? extends Activity> type) {
        controller = Robolectric.buildActivity(type).setup();
        activity = controller.get();
    }

    public Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dialog that is no longer showing counts as none, so input returns to the activity
        // after it closes.
        return d != null && d.isShowing() ? d : null;
    }

    public void tap(float x, float y) {
        Dialog d = dialog();
        if (d != null) {
            View v = d.getWindow().getDecorView();
            // Example: a dialog 320 px wide gives (480 - 320) / 2 = 80, so a tap at screen x 240
            // lands at dialog x 160, its middle.
            x -= (480 - v.getWidth()) / 2f;
            y -= (800 - v.getHeight()) / 2f;
        }
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up follows the down by 50 ms at the same point, making a whole tap.
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        if (d != null) {
            d.dispatchTouchEvent(down);
            d.dispatchTouchEvent(up);
        } else {
            activity.dispatchTouchEvent(down);
            activity.dispatchTouchEvent(up);
        }
    }

    public void key(int code) {
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, code);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, code);
        Dialog d = dialog();
        if (d != null) {
            d.dispatchKeyEvent(down);
            d.dispatchKeyEvent(up);
        } else {
            activity.dispatchKeyEvent(down);
            activity.dispatchKeyEvent(up);
        }
    }

    /** One frame: runs what was posted, then draws the screen (and a showing dialog over it). */
    public Bitmap frame() {
        ShadowLooper.idleMainLooper();
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        activity.getWindow().getDecorView().draw(canvas);
        Dialog d = dialog();
        if (d != null) {
            View v = d.getWindow().getDecorView();
            canvas.translate((480 - v.getWidth()) / 2f, (800 - v.getHeight()) / 2f);
            v.draw(canvas);
        }
        return bitmap;
    }

    public Bitmap frames(int n) {
        // At least one frame is drawn even when n is 0 or less; with n = 3 three frames run and
        // the last is returned.
        Bitmap last = frame();
        for (int i = 1; i < n; i++) {
            last = frame();
        }
        return last;
    }
}
