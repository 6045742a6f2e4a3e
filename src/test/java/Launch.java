import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts a program: the host's part and no more. Robolectric creates the Activity named by
 * -Dactivity on a 480x800 screen, the steps of -Dinput (separated by ',') are replayed, and after
 * each step the screen is written to target/screens/<step>.png. Steps: "tap x y", "key code"
 * (an Android key code), "wait n" (n frames, a frame being one drawing of the screen), "pause",
 * "resume". While a dialog shows, taps and keys go to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    private Activity activity;

    @Test
    public void run() throws Exception {
        Class<? extends Activity> type = Class.forName(System.getProperty("activity")).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
        activity = controller.get();
        new File("target/screens").mkdirs();
        frame("start", 0);
        String input = System.getProperty("input", "").trim();
        String[] steps = input.isEmpty() ? new String[0] : input.split(",");
        for (int i = 0; i < steps.length; i++) {
            String[] w = steps[i].trim().split("\\s+");
            switch (w[0]) {
                case "tap":
                    tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
                    break;
                case "key":
                    key(Integer.parseInt(w[1]));
                    break;
                case "wait":
                    for (int n = Integer.parseInt(w[1]); n > 1; n--) draw();
                    break;
                case "pause":
                    controller.pause();
                    break;
                case "resume":
                    controller.resume();
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + steps[i]);
            }
            frame(steps[i].trim(), i + 1);
        }
    }

    private Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private void tap(float x, float y) {
        Dialog d = dialog();
        View target = d != null ? d.getWindow().getDecorView() : activity.getWindow().getDecorView();
        if (d != null) {
            x -= (480 - target.getWidth()) / 2f;
            y -= (800 - target.getHeight()) / 2f;
        }
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        if (d != null) {
            d.dispatchTouchEvent(down);
            d.dispatchTouchEvent(up);
        } else {
            activity.dispatchTouchEvent(down);
            activity.dispatchTouchEvent(up);
        }
    }

    private void key(int code) {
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
    private Bitmap draw() {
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

    private void frame(String step, int index) throws Exception {
        File file = new File("target/screens/" + index + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            draw().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("step " + index + " [" + step + "]: " + file
                + (activity.isFinishing() ? " (activity finished)" : "")
                + (dialog() != null ? " (dialog showing)" : ""));
    }
}
