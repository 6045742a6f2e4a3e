package javax.microedition.midlet;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for J2ME MIDP's MIDlet, hosted by an Android Activity: the Activity attaches itself and
 * drives startApp, pauseApp and destroyApp; notifyDestroyed finishes the Activity.
 */
public abstract class MIDlet {
    private static Context s_context;
    private Activity activity;
    private boolean destroyed;

    protected abstract void startApp() throws MIDletStateChangeException;

    protected abstract void pauseApp();

    protected abstract void destroyApp(boolean unconditional) throws MIDletStateChangeException;

    /** Binds this MIDlet to the Activity that hosts it. */
    public final void attach(Activity host) {
        activity = host;
        s_context = host.getApplicationContext();
    }

    public final Activity getActivity() {
        return activity;
    }

    /** The hosting application, for the parts of MIDP that keep data (RecordStore). */
    public static Context getContext() {
        return s_context;
    }

    public final boolean isDestroyed() {
        return destroyed;
    }

    public final void notifyDestroyed() {
        destroyed = true;
        activity.finish();
    }
}
