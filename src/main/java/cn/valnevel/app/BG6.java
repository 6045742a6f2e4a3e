/*
 * Names three animations of a background sprite set, green ball, blue ball and plane, over three
 * modules and three frames numbered 0 to 2.
 */
package cn.valnevel.app;

interface BG6 {
	// modules
	public static final int NUM_MODULES = 3;

	// animations
	public static final int NUM_ANIMS = 3;
	
	public static final int ANIM_GREEN_BALL = 0;
	public static final int ANIM_BLUE_BALL = 1;
	public static final int ANIM_PLANE = 2;
	
	// frames
	public static final int NUM_FRAMES = 3;

	public static final int FRAME_0 = 0;
	public static final int FRAME_1 = 1;
	public static final int FRAME_2 = 2;
}
