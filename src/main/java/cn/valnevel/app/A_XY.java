/*
 * Names the rows of the xys layout table and the columns inside each row, so a screen box is read
 * as xys[row][column]; the table has 25 rows, numbered 0 to 24.
 */
package cn.valnevel.app;

interface A_XY {
	/**
	 * Rows 0 to 3 are the four left-table boxes, stacked 70 pixels apart (Y 441, 511, 581, 651)
	 * with the same 210 by 65 size.
	 */
	public static final int NORMAL_A = 0;
	public static final int NORMAL_B = 1;
	public static final int NORMAL_C = 2;
	public static final int NORMAL_D = 3;		
	public static final int NUMBER_RED_0 = 8;
	
	public static final int QUEST_KUANG = 9;
	public static final int XIAOHAI = 10;
	public static final int GRADE = 11;
	/**
	 * Rows 12 to 14 share X0 240 and an 89 by 41 size, stepping down from Y 287; BG2_AOUNT takes
	 * row 15 although it is declared before BG3_WRONG.
	 */
	public static final int BG3_TISHU = 12;
	public static final int BG3_RIGHT = 13;
	public static final int BG2_AOUNT = 15;
	public static final int BG3_WRONG = 14;
	
	/**
	 * MUSIC and P_GLASSES are both 6, and the P_ names 0 to 5 reuse rows that other names also
	 * use, so those names read the same boxes.
	 */
	public static final int MUSIC = 6;
	public static final int P_GLASSES = 6;
	public static final int CHOOSE =20;
	public static final int CHOOSE_LEFT =21;
	public static final int CHOOSE_RIGHT =22;
	public static final int CHOOSE_DIAN =23;
	public static final int sk_gameback = 24;
	
	public static final int P_MOUSTACHE = 4;
	public static final int P_MOUTH = 3;
	public static final int P_EYEBROW= 2;
	public static final int P_EAR= 1;
	public static final int P_EYE= 0;
	/**
	 * P_NULL lies outside the table, so xys[P_NULL] would throw ArrayIndexOutOfBoundsException.
	 */
	public static final int P_NULL = -1;
	
	/**
	 * Rows 16 to 19 form a two-by-two grid of 168 by 166 boxes, centred near X 129 and 339 and at
	 * Y 219 and 457.
	 */
	public static final int BG_CHILD_1 = 16;
	public static final int BG_CHILD_2 = 17;
	public static final int BG_CHILD_3 = 18;
	public static final int BG_CHILD_4 = 19;
	public static final int P_NOSE = 5;
	public static final int SUBJECT = 7;
	public static final int SCENE_COUNT = 3;
	public static final String Name = "A_XY";
	/**
	 * Column indexes into each row. In every row X and Y are the centre of the box whose top-left
	 * is X0, Y0: X = X0 + W / 2 and Y = Y0 + H / 2 in integer division, e.g. row 0 gives 26 +
	 * 210/2 = 131 and 409 + 65/2 = 441.
	 */
	public static final int X =0;
	public static final int Y =1;
	public static final int X0 =2;
	public static final int Y0 =3;
	public static final int W =4;
	public static final int H =5;
	
	public static final int skl = 4;
	public static final int skr = 5;
	
	
	// each row: X, Y, X0, Y0, W, H
	public static final int[][] xys ={		
		   	 //left table
		   	{131, 441, 26, 409, 210, 65}, 
		   	{131, 511, 26,479, 210, 65}, 
		   	{131, 581, 26,549,210, 65},
		   	{131, 651, 26,619,210, 65},
		 
                       {81, 722, 8, 649, 146, 146}, 
                       {447, 775, 412, 740, 70, 70}, 
		       {434, 47, 396, 9, 76, 76},

		   	{65, 45, 23, 22, 84, 47},
		   
		    {239, 42, 172, 25, 134, 34},
	   
	    	{239, 194, 90, 114, 298, 160},
	    	
		    {355, 557, 251, 447, 208, 220},
		    
		    {297, 528, 227, 500, 141, 56},
		    
		    {284, 287, 240, 267,89, 41},
		    {284, 368, 240, 348,89, 41},
		    {284, 445, 240, 425,89, 41},
		  
		    {240, 43, 175, 24, 130, 39},
		    
		    //child
		    {129, 219, 45, 136, 168, 166},
		    {339, 219, 255, 136, 168, 166},
		    {130, 457, 46, 374, 168, 166},
		    {339, 457, 255, 374, 168, 166},
		    
		    {240, 339, 51, 169, 378, 340},
		    
		   
		    {30, 367, 1, 311, 59, 113},
		    {444, 365, 412, 305, 64, 121},
		    //CHOOSE_DIAN
		    {188, 618, 182, 612, 13, 13},
		    
		    //SK_BACK
            {356, 45, 326, 14, 61, 62},
		
	};

}
