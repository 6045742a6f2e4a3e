/*
 * Two animation and two frame indices, 0 and 1, over two modules.
 */
package cn.valnevel.app;

interface UI {
	// Macros
	
	
	int ANIM_0 = 0;
	
	int FRAME_1 = 1;
	
	
	int ANIM_1 = 1;
	
	int FRAME_0 = 0;
	
	
	
	
	int NUM_MODULES = 2 ;
	int NUM_ANIMS = 2 ;
	int NUM_FRAMES = 2 ;
}
