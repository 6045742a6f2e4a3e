/*
 * Gathers the game's shared constants: resource path tables for backgrounds and menu images, game
 * state and menu item IDs, achievement IDs, sub-states for the main menu and play, menu placement,
 * score ranks, game modes and drawing anchor flags. Each group is its own numbering, and several
 * groups reuse the same small integers, so a value only means something alongside the group it
 * came from. As interface fields, all of them are implicitly public, static and final, including
 * those declared without public.
 */
package cn.valnevel.app;

/**
 * 常量集合接口
 */
public interface Const {
	// 最高得分的名字用到
	public static final String RMS_NAME = "TCLM";
	public static final int[] MODENAME = { 86, 1360, 72 };
	/**
	 * The short cast leaves 6 unchanged, and the value is widened back to int.
	 */
	public static final int RMS_PNAME_LEN = (short) 6;

	// 背景记录数组
	public static final String[][] BGNames = {
                { "/bg1.bmp", "/bg1.png", "/bg1_1.png" }, // 主背景
                { "/bg2.bmp", "/bg2.png", "/bg2_1.png" }, // 游戏背景
                { "/bg3.bmp", "/bg3.png" },
				{ "/bg4.bmp", "/bg4.png" },
				{ "/bg5.bmp", "/bg5.png" },
                { "/splash.bmp", "/splash.png", "/splash_1.png" }, // Loading
                { "/bg.bmp", "/bg.png" },

				{ "/bg6.bmp", "/bg6.png" },
				{ "/bg_help.bmp", "/bg_help.png" },
				{ "/bgmain.bmp", "/bgmain.png" }, };

	// 菜单背景图片路径存储
	public static final String[][] MINames = {
	/* MI_START */{ "/mi_start.bmp", "/menu.png" },
	/* MI_HIGHSCORE */{ "/mi_highscore.bmp", "/menu.png" },
	/* MI_MOREGAME */{ "/mi_more.bmp", "/menu.png" },
	/* MI_ABOUT */{ "/mi_about.bmp", "/menu.png" },
	/* MI_HELP */{ "/mi_help.bmp", "/menu.png" },
	/* MI_QUIT */{ "/mi_exit.bmp", "/menu.png" },
	/* MI_HIGHSCORE_TABLE */{ "/highscore.bmp", "/menu.png" },
	/* MI_MODE1 */{ "/mi_mode_normal.bmp", "/menu.png" },
	/* MI_MODE2 */{ "/mi_mode_timer.bmp", "/menu.png" },
	/* MI_MODE3 */{ "/mi_mode_random.bmp", "/menu.png" },
	/* MI_RES_RIGHT */{ "/answercorrect.bmp", "/answercorrect.png" },
	/* MI_RES_ERROR */{ "/answerwrong.bmp", "/answerwrong.png" },
	/* MI_SP_SOUNDON */{ "/mi_soundon.bmp", "/menu.png" },
	/* MI_SP_SOUNDOFF */{ "/mi_soundoff.bmp", "/menu.png" },
	/* MI_SP_SUMMARY */{ "/mi_summary.bmp", "/mi_summary.png" },
	/* mi_handn */{ "/handup.bmp", "/handup.png" },
	/* MI_BLACKBOARD */{ "/blackboard.bmp", "/blackboard.png" },
	/* MI_SK_ARROW */{ "/arrow.bmp", "/arrow.png" },
	/* MI_LEVEL_CRY */{ "/levelcry.bmp", "/levelcry.png" },
	/* MI_LEVEL_SMILE */{ "/levelsmile.bmp", "/levelsmile.png" },
	/* MM_MODULI */{ "/mi_catalog.bmp", "/moshi.png" },
	/* MM_TIME */{ "/time.bmp", "/time.png" },
	/* MM_SK */{ "/mi_helpline.bmp","/sk.png" },
	/* MM_GRADE */{ "/grade.bmp", "/grade.png" },
	{ "/teacherold.bmp", "/teacherold.png" },
	{ "/teacherman.bmp", "/teacherman.png" },
	{ "/teacherwoman.bmp", "/teacherwoman.png" },
	/* MI_BACKTOMAIN */{ "/mi_backtomain.bmp", "/menu.png" },
	/* MI_BACKTOMAIN_CONFIRM */{ "/mi_backtomain_confirm.bmp", "/menu.png" },
	/* MI_QUIT_CONFIRM */{ "/mi_exit_confirm.bmp", "/menu.png" } ,
	/* EASY */{ "/mi_diff_easy.bmp", "/menu_diff.png" } ,
	/* NORMAL */{ "/mi_diff_normal.bmp", "/menu_diff.png" } ,
	/* DIFFICULT */{ "/mi_diff_hard.bmp", "/menu_diff.png" } ,
        /* SUPERDIFFICULT */{ "/mi_diff_sup.bmp", "/menu_diff.png" } 

	};
    // 帮助文字
    public static final int[] TextsHelp = {875,514,117,1121};

