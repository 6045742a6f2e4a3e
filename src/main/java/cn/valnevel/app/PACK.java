/*
 * Declares zero animation, frame and module counts, with no index constants.
 */
package cn.valnevel.app;

interface PACK {
	int NUM_ANIMS = 0 ;
	int NUM_FRAMES = 0 ;
	int NUM_MODULES = 0 ;
}
