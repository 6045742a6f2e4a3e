/*
 * Seven animation indices 0 to 6 and six frame indices 0 to 5, declared out of order; the counts
 * follow, seven modules and animations but only six frames.
 */
package cn.valnevel.app;

interface SHAIZI {
	// Macros
	int FRAME_4 = 4;
	
	int FRAME_5 = 5;
	
	
	
	int FRAME_1 = 1;
	
	
	int FRAME_2 = 2;
	
	
	int ANIM_SHAIZI_6 = 6;
	
	int ANIM_SHAIZI_5 = 5;
	
	
	
	int FRAME_0 = 0;
	
	
	int ANIM_SHAIZI_ZHUAN = 0;
	
	
	
	int ANIM_SHAIZI_2 = 2;
	
	
	int ANIM_SHAIZI_3 = 3;
	
	int ANIM_SHAIZI_4 = 4;
	
	int FRAME_3 = 3;
	
	
	int ANIM_SHAIZI_1 = 1;
	
	
	
	
	int NUM_MODULES = 7;///< modules count.
	
	int NUM_ANIMS = 7;///< animations count.
	int NUM_FRAMES = 6;///< frames count.
}
