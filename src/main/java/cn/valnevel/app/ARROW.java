/*
 * Names the indexes of a two-module arrow sprite set: four direction animations and five frames.
 */
package cn.valnevel.app;

interface ARROW {
	// modules
	public static final int NUM_MODULES = 2;

	// animations
	public static final int NUM_ANIMS = 4;
	
	public static final int ANIM_LEFT = 0;
	public static final int ANIM_RIGHT = 1;
	public static final int ANIM_UP = 2;
	public static final int ANIM_DOWN = 3;
	
	// frames
	public static final int NUM_FRAMES = 5;

	/**
	 * FRAME_0 comes before the direction frames, so each direction frame is its animation index
	 * plus 1, e.g. ANIM_UP 2 and FRAME_UP 3.
	 */
	public static final int FRAME_0 = 0;
	public static final int FRAME_LEFT = 1;
	public static final int FRAME_RIGHT = 2;
	public static final int FRAME_UP = 3;
	public static final int FRAME_DOWN = 4;
	
}
