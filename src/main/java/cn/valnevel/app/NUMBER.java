/*
 * Integer constants for animation and frame indices 0 to 20, declared out of order, plus three
 * counts of 21 apiece.
 */
package cn.valnevel.app;

interface NUMBER {
	// Macros
	int ANIM_1 = 1;
	int ANIM_19 = 19;
	int ANIM_15 = 15;
	int ANIM_16 = 16;
	int ANIM_2 = 2;
	int ANIM_13 = 13;
	int ANIM_10 = 10;
	int ANIM_5 = 5;
	int ANIM_14 = 14;
	int ANIM_3 = 3;
	int ANIM_17 = 17;
	int ANIM_7 = 7;
	/**
	 * ANIM_PINK_0 takes slot 11 and ANIM_RED_0 takes slot 0, so with the numbered names each index
	 * 0 to 20 is used once.
	 */
	int ANIM_PINK_0 = 11;
	int ANIM_18 = 18;
	int ANIM_12 = 12;
	int ANIM_4 = 4;
	int ANIM_6 = 6;
	int ANIM_9 = 9;
	int ANIM_RED_0 = 0;
	int ANIM_8 = 8;
	int ANIM_20 = 20;
	
	int FRAME_1 = 1;
	int FRAME_19 = 19;
	int FRAME_15 = 15;
	int FRAME_16 = 16;
	int FRAME_2 = 2;
	int FRAME_13 = 13;
	int FRAME_10 = 10;
	int FRAME_5 = 5;
	int FRAME_14 = 14;
	int FRAME_3 = 3;
	int FRAME_17 = 17;
	int FRAME_7 = 7;
	int FRAME_11 = 11;
	int FRAME_0 = 0;

	int FRAME_18 = 18;
	int FRAME_12 = 12;
	int FRAME_4 = 4;
	int FRAME_6 = 6;
	int FRAME_9 = 9;

	int FRAME_8 = 8;
	int FRAME_20 = 20;
	
	/**
	 * 21 is one past the highest index, 20, and matches the 21 distinct values in each group.
	 */
	int NUM_MODULES = 21;
	int NUM_ANIMS = 21;
	int NUM_FRAMES = 21;
}
