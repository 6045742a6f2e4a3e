/*
 * Normal and focus indices 0 and 1 for animations and frames, over three modules.
 */
package cn.valnevel.app;

interface SKL {
	// Macros

	
	
	int ANIM_NORMAL = 0;
	int ANIM_FOCUS = 1;	
	
	int FRAME_NORMAL = ANIM_NORMAL;
	int FRAME_FOCUS = ANIM_FOCUS;
	
	
	
	int NUM_MODULES = 3 ;
	int NUM_ANIMS = 2 ;
	int NUM_FRAMES = 2 ;
}
