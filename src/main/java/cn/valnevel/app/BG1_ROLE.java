/*
 * Declares zero modules, animations and frames, so it names no indexes.
 */
package cn.valnevel.app;

interface BG1_ROLE {
	// modules
	public static final int NUM_MODULES = 0;

	// animations
	public static final int NUM_ANIMS = 0;

	// frames
	public static final int NUM_FRAMES = 0;
}
