/*
 * Names the module, animation and frame indexes of a child sprite set: 19 modules, 11 animations
 * and 24 frames, each name equal to its number.
 */
package cn.valnevel.app;

interface CHILD_0 {
	// modules
	public static final int NUM_MODULES = 19;

	// animations
	public static final int NUM_ANIMS = 11;
	
	/**
	 * Each direction has a standing animation at an even index and its _GO variant right after it,
	 * so FRONT, RIGHT, LEFT and BACK are 0, 2, 4 and 6 and the _GO form adds 1, e.g. ANIM_LEFT 4
	 * and ANIM_LEFT_GO 5.
	 */
	public static final int ANIM_FRONT = 0;
	public static final int ANIM_FRONT_GO = 1;
	public static final int ANIM_RIGHT = 2;
	public static final int ANIM_RIGHT_GO = 3;
	public static final int ANIM_LEFT = 4;
	public static final int ANIM_LEFT_GO = 5;
	public static final int ANIM_BACK = 6;
	public static final int ANIM_BACK_GO = 7;
	/**
	 * START, SMILE and CRY take 8 to 10, after the four direction pairs.
	 */
	public static final int ANIM_START = 8;
	public static final int ANIM_SMILE = 9;
	public static final int ANIM_CRY = 10;
	
	// frames
	public static final int NUM_FRAMES = 24;

	/**
	 * Frames are named only by number, 0 to 23.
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
	public static final int FRAME_16 = 16;
	public static final int FRAME_17 = 17;
	public static final int FRAME_18 = 18;
	public static final int FRAME_19 = 19;
	public static final int FRAME_20 = 20;
	public static final int FRAME_21 = 21;
	public static final int FRAME_22 = 22;
	public static final int FRAME_23 = 23;
}
