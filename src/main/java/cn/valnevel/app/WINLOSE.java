package cn.valnevel.app;

interface WINLOSE {
	int NUM_ANIMS = 0 ;
	int NUM_FRAMES = 0 ;
	int NUM_MODULES = 0 ;
}
