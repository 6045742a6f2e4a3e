package cn.valnevel.lib;

import javax.microedition.lcdui.Graphics;

/**
 * The frame being painted: its Graphics and its length.
 */
public class GLLib {
	/** The Graphics of the frame being painted; GameCanvas sets it each frame. */
	public static Graphics g;
	/** Milliseconds of the last frame. */
	public static int s_Tick_Paint_FrameDT;
	/** The 0xAARRGGBB colour of translucent rectangles. */
	public static int s_AlphaRectColor;

	public static void SetColor(int rgb) {
		g.setColor(rgb);
	}

	public static void FillRect(int x, int y, int w, int h) {
		g.fillRect(x, y, w, h);
	}

	public static void AlphaRect_SetColor(int argb) {
		s_AlphaRectColor = argb;
	}
}
