/*
 * Declares frame, module and animation counts, all set to zero.
 */
package cn.valnevel.app;

interface  pinjia{
	int	NUM_FRAMES = 0;
	int NUM_MODULES = 0;
	int NUM_ANIMS = 0;	
   
	
}
