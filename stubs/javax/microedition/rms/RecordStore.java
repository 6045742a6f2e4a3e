package javax.microedition.rms;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for J2ME MIDP's RecordStore: numbered records (from 1) kept in the app's private files,
 * one file per store, written at each change so that they survive a restart.
 */
public class RecordStore {
    private final File file;
    private final Vector<byte[]> records = new Vector<byte[]>();

    private RecordStore(File file) {
        this.file = file;
    }

    public static RecordStore openRecordStore(String name, boolean createIfNecessary)
            throws RecordStoreException {
        RecordStore store = new RecordStore(new File(MIDlet.getContext().getFilesDir(), "rms_" + name));
        if (store.file.exists()) {
            try (DataInputStream in = new DataInputStream(new FileInputStream(store.file))) {
                for (int n = in.readInt(); n > 0; n--) {
                    byte[] record = new byte[in.readInt()];
                    in.readFully(record);
                    store.records.addElement(record);
                }
            } catch (IOException e) {
                throw new RecordStoreException("cannot read record store " + name + ": " + e);
            }
        } else if (!createIfNecessary) {
            // A missing store with createIfNecessary false fails with a plain RecordStoreException
            // here; MIDP throws its subclass RecordStoreNotFoundException.
            throw new RecordStoreException("no record store " + name);
        }
        return store;
    }

    public int getNumRecords() {
        return records.size();
    }

    public byte[] getRecord(int recordId) {
        // An unknown id throws ArrayIndexOutOfBoundsException here, where MIDP throws
        // InvalidRecordIDException; an empty record gives an empty array, not MIDP's null.
        return records.elementAt(recordId - 1).clone();
    }

    public int addRecord(byte[] data, int offset, int numBytes) throws RecordStoreException {
        records.addElement(copy(data, offset, numBytes));
        write();
        return records.size();
    }

    public void setRecord(int recordId, byte[] data, int offset, int numBytes) throws RecordStoreException {
        records.setElementAt(copy(data, offset, numBytes), recordId - 1);
        write();
    }

    public void closeRecordStore() {
    }

    private static byte[] copy(byte[] data, int offset, int numBytes) {
        byte[] record = new byte[numBytes];
        System.arraycopy(data, offset, record, 0, numBytes);
        return record;
    }

    private void write() throws RecordStoreException {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(records.size());
            for (byte[] record : records) {
                out.writeInt(record.length);
                out.write(record);
            }
        } catch (IOException e) {
            throw new RecordStoreException("cannot write " + file + ": " + e);
        }
    }
}
