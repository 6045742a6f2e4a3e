package launch;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts a program: Robolectric creates the Activity named by -Dactivity on a 480x800 screen, the
 * steps of -Dinput (separated by ',') are replayed, and after each step the screen is written to
 * target/screens/<step>.png. Steps: "tap x y", "key code" (an Android key code), "wait n" (n
 * frames, a frame being one drawing of the screen), "pause", "resume". While a dialog shows, taps
 * and keys go to it.
 */
@RunWith(J2meRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void run() throws Exception {
        Host host = new Host(Class.forName(System.getProperty("activity")).asSubclass(android.app.Activity.class));
        new File("target/screens").mkdirs();
        screen(host, "start", 0, host.frame());
        String input = System.getProperty("input", "").trim();
        String[] steps = input.isEmpty() ? new String[0] : input.split(",");
        for (int i = 0; i < steps.length; i++) {
            String[] w = steps[i].trim().split("\\s+");
            int frames = 1;
            switch (w[0]) {
                case "tap":
                    host.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
                    break;
                case "key":
                    host.key(Integer.parseInt(w[1]));
                    break;
                case "wait":
                    frames = Integer.parseInt(w[1]);
                    break;
                case "pause":
                    host.controller.pause();
                    break;
                case "resume":
                    host.controller.resume();
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + steps[i]);
            }
            screen(host, steps[i].trim(), i + 1, host.frames(frames));
        }
    }

    private static void screen(Host host, String step, int index, Bitmap bitmap) throws Exception {
        File file = new File("target/screens/" + index + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("step " + index + " [" + step + "]: " + file
                + (host.activity.isFinishing() ? " (activity finished)" : "")
                + (host.dialog() != null ? " (dialog showing)" : ""));
    }
}
