package javax.microedition.midlet;

/**
 * Stand-in for J2ME MIDP's MIDletStateChangeException: a MIDlet refuses a change of its state.
 */
public class MIDletStateChangeException extends Exception {
    public MIDletStateChangeException() {
    }

    public MIDletStateChangeException(String message) {
        super(message);
    }
}
