/*
 * Names the animation and frame indexes of a selection sprite set with 17 modules, 13 animations
 * and 14 frames.
 */
package cn.valnevel.app;

interface CHOOSE {
	// modules
	public static final int NUM_MODULES = 17;

	// animations
	public static final int NUM_ANIMS = 13;
	
	/**
	 * Animations 0 to 4 are the ON states and 5 to 9 the OFF states for the same five entries in
	 * the same order, so an OFF index is its ON index plus 5, e.g. ANIM_ON_DA_XUE 3 pairs with
	 * ANIM_OFF_DA_XUE 8.
	 */
	public static final int ANIM_ON_XIAO_XUE = 0;
	public static final int ANIM_ON_CHU_ZHONG = 1;
	public static final int ANIM_ON_GAO_ZHONG = 2;
	public static final int ANIM_ON_DA_XUE = 3;
	public static final int ANIM_ON_XUE_YUAN = 4;
	public static final int ANIM_OFF_XIAO_XUE = 5;
	public static final int ANIM_OFF_CHU_ZHONG = 6;
	public static final int ANIM_OFF_GAO_ZHONG = 7;
	public static final int ANIM_OFF_DA_XUE = 8;
	public static final int ANIM_OFF_XUE_YUAN = 9;
	/**
	 * The last three animations, 10 to 12, stand apart from the on/off pairs.
	 */
	public static final int ANIM_DIAN = 10;
	public static final int ANIM_LEFT = 11;
	public static final int ANIM_RIGHT = 12;

	// frames
	public static final int NUM_FRAMES =14;

	/**
	 * Frames are named only by number, 0 to 13.
	 */
	public static final int FRAME_0 = 0;
	public static final int FRAME_1 = 1;
	public static final int FRAME_2 = 2;
	public static final int FRAME_3 = 3;
	public static final int FRAME_4 = 4;
	public static final int FRAME_5 = 5;
	public static final int FRAME_6 = 6;
	public static final int FRAME_7 = 7;
	public static final int FRAME_8 = 8;
	public static final int FRAME_9 = 9;
	public static final int FRAME_10 = 10;
	public static final int FRAME_11 = 11;
	public static final int FRAME_12 = 12;
	public static final int FRAME_13 = 13;

}
