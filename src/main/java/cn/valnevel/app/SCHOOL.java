/*
 * Six named animation indices 0 to 5, six frame indices 0 to 5, and module, animation and frame
 * counts of six each.
 */
package cn.valnevel.app;

interface SCHOOL
{
	// Macros
	
	int ANIM_XIAOXUE = 0;
	int ANIM_CHUZHONG = 1;
	int ANIM_GAOZHONG = 2;
	int ANIM_DAXUE = 3;
	int ANIM_XUEYUAN = 4;
	int ANIM_FENSHU = 5;
	
	int FRAME_0 = 0;
	int FRAME_1 = 1;
	int FRAME_2 = 2;
	int FRAME_3 = 3;
	int FRAME_4 = 4;
	int FRAME_5 = 5;
	
	int NUM_MODULES = 6 ;
	int NUM_ANIMS = 6 ;
	int NUM_FRAMES = 6 ;
}
