/*
 * Reads class-path resources into byte arrays and writes debug lines to the Android log under one
 * tag. A missing or unreadable resource is logged and gives null, so callers must check.
 */
package cn.valnevel.lib;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Utils {
	/** The bytes of a class-path resource, or null where it is missing. */
	public static byte[] GetBin(String path) {
		InputStream in = Utils.class.getResourceAsStream(path);
		if (in == null) {
			Dbg("missing resource " + path);
			return null;
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			// Copies in 4096-byte chunks until read reports the end of the stream.
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			in.close();
			return out.toByteArray();
		} catch (IOException e) {
			Dbg("cannot read " + path + ": " + e);
			return null;
		}
	}

	public static void Dbg(String text) {
		Log.d("valnevel", text);
	}
}
