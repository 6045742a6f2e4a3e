package cn.valnevel.app;

interface TOUXIANG
{
	int NUM_MODULES = 0 ;
	int NUM_ANIMS = 0 ;
	int NUM_FRAMES = 0 ;
}
