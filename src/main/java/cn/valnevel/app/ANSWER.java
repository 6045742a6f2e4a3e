/*
 * Gives names to the module, animation and frame indexes of one sprite set, with counts that bound
 * each range: 10 modules, 8 animations and 16 frames.
 */
package cn.valnevel.app;

interface ANSWER {
	// modules
	public static final int NUM_MODULES = 10;

	// animations
	public static final int NUM_ANIMS = 8;
	
	/**
	 * Animations 0 to 3 are the normal states and 4 to 7 the focus states in the same letter
	 * order, so a focus index is its normal index plus 4, e.g. ANIM_NORMAL_C 2 pairs with
	 * ANIM_FOCUS_C 6.
	 */
	public static final int ANIM_NORMAL_A = 0;
	public static final int ANIM_NORMAL_B = 1;
	public static final int ANIM_NORMAL_C = 2;
	public static final int ANIM_NORMAL_D = 3;
	public static final int ANIM_FOCUS_A = 4;
	public static final int ANIM_FOCUS_B = 5;
	public static final int ANIM_FOCUS_C = 6;
	public static final int ANIM_FOCUS_D = 7;
	
	// frames
	public static final int NUM_FRAMES = 16;

	/**
	 * Frames are named only by number, 0 to 15, one name for each of the 16 frames.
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
