package javax.microedition.lcdui;

import android.app.Activity;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for J2ME MIDP's Display: the hosting Activity's screen. setCurrent puts a Canvas's view
 * there and gives it the focus, so that keys reach it.
 */
public class Display {
    private final Activity activity;

    private Display(Activity activity) {
        this.activity = activity;
    }

    public static Display getDisplay(MIDlet midlet) {
        return new Display(midlet.getActivity());
    }

    public void setCurrent(Displayable next) {
        Canvas.CanvasView view = ((Canvas) next).getView(activity);
        activity.setContentView(view);
        view.requestFocus();
    }
}
