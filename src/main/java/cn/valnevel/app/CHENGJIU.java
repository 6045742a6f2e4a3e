/*
 * Names the index ranges of one sprite set: 19 modules, 18 animations numbered 0 to 17 and 23
 * frames numbered 0 to 22, each name equal to its number.
 */
package cn.valnevel.app;

interface CHENGJIU {
	// modules
	public static final int NUM_MODULES = 19;

	// animations
	public static final int NUM_ANIMS = 18;
	
	/**
	 * Animation names are plain numbers, 0 to 17, with no name telling what each one shows.
	 */
	public static final int ANIM_0 = 0;
	public static final int ANIM_1 = 1;
	public static final int ANIM_2 = 2;
	public static final int ANIM_3 = 3;
	public static final int ANIM_4 = 4;
	public static final int ANIM_5 = 5;
	public static final int ANIM_6 = 6;
	public static final int ANIM_7 = 7;
	public static final int ANIM_8 = 8;
	public static final int ANIM_9 = 9;
	public static final int ANIM_10 = 10;
	public static final int ANIM_11 = 11;
	public static final int ANIM_12 = 12;
	public static final int ANIM_13 = 13;
	public static final int ANIM_14 = 14;
	public static final int ANIM_15 = 15;
	public static final int ANIM_16 = 16;
	public static final int ANIM_17 = 17;
	
	// frames
	public static final int NUM_FRAMES = 23;

	/**
	 * Frames outnumber animations by five, so a frame number cannot be taken from an animation
	 * number; this interface holds no mapping between the two.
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
}
