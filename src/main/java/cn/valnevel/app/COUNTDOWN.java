/*
 * Names the one animation and five frames, 0 to 4, of a four-module countdown sprite set.
 */
package cn.valnevel.app;

interface COUNTDOWN {
	// modules
	public static final int NUM_MODULES = 4;

	// animations
	public static final int NUM_ANIMS = 1;
	
	public static final int ANIM_START = 0;

	// frames
	public static final int NUM_FRAMES = 5;

	public static final int FRAME_0 = 0;
	public static final int FRAME_1 = 1;
	public static final int FRAME_2 = 2;
	public static final int FRAME_3 = 3;
	public static final int FRAME_4 = 4;
}
