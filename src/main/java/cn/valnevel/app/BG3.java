/*
 * Names the single animation and single frame, both index 0, of a one-module background.
 */
package cn.valnevel.app;

interface BG3 {
	// modules
	public static final int NUM_MODULES = 1;

	// animations
	public static final int NUM_ANIMS = 1;
	
	public static final int ANIM_BG = 0;
	
	
	// frames
	public static final int NUM_FRAMES = 1;

	public static final int FRAME_BG = 0;

	
}
