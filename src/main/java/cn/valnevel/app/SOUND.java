/*
 * Normal and focus indices 0 and 1 for animations and frames, over two modules.
 */
package cn.valnevel.app;

interface SOUND {
	// Macros
	int ANIM_NORMAL = 0;
	int ANIM_FOCUS = 1;	
	
	int FRAME_NORMAL = ANIM_NORMAL;
	int FRAME_FOCUS = ANIM_FOCUS;
	
	
	
	int NUM_MODULES = 2 ;
	int NUM_ANIMS = 2 ;
	int NUM_FRAMES = 2 ;
}
