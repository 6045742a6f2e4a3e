/*
 * Index constants in which names share values, for example FOCUENORMAL and NORMALFOCUS are both 1;
 * the counts are 3, 5 and 6.
 */
package cn.valnevel.app;

	interface mi_diff_hard
{
	// Macros
	int NORMALNORMAL=0;
	int FOCUENORMAL=1;
	int NORMALFOCUS=1;
	int FOCUERODE=5;
	int NORMALDOWN=2;
	int NORMALRODE=4;
	int FOCUE0=0; 
	int FOCUEDOWN=3;
	int FOCUEGRAY=4;
	int NORMALGERY=3;
	int FOCUEFOCUS=2;
	
	
	
	
	
	int NUM_MODULES =3 ;
	int NUM_ANIMS = 5 ;
	int NUM_FRAMES = 6 ;
}
