/*
 * Declares zero module, animation and frame counts, with no index constants.
 */
package cn.valnevel.app;

interface OPPONENT_5
{
	int NUM_MODULES = 0 ;
	int NUM_ANIMS = 0 ;
	int NUM_FRAMES = 0 ;
}
