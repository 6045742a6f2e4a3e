/*
 * Names fixed integer codes for seven subject animations, 0 to 6, and seven frames, 0 to 6, with
 * their counts.
 */
package cn.valnevel.app;

interface MYSUBJECT{
		// animation define
	final static int ANIM_YUWEN		= 0;
	final static int ANIM_SHUXUE	= 1;
	final static int ANIM_YINGYU	= 2;
	final static int ANIM_JIAOTONG  = 3;
	final static int ANIM_ZIRAN     = 4;
	final static int ANIM_CHANGSHI  = 5;
	final static int ANIM_FENSHU	= 6;
	/**
	 * NUM_ANIMS is one past the highest ANIM_ code, 6, so it can size an array indexed by those
	 * codes.
	 */
	final static int NUM_ANIMS = 7; 
	final static int NUM_MODULES = 7; 
	// frame define
	final static int FRAME_0= 0;
	final static int FRAME_1= 1;
	final static int FRAME_2= 2;
	final static int FRAME_3= 3;
	final static int FRAME_4= 4;
	final static int FRAME_5= 5;
	final static int FRAME_6= 6;
	final static int NUM_FRAMES = 7; 
}
