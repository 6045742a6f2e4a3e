package cn.valnevel.lib;

import java.util.Vector;

/**
 * Text layout at a fixed width per character.
 */
public class cCP {
	/** Pixels per character, and the step between lines. */
	public static int charWidth = 20;

	/** Breaks text with "\n" so that no line is wider than width at charWidth per character. */
	public static String TextFitToFixedWidth(String text, int width) {
		int perLine = Math.max(1, width / charWidth);
		StringBuffer out = new StringBuffer();
		int column = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\n') {
				column = 0;
			} else if (column == perLine) {
				out.append('\n');
				column = 1;
			} else {
				column++;
			}
			out.append(c);
		}
		return out.toString();
	}

	/** The pieces of text between the separators. */
	public static String[] Split(String text, String sep) {
		Vector pieces = new Vector();
		int from = 0;
		for (int at; (at = text.indexOf(sep, from)) >= 0; from = at + sep.length()) {
			pieces.addElement(text.substring(from, at));
		}
		pieces.addElement(text.substring(from));
		String[] result = new String[pieces.size()];
		pieces.copyInto(result);
		return result;
	}
}
