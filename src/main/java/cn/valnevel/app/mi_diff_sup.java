/*
 * Declares integer constants: two index sets counting up from zero, plus frame, module and
 * animation counts.
 */
package cn.valnevel.app;

//菜单项是对应的动画的定义,当在最低级菜单的时候，那么子菜单动画只有除了返回的其它动画
interface mi_diff_sup{//动画帧数，动画数量
	int	NORMALNORMAL = 0;
	int	NORMALFOCUS = 1;
	int	NORMALGRAY = 2;
	int	NORMALDOWN = 3;
	int NORMALRODE = 4;
	int	FOCUE0 = 0;
	int	FOCUENORAML = 1;
	int	FOCUEFOCUS = 2;
	int	FOCUEDOWN = 3;
	int	FOCUEGRAY = 4;
	int	FOCUE5 = 5;
	int	NUM_FRAMES = 6;
	int NUM_MODULES = 3;
	int NUM_ANIMS = 5;
	
	
}
