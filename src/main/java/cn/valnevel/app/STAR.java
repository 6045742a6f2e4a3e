/*
 * Seven animation indices, ANIM_STAR at 0 and ANIM_STAR_1 to ANIM_STAR_6, and seven frame indices
 * 0 to 6, over two modules.
 */
package cn.valnevel.app;

interface STAR {
	// Macros
	
	
	int ANIM_STAR_6 = 6;
	
	int FRAME_4 = 4;
	
	
	int ANIM_STAR = 0;
	
	
	int FRAME_3 = 3;
	
	
	int ANIM_STAR_4 = 4;
	
	
	int FRAME_6 = 6;
	
	
	int ANIM_STAR_1 = 1;
	
	
	int FRAME_0 = 0;
	
	
	int FRAME_2 = 2;
	
	
	int ANIM_STAR_2 = 2;
	
	
	int ANIM_STAR_3 = 3;
	
	
	int FRAME_1 = 1;
	
	
	int FRAME_5 = 5;
	
	
	int ANIM_STAR_5 = 5;
	
	
	
	
	int NUM_MODULES = 2 ;
	int NUM_ANIMS = 7 ;
	int NUM_FRAMES = 7 ;
}
