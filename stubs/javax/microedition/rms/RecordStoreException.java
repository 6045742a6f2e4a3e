package javax.microedition.rms;

/**
 * Stand-in for J2ME MIDP's RecordStoreException: a record store could not be read or written.
 */
public class RecordStoreException extends Exception {
    public RecordStoreException(String message) {
        super(message);
    }
}
