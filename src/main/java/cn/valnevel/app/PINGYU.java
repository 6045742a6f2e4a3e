/*
 * Animation indices 0 to 3, frame indices copied from them, and counts of four.
 */
package cn.valnevel.app;

interface PINGYU
{
	// Macros
	int ANIM_0 = 0;
	int ANIM_1 = 1;
	int ANIM_2 = 2;
	int ANIM_3 = 3;
	
	
	int FRAME_0 = ANIM_0;
	int FRAME_1 = ANIM_1;
	int FRAME_2 = ANIM_2;
	int FRAME_3 = ANIM_3;
	
	
	
	int NUM_MODULES = 4 ;
	int NUM_ANIMS = 4 ;
	int NUM_FRAMES = 4 ;
}
