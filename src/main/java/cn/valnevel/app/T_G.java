/*
 * Public integer codes for menu, help, mode, game-mode and level texts; the 37 values are all
 * distinct but neither ordered nor sequential, so a new code must avoid every existing one.
 */
package cn.valnevel.app;

public interface T_G {
	int CONTINUE	=33;
	int BACK_TO_MAINMENU =230;
	int SOUND	=222;
	int HIGHSCORE=211 ;
	int NEWGAME	=247;
	
	int LEVEL_A	=472;
	int LEVEL_B_PLUS =261;
	int HELP_TITLE	=371;

	int LEVEL_B_MINUS =301;
	int LEVEL_B	=100;
	int LEVEL_C	=55;
	
	int HELP_2	=514;
	int HELP_1	=875;
	
	int HELP_ABOUTUS_2=636 ;
	int HELP_ABOUTUS_3=414 ;
	int HELP_ABOUTUS_1 =1304 ;
	int HELP_CONTROL_TOUCH=1121 ;
	
	int HELP_CONTROL_KEYBOARD=969 ;
	int MOREGAME=340 ;
	
	int HELP_CONTROL_SEMI_TOUCH=701 ;
	int MAINMENU=395 ;
	int GM_NORMAL =86;
	
	int HELP_3=117 ;
	int HELP	=332 ;
	int IGM=406 ;
	
	int EXIT=47 ;
	int BACK_TO_MAINMENU_CONFIRM =278;
	int EXIT_CONFIRM=19 ;
	
	int LEVEL_A_MINUS = 458;
	int LEVEL_A_PLUS = 500;
	int GM_TIMER = 1360;	
	
	/**
	 * The MODE_ codes differ from the GM_ codes with the same suffix, for example MODE_NORMAL is
	 * 486 while GM_NORMAL is 86.
	 */
	int MODE_RANDOM=622 ;
	int MODE_NORMAL=486 ;

	int LEVEL_C_PLUS=2 ;
	int LEVEL_C_MINUS =354;

	int GM_RANDOM=72 ;

	int MODE_TIMER=318 ;

}
