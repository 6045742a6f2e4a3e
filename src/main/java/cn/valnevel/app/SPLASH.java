/*
 * Frame indices 0 to 21, declared out of order, and two animation indices, ANIM_SPLASH at 0 and
 * ANIM_1 at 1.
 */
package cn.valnevel.app;

interface SPLASH {
	// Macros
	int FRAME_6 = 6;
	int FRAME_17 = 17;
	int FRAME_7 = 7;
	int FRAME_8 = 8;
	int FRAME_18 = 18;
	int FRAME_10 = 10;
	int FRAME_20 = 20;
	int FRAME_12 = 12;
	int FRAME_1 = 1;
	int FRAME_14 = 14;
	int FRAME_9 = 9;
	int FRAME_16 = 16;
	int FRAME_21 = 21;
	
	int FRAME_3 = 3;
	int FRAME_13 = 13;
	int FRAME_5 = 5;
	int FRAME_15 = 15;
	int FRAME_11 = 11;
	int FRAME_4 = 4;
	int FRAME_19 = 19;
	int FRAME_0 = 0;
	int FRAME_2 = 2;
	int ANIM_1 = 1;
	
	
	
	
	int ANIM_SPLASH = 0;
	
	
	
	int NUM_MODULES = 10;///< modules count.
	
	int NUM_ANIMS = 2;///< animations count.
	/**
	 * 22 is one past the highest frame index, 21; the module count of 10 has no matching constants
	 * here.
	 */
	int NUM_FRAMES = 22;///< frames count.
}
