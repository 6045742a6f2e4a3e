package cn.valnevel.lib;

import java.util.Random;

public class cMath {
	private static final Random s_Random = new Random();

	/** A random int from a up to b - 1. */
	public static int Math_Rand(int a, int b) {
		return a + s_Random.nextInt(b - a);
	}

	/** Whether (x, y) lies in rect {x, y, w, h}. */
	public static boolean Math_PointInRect(int x, int y, int[] rect) {
		return x >= rect[0] && x < rect[0] + rect[2] && y >= rect[1] && y < rect[1] + rect[3];
	}
}