	// 游戏状态部分
	final static int GS_HIGHSCORE = 7;
	/**
	 * GS_ states cover 0 to 12 with no gaps or repeats but are declared out of order; GS_HIGHSCORE
	 * 7 and GS_MAINMENU 4 belong to the same set.
	 */
	final static int GS_SUMMARY = 6;
	public static final int GS_PLAY = 5;
	public static final int GS_INIT = 3;
	public static final int GS_CP = 2;
	public static final int GS_SP = 1;
	public static final int GS_SOUNDONOFF = 0;
	final static int GS_MAINMENU = 4;
	public static final int GS_LOADING = 8;
	public static final int GS_EXITMOREGAME = 9;
	public static final int GS_GAMEOVER = 10;
	public static final int GS_IGM = 11;
	public static final int GS_SELECTMENU = 12;
	/**
	 * Menu item IDs run 1 to 19 without repeats, ID_IGM being 17 though listed third; they overlap
	 * GS_ values, e.g. ID_MAINMENU and GS_SP are both 1.
	 */
	public static final int ID_MAINMENU = 1;
	public static final int ID_NEWGAME = 2;
	public static final int ID_IGM = 17;
	public static final int ID_CONTINUE = 3;
	public static final int ID_HIGHSCORE = 4;
	public static final int ID_MUSIC = 5;
	public static final int ID_MOREGAME = 6;
	public static final int ID_HELP = 7;
	public static final int ID_HELP_CONTENT = 8;
	public static final int ID_ABOUT = 9;
	public static final int ID_ABOUT_CONTENT = 10;
	public static final int ID_QUIT = 11;
	public static final int ID_QUIT_CONFIRM =12;
	public static final int ID_GM_NORMAL = 13;
	public static final int ID_GM_TIMELIMIT = 14;
	public static final int ID_GM_RANDOM = 15;
	public static final int ID_CHOOSELIB =16;
	public static final int ID_IGM_BACK =18;
	public static final int ID_IGM_BACK_CONFIRM =19;
	
	public static final int SK_W = 32;
	public static final int SK_H = 16; 
	
	/**
	 * Seventeen achievement IDs, 0 to 16, typed as byte; all lie well inside the byte range of
	 * -128 to 127.
	 */
	public static final byte ACH_ID_0 = 0;
	public static final byte ACH_ID_1 = 1;
	public static final byte ACH_ID_2 = 2;
	public static final byte ACH_ID_3 = 3;
	public static final byte ACH_ID_4 = 4;
	public static final byte ACH_ID_5 = 5;
	public static final byte ACH_ID_6 = 6;
	public static final byte ACH_ID_7 = 7;
	public static final byte ACH_ID_8 = 8;
	public static final byte ACH_ID_9 = 9;
	public static final byte ACH_ID_10 = 10;
	public static final byte ACH_ID_11 = 11;
	public static final byte ACH_ID_12 = 12;
	public static final byte ACH_ID_13 = 13;
	public static final byte ACH_ID_14 = 14;
	public static final byte ACH_ID_15 = 15;
	public static final byte ACH_ID_16 = 16;
	
	/**
	 * Main menu sub-states: 0 for the Init step, 1 once running.
	 */
	public static final int MM_S_Init = 0;
	public static final int MM_S_RUN = 1;
	
	/**
	 * Play sub-states 0 to 6 with no repeats; PLAY_S_Init is 5, declared after Finish, so 0 is
	 * PLAY_S_Load, not Init.
	 */
	public static final int PLAY_S_Load = 0;
	public static final int PLAY_S_PlayMap = 1;
	public static final int PLAY_S_IGM = 2;
	public static final int PLAY_S_Playing = 3;
	public static final int PLAY_S_Finish = 4;
	public static final int PLAY_S_Init = 5;
	public static final int PLAY_S_Grade = 6;
	
	/**
	 * MENU_XOFF_FROM_CTR evaluates to 120 at compile time.
	 */
	public static final int MENU_Y = 400;
	public static final int MENU_XOFF_FROM_CTR = 60 * 2;
	
	/**
	 * Rank results: -1 marks a score that did not place and 1 to 3 give the place, so any positive
	 * value is a placing.
	 */
	public static final int SCORE_NOTONLIST = -1;
	public static final int SCORE_TOP_1 = 1;
	public static final int SCORE_TOP_2 = 2;
	public static final int SCORE_TOP_3 = 3;

	/**
	 * Game modes are 0 to 2; GM_COUNT, 3, is one past the last mode and equals the number of
	 * modes, fit for a loop bound or the length of a per-mode array.
	 */
	public static final int GM_NORMAL = 0;
	public static final int GM_TIMER = 1;
	public static final int GM_RANDOM = 2;
	public static final int GM_COUNT = 3;
	// 锚点定义

	public static final int CENTER = 3; // Graphics.HCENTER|Graphics.VCENTER;
	/**
	 * Each anchor is the sum of the bit flags named beside it, with HCENTER 1, VCENTER 2, LEFT 4,
	 * RIGHT 8, TOP 16 and BOTTOM 32: CENTERTOP 17 = 1 + 16, LEFTBOTTOM 36 = 4 + 32, RIGHTBOTTOM 40
	 * = 8 + 32.
	 */
	public static final int CENTERTOP = 17; // Graphics.HCENTER|Graphics.TOP;
	public static final int CENTERBOTTOM = 33; // Graphics.HCENTER|Graphics.BOTTOM
	public static final int LEFTTOP = 20; // Graphics.LEFT |Graphics.TOP;
	public static final int LEFTBOTTOM = 36; // Graphics.LEFT | Graphics.BOTTOM
	public static final int RIGHTTOP = 24; // Graphics.RIGHT|Graphics.TOP
	public static final int RIGHTBOTTOM = 40; // Graphics.RIGHT | Graphics.BOTTOM
}
