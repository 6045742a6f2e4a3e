package cn.valnevel.lib;

import java.util.Vector;

/**
 * Touch buttons: rectangles of the 480x800 layout, each standing for a key code. A press inside one
 * is handed on as its key code.
 */
public class cTouch {
	private static final Vector s_Btns = new Vector();

	public static void ClearBtns() {
		s_Btns.removeAllElements();
	}

	/**
	 * Adds a button {x, y, w, h} of a layoutW x layoutH layout. Its owner draws it, so its type and
	 * looks are not kept here.
	 */
	public static void AddBtn(int layoutW, int layoutH, int[] rect, int type, Object normal,
			Object pressed, int keyCode) {
		s_Btns.addElement(new int[] { rect[0], rect[1], rect[2], rect[3], keyCode });
	}

	/** The key code of the last added button under (x, y), or 0 where there is none. */
	public static int GetBtnKey(int x, int y) {
		for (int i = s_Btns.size() - 1; i >= 0; i--) {
			int[] btn = (int[]) s_Btns.elementAt(i);
			if (cMath.Math_PointInRect(x, y, btn)) {
				return btn[4];
			}
		}
		return 0;
	}
}
