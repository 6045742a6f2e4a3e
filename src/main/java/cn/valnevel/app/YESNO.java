/*
 * ANIM_RIGHT 0 and ANIM_WRONG 1, with three frame indices 0 to 2.
 */
package cn.valnevel.app;

interface YESNO
{
	// Macros
	int ANIM_RIGHT = 0;
	int ANIM_WRONG = 1;
	
	int FRAME_0 = 0;
	int FRAME_1 = 1;
	int FRAME_2 = 2;
	
	
	
	
	int NUM_MODULES = 2 ;
	int NUM_ANIMS = 2 ;
	int NUM_FRAMES = 3 ;
}
