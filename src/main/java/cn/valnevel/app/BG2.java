/*
 * Names the indexes of a background sprite set with 6 modules, a single animation and 16 frames.
 */
package cn.valnevel.app;

interface BG2 {
	// modules
	public static final int NUM_MODULES = 6;

	// animations
	public static final int NUM_ANIMS = 1;
	
	/**
	 * ANIM_BG, 0, is the only valid animation index here.
	 */
	public static final int ANIM_BG = 0;
	

	
	// frames
	public static final int NUM_FRAMES = 16;

	/**
	 * Frame names 0 to 15 cover all 16 frames.
	 */
	public static final int FRAME_0 = 0;
	public static final int FRAME_1 = 1;
	public static final int FRAME_2 = 2;
	public static final int FRAME_3 = 3;
	public static final int FRAME_4 = 4;
	public static final int FRAME_5 = 5;
	public static final int FRAME_6 = 6;
	public static final int FRAME_7 = 7;
	public static final int FRAME_8 = 8;
	public static final int FRAME_9 = 9;
	public static final int FRAME_10 = 10;
	public static final int FRAME_11 = 11;
	public static final int FRAME_12 = 12;
	public static final int FRAME_13 = 13;
	public static final int FRAME_14 = 14;
	public static final int FRAME_15 = 15;
}
