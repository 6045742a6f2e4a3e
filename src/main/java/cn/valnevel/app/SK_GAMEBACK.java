/*
 * Normal and focus indices 0 and 1 for animations and frames, over five modules.
 */
package cn.valnevel.app;

interface SK_GAMEBACK
{
	// Macros
	
	int ANIM_NORMAL = 0;
	int ANIM_FOCUS = 1;	
	
	int FRAME_NORMAL = ANIM_NORMAL;
	int FRAME_FOCUS = ANIM_FOCUS;
	
	
	
	int NUM_MODULES = 5 ;
	int NUM_ANIMS = 2 ;
	int NUM_FRAMES = 2 ;
}
