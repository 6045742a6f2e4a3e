/*
 * Runs a quiz screen that moves through substates held by GameCanvas: a loading bar, a map, a
 * question screen, an in-game menu and a star grade screen. Draw and pointerPressed both branch on
 * the current substate. Resources are loaded a few per frame while the bar is drawn, then the map
 * is shown. NextQuestion takes the subject from the map tile and shows the question and its
 * answers. A touch on an answer is judged, a right or wrong mark plays, and the explanation is
 * then shown. The next button returns to the map, or opens the grade screen when every question
 * has been asked. Most animations are static fields that setState creates and destroys, so they
 * are shared by every instance.
 */
package cn.valnevel.app;

import android.graphics.Paint;

import cn.valnevel.lib.GLLib;
import cn.valnevel.lib.cCP;
import cn.valnevel.lib.cMath;
import cn.valnevel.lib.cTouch;
import cn.valnevel.lib.zAnimNumber;
import cn.valnevel.lib.zAnimPlayer;
import cn.valnevel.lib.zMenuTouch;
import cn.valnevel.lib.zServiceAnim;
import cn.valnevel.lib.zSoundPlayer;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class zPlay 
{
	/**
	 * High bit that is ORed with a one-based button index to build touch keycodes, so the first
	 * level button gets 0x81.
	 */
	public static final int FKEYVAL = 0x80;
	private static final byte BUTTON_NORMAL = 0;
	private static final byte BUTTON_FOCUS = 1;

	private static final int RECTDISTANCE = 20;
	
	
	// sth about Question
	private static final byte MAX_BUTTON = 4;
	
	private static final byte NUMBER_TOTAL = 0;
	private static final byte NUMBER_RIGHT = 1;
	private static final byte NUMBER_WRONG = 2;
	
	
	public static final byte XIAO_XUE =1;
	public static final byte CHU_ZHONG=2;
	public static final byte GAO_ZHONG=3; 	
	public static final byte DA_XUE=4;
	public static final byte SHUO_SHI =5;
	public static final byte BO_SHI =6;
	public static int m_Level = XIAO_XUE;
	public static final int MAX_STAR=3;
	public static final int MAX_LEVEL=6;
    private static final int MAXQUESTION = 3;
    public static final byte MAXPLAYER = 2;	
	/**
	 * Star count per player and level, indexed as [m_PlayerID][m_Level-1]; isFinish writes it.
	 */
	public static int[][] m_StarNum=new int[MAXPLAYER][MAX_LEVEL];
	/**
	 * Unlock flags read by index; setDeblock sets one to true.
	 */
	public static boolean[] m_Deblock = {true, false, false, false, false};
	
	public static int m_AmountLimit;
	public static int m_Amount=0;   
	public static int m_AmountR=0;  //答对题目数
	public static int m_AmountW=0;  //答错题目数
	public static int m_PlayerID=0;
	
    public static int m_Bonus=0;
    
    
	public static int m_Subject;
	
	public static final int YU_WEN =0;
	public static final int SHU_XUE =1;
	public static final int YING_YU =2;
	public static final int ZI_RAN =3;
	public static final int JIAO_TONG =4;
	public static final int CHANG_SHI =5;
	public static final int SHUI_JI =CHANG_SHI +1;
	public static int MaxSubject=SHUI_JI;
	
	private static final byte CHILD_START =0;
	private static final byte CHILD_STAND =1;
	private static final byte CHILD_RIGHT =2;
	private static final byte CHILD_WRONG =3;
	/**
	 * Last child animation state chosen by setChildState.
	 */
	private static byte ChildState = CHILD_START;
	
	public static final int MAX_PLAY_SECONDS = 60;
	
	private static zAnimNumber[] m_AnimGrade;
	private int[] LRSKRect; 
	private int TIME_LIMIT;
	private static zAnimPlayer m_AnimStar;
	private static zAnimPlayer m_AnimPingYu;
	
	private static Subject m_SubQues;
    
	public zAnimNumber m_AnimBonus;
	public zAnimNumber m_AnimTimeUsed;
	public static zAnimNumber m_AnimAmount;
	private static zAnimPlayer m_AnimSubject;
	private static zAnimPlayer[] m_AnimButton;
	private zAnimPlayer m_AnimSound;
	private static zAnimPlayer m_AnimChild; 
	private static zAnimPlayer m_AnimBG;
	private static zAnimPlayer m_AnimYesNo;
	private zAnimPlayer m_AnimBack;
	private static zAnimPlayer[] m_AnimLoad;
	public int m_AnswerIdx =0;
	/**
	 * Anchor for the first level button, read once when the class loads.
	 */
	private static int[] firstPos = Libs.getAnchorXY(A_XY.NORMAL_A);
	private static zMaps myMap;
	private static int m_TotalCount = 0;  //题目总数 
	public static zSoundPlayer m_SoundRight; //答对题的音乐
	public static zSoundPlayer m_SoundWrong; //答错题的音乐
	private zSoundPlayer m_SoundWin; //过关音乐
	private int m_timeUsed;
	/**
	 * A value of -1 means no elapsed second has been recorded yet; restData puts it back to -1.
	 */
	public static int m_LastTimeUsedSeconds = -1;
	 
	private final byte m_DrawTextQuest = 0;
	private final byte m_DrawTextExplain = 1;
	private byte m_DrawTextState;
	private boolean isWrong;
	/**
	 * Per-button state, BUTTON_NORMAL or BUTTON_FOCUS, which picks the frame in setButtonInitAnim
	 * and the branch in drawButton.
	 */
	private static int[] m_ButtonList = new int[MAX_BUTTON];
	
	private int[] m_AchieveCont = new int[GameCanvas.MAX_ACHIEVE];
	/**
	 * Points added to GameCanvas.m_NowAchivePoints when the achievement with the same index
	 * unlocks, so type 6 adds 100.
	 */
	private final int[] m_AchivePoints = {10, 10, 10, 10,10,10,100,20,10,10 ,20,30,30,30,30,30,30};
	/**
	 * Progress counter per achievement type; Judge increments these and setAchievLogic checks them
	 * each frame.
	 */
	private int[] m_AchCount = new int[GameCanvas.MAX_ACHIEVE];
	private boolean isShowAch ;
	private byte m_AchType;
	/**
	 * True while the right or wrong mark for the chosen answer is playing; answer touches are
	 * ignored while it is true.
	 */
	private boolean isYesNo;
	/**
	 * True while the right mark replays on the correct answer after a wrong pick.
	 */
	private boolean isShowRightClew;
	private Paint paint;
	//快速加载
	private final int m_LoadSpeed = 4;
	/**
	 * Loader progress. drawLoad adds m_LoadSpeed on each frame, so Init runs with 0, 4, 8 and so
	 * on up to 100. Every case label is a multiple of 4, so each one is reached once.
	 */
	private int m_LoadIndex;

	/**
	 * Resources are created at different progress steps so that loading is spread across frames
	 * behind the bar. Each creation is guarded by a null check, so an object that already exists
	 * is kept.
	 */
	private void Init()
	{	
		switch(m_LoadIndex)
		{
		case 0:		
			if(m_AnimLoad == null)
			{
				m_AnimLoad = new zAnimPlayer[1];
				m_AnimLoad[0] = zServiceAnim.AnimCreate("/loading.bmp", "/loading.png");
				m_AnimLoad[0].SetAnim(0, -1);
			}	
			// Step 0 also resets the softkeys before the bar is first drawn.
			GameCanvas.InitSoftkey();
			break;
			
		case 24:
			if(m_AnimSound == null)
			{
				m_AnimSound = zServiceAnim.AnimCreate("/sound.bmp", "/sound.png");
				// Frame 0 is the sound-on icon and frame 1 is the sound-off icon. drawGameUI uses
				// the same mapping.
				if(GameCanvas.s_SoundOn)
					m_AnimSound.SetAnim(0, -1);
				else
					m_AnimSound.SetAnim(1, -1);					
			}
			if(m_AnimBack == null)
			{
				m_AnimBack = zServiceAnim.AnimCreate("/sk_gameback.bmp", "/sk.png");
				m_AnimBack.SetAnim(1, -1);		// 退出  1
			}
			break;
		case 28:
			if(m_SoundRight == null)
			{
				m_SoundRight = new zSoundPlayer();
				m_SoundRight.Load("/right.wav",1);
			}
			break;
		case 32:
			if(m_SoundWrong == null)
			{
				m_SoundWrong = new zSoundPlayer();
				m_SoundWrong.Load("/wrong.wav",1);
			}
			break;
		case 36:
			if(m_SoundWin == null)
			{
				m_SoundWin = new zSoundPlayer();
				m_SoundWin.Load("/win.wav",1);				
			}
			break;
		case 56:
			// The map is loaded for the current player and level, and only if no map exists yet,
			// so a map kept from before is reused.
			if(myMap == null)
			{
				myMap = new zMaps(m_PlayerID);
				myMap.load(m_Level);
				myMap.init();
			}
			break;
		case 60:
			// Sets the question total and the counters near the end of loading, after the map
			// exists.
			initData();
			break;
		}
		
	}
		
	   /**
	    * The old substate's resources are released before the new one's are created, and
	    * setStateSub is called last, because the release switch reads the current substate.
	    * Calling this with the substate already active (NextQuestion passes PLAY_S_Playing while in it) destroys
	    * and then recreates that substate's animations.
	    */
	   public static void setState(int val)
	   {
		      int old = GameCanvas.getStateSub();
			  switch(old)
			  {
			  case Const.PLAY_S_Load:  //释放读条
				  
				     if (m_AnimLoad!=null)
				     {
				    		 
				    	 zServiceAnim.AnimDestroy(m_AnimLoad[0], true, true);
				    	 m_AnimLoad =null;
				     }
				
				break;
			case Const.PLAY_S_PlayMap: // 释放地图 （小鱼过关）
				// Leaving the map substate calls comeOutMap without a null check, so myMap must
				// already exist.
				myMap.comeOutMap();
				
				break;
			case Const.PLAY_S_Playing: //答题状态 释放图片资源
				
				if (m_AnimBG!=null){
					zServiceAnim.AnimDestroy(m_AnimBG, true, true);
	            	m_AnimBG =null;
				}
            	   
                if (m_AnimYesNo!=null){
                	zServiceAnim.AnimDestroy(m_AnimYesNo, true, true);
                	m_AnimYesNo =null;
                }
				if (m_AnimButton!=null){
						
						for (int i = 0; i < m_AnimButton.length; i++) 
					    {   	   			
							zServiceAnim.AnimDestroy(m_AnimButton[i], true, true);
							m_AnimButton[i] =null;
						}
						
						m_AnimButton=null;
					}
					if(m_AnimChild!=null){
						
						zServiceAnim.AnimDestroy(m_AnimChild, true, true);		
						m_AnimChild =null;
					}
				if(m_AnimSubject!=null){
					
					zServiceAnim.AnimDestroy(m_AnimSubject, true, true);
					m_AnimSubject =null;
				}
				
				break;
			case Const.PLAY_S_Grade: //点击星星 显示小鱼进度后
				
				if(m_AnimPingYu!=null){							
					
					zServiceAnim.AnimDestroy(m_AnimPingYu, true, true);
					m_AnimPingYu =null;
				}
				
	         	   
	           	if(m_AnimStar!=null){

	           		
	           		zServiceAnim.AnimDestroy(m_AnimStar, true, true);
	           		m_AnimStar=null;
	           	}
				
				
				if (m_AnimGrade != null) {
					for (int i = 0; i < m_AnimGrade.length; i++) {
						if (m_AnimGrade[i] != null) {
							m_AnimGrade[i].Clean();
							m_AnimGrade[i] = null;
						}
					}
					m_AnimGrade = null;
				}
				break;
			}
		    
		  
		   
		   switch(val)
		   {
		   
		   case Const.PLAY_S_PlayMap:
			   // 显示大海状态
				
			   myMap.comeInMap(m_PlayerID);
				
		   	  break;
		   	  
		   case Const.PLAY_S_Playing:// 答题状态 回调图片
			   
			  
			     // Each animation is created only when it is null. When setState is called from
			     // the IGM substate nothing is released first, so the current question's
			     // animations are kept.
			     if (m_AnimBG == null) {
						m_AnimBG = zServiceAnim.AnimCreate("/bg2.bmp", new String[]{"/bg2.png","/bg2_1.png"});
						m_AnimBG.SetAnim(0, -1);
					}
										
					if (m_AnimButton == null) {
						m_AnimButton = new zAnimPlayer[MAX_BUTTON];
						for (int i = 0; i < MAX_BUTTON; i++) 
					    {
							m_AnimButton[i] = zServiceAnim.AnimCreate("/answer.bmp", "/answer.png");
						}
					}
					if (m_AnimYesNo == null) {
						m_AnimYesNo = zServiceAnim.AnimCreate("/yesno.bmp", "/yesno.png");
					}
					if(m_AnimChild == null){
						// The child sprite sheets are chosen by player id, so player 1 loads
						// child_1.bmp with three PNG parts.
						m_AnimChild = zServiceAnim.AnimCreate("/child_"+m_PlayerID+".bmp", new String[]{"/child_"+m_PlayerID+".png","/child_"+m_PlayerID+"_1.png","/child_"+m_PlayerID+"_2.png"});		
					}
				    if(m_AnimSubject == null){
					   m_AnimSubject = zServiceAnim.AnimCreate("/subject.bmp","/subject.png");	
				    }
				    
				    // m_Subject is one-based, taken from the map tile, and the frames are
				    // zero-based, so subject 1 shows frame 0.
				    m_AnimSubject.SetAnim(m_Subject-1, -1);
				    
				    // The question counter is created once and is not released by setState; only
				    // Unload cleans it.
				    if (m_AnimAmount == null) {
						m_AnimAmount = new zAnimNumber("/number.bmp", "/number.png", "0123456789/", 0, 31, 29);	
					}				    
				    
			   	   break;
			   	   
		   case Const.PLAY_S_Grade:// 显示小鱼 进度
			   
			   	  
	            	if (m_AnimPingYu == null) {
	                    m_AnimPingYu = zServiceAnim.AnimCreate("/pingyu.bmp", "/pingyu.png");                                                
	                }
	            	
	            	if (m_AnimStar == null) {
	                    m_AnimStar = zServiceAnim.AnimCreate("/star.bmp", "/star.png");                                                
	                }
					
	                 
					// Three counters are built with the totals known now. pointerPressed sets the
					// same text again after it calls this.
					if (m_AnimGrade == null) {
						m_AnimGrade = new zAnimNumber[3];
						for (int i = 0; i < m_AnimGrade.length; i++) {

							m_AnimGrade[i] = new zAnimNumber("/number.bmp",
									"/number.png", "0123456789", 11, 44, 42);
						}
						m_AnimGrade[NUMBER_TOTAL].SetText(m_TotalCount + "");
						m_AnimGrade[NUMBER_RIGHT].SetText(m_AmountR + "");
						m_AnimGrade[NUMBER_WRONG].SetText(m_AmountW + "");
						
					}
				
				  break;
			
			
		   }
		  
		   GameCanvas.setStateSub(val);
	   }
	
	public static void setBigLevel(byte _state)
	{
		m_Level = _state;	
	}
	public static void setSubjectState(int _state)
	{
		m_Subject = _state;
	}
	
	public static void setDeblock(int id) {
		m_Deblock[id] = true;
	}

	/**
	 * m_AnimChild must exist, so this is only valid after setState(PLAY_S_Playing). START, SMILE
	 * and CRY play once, FRONT loops, and drawGameUI switches back to STAND when a one-shot
	 * animation ends.
	 */
	private static void setChildState(byte _state){
		ChildState = _state;
		switch(ChildState)
		{
		case CHILD_START:
			m_AnimChild.SetAnim(CHILD_0.ANIM_START, 1);
			break;
		case CHILD_STAND:
			m_AnimChild.SetAnim(CHILD_0.ANIM_FRONT, -1);
			break;
		case CHILD_RIGHT:
			m_AnimChild.SetAnim(CHILD_0.ANIM_SMILE, 1);		
			break;
		case CHILD_WRONG:
			m_AnimChild.SetAnim(CHILD_0.ANIM_CRY, 1);
			break;
		
		}
	}
	private void resetData()
	{	
	}
	/**
	 * Places count buttons on a stepped diagonal. Because i is below count, i%count is just i. For
	 * each button, x moves right by w+distance and y moves down by h/2+60, both measured from pos.
	 * Each button gets keycode FKEYVAL|(i+1). Example: pos (100,300), h 80, i 1 gives y =
	 * 300-40-60+40+60 = 300.
	 */
	public static void InitKeyMatrix(int[] pos, int w, int h, int distance, int count)
	{
		for(int i=0; i<count; ++i)
		{
		  addbtn(pos[0]+(i%count)*(w+distance)-(w>>1),
				   pos[1]-(h>>1)-60+(h >>1)*i+i*20*3,
				   FKEYVAL | (i+1));
		}
	}
	
	public static void initThisKeyMatrix()
	{
		// Existing buttons are cleared first, so calling this again does not stack duplicates.
		cTouch.ClearBtns();
		 
		// Adds MAX_LEVEL/2 buttons, which is 3.
		InitKeyMatrix(firstPos, zMenuTouch.FrameRect[2]*2, zMenuTouch.FrameRect[3]*2, RECTDISTANCE, MAX_LEVEL/2);
		// A 100 by 100 area in the lower right of the 480x800 layout sends keycode -7, which
		// keyPressed handles as the right softkey.
		cTouch.AddBtn(480, 800,new int[] {380,700,100,100} , 0, null, null, -7);

	}
	
	public static void addbtn(int x, int y, int keycode)
	{
			cTouch.AddBtn(480, 800,
							new int[] {x, y, zMenuTouch.FrameRect[2]*2, zMenuTouch.FrameRect[3]*2},
							3, null, null, keycode);

	}
	
	/**
	 * Stores one button's state, then restarts the animation of all four buttons. A normal button
	 * uses frame i and a focused one uses frame i+MAX_BUTTON, so the focus frame of button 2 is 6.
	 */
	private static void setButtonInitAnim(int id, int value){
		m_ButtonList[id] = value;
		for (int i = 0; i < MAX_BUTTON; i++) {
			switch(m_ButtonList[i])
			{
			case BUTTON_NORMAL:
				m_AnimButton[i].SetAnim(i, 1);
				break;
			case BUTTON_FOCUS:
				m_AnimButton[i].SetAnim(i+MAX_BUTTON, 1);
				break;		
			}
		}
	}
	
	
	/**
	 * Compares the chosen index with the question's right answer and updates the tallies. It
	 * starts the mark and child animations and sets isYesNo, and drawGameUI carries the feedback
	 * on from there.
	 */
	private void Judge(){
		if(m_AnswerIdx == m_SubQues.rightAnswerID)
		{
			m_Bonus += 5;
			isWrong = false;
			m_AmountR++;
			// m_Subject is one-based, so subtracting 1 matches the YU_WEN to CHANG_SHI constants.
			// Subject k raises counters k and k+11. It also raises counter 6, but only while
			// counter k is still below 10 after its increment.
			switch(m_Subject - 1){
			case YU_WEN:
				++m_AchCount[0];
				++m_AchCount[11];
				if(m_AchCount[0] < 10)
					++m_AchCount[6];
				break;
			case SHU_XUE:
				++m_AchCount[1];
				++m_AchCount[12];
				if(m_AchCount[1] < 10)
					++m_AchCount[6];
				break;
			case YING_YU:
				++m_AchCount[2];
				++m_AchCount[13];
				if(m_AchCount[2] < 10)
					++m_AchCount[6];
				break;
				
			case ZI_RAN:
				++m_AchCount[3];
				++m_AchCount[14];
				if(m_AchCount[3] < 10)
					++m_AchCount[6];
				break;
			case JIAO_TONG:
				++m_AchCount[4];
				++m_AchCount[15];
				if(m_AchCount[4] < 10)
					++m_AchCount[6];
				break;
			case CHANG_SHI:
				++m_AchCount[5];
				++m_AchCount[16];
				if(m_AchCount[5] < 10)
					++m_AchCount[6];
				break;			
				
			}
			m_AnimYesNo.SetAnim(YESNO.ANIM_RIGHT, 1);
			setChildState(CHILD_RIGHT);
			if(GameCanvas.s_SoundOn){
					m_SoundRight.Play(1);
				}
		}
		else
		{
			isWrong = true;
			
            // For levels 1 to 5 this calls GameMIDlet.doBilling with a level code. It then moves
            // the answer into the right tally: the decrement here and the increment below cancel
            // out, so m_AmountR rises by one and m_AmountW stays the same. On level 6 the answer
            // is counted as wrong.
            if(m_Level == 1){

	         	   GameMIDlet.doBilling("001");
	         	   m_AmountR++;
					m_AmountW--;

			}else if(m_Level == 2){

	         	   GameMIDlet.doBilling("002");
	         	   m_AmountR++;
					m_AmountW--;

			}else if(m_Level == 3){

	         	   GameMIDlet.doBilling("003");
	         	   m_AmountR++;
					m_AmountW--;
			}else if(m_Level == 4){

			   GameMIDlet.doBilling("004");
	         	   m_AmountR++;
					m_AmountW--;
			}else if(m_Level == 5){

	         	   GameMIDlet.doBilling("005");
	         	   m_AmountR++;
					m_AmountW--;
			}
			m_AmountW++;
			if(GameCanvas.s_SoundOn){
					m_SoundWrong.Play(1);
				}

			
			m_AnimYesNo.SetAnim(YESNO.ANIM_WRONG, 1);			
			setChildState(CHILD_WRONG);
			// Counter 7 counts wrong answers.
			++m_AchCount[7];
		}
		// Starts the feedback sequence handled in drawGameUI. It also blocks further answer
		// touches until that sequence ends.
		isYesNo = true;
	}	
	
	/**
	 * Runs every frame in the playing substate and passes all 17 counters on. setAchievementCount
	 * returns early for achievements already unlocked, so each one's points are added only once.
	 */
	private void setAchievLogic(){
				setAchievementCount((byte) 0, m_AchCount[0]);
				setAchievementCount((byte) 1, m_AchCount[1]);
				setAchievementCount((byte) 2, m_AchCount[2]);
				setAchievementCount((byte) 3, m_AchCount[3]);
				setAchievementCount((byte) 4, m_AchCount[4]);
				setAchievementCount((byte) 5, m_AchCount[5]);
				setAchievementCount((byte) 6, m_AchCount[6]);
				setAchievementCount((byte) 7, m_AchCount[7]);
				setAchievementCount((byte) 8, m_AchCount[8]);
				setAchievementCount((byte) 9, m_AchCount[9]);
				setAchievementCount((byte) 10, m_AchCount[10]);
				setAchievementCount((byte) 11, m_AchCount[11]);
				setAchievementCount((byte) 12, m_AchCount[12]);
				setAchievementCount((byte) 13, m_AchCount[13]);
				setAchievementCount((byte) 14, m_AchCount[14]);
				setAchievementCount((byte) 15, m_AchCount[15]);
				setAchievementCount((byte) 16, m_AchCount[16]);
	}
	////////////////////////////////////////////////////////////////////////////////////
	private void restData()
	{
		m_Bonus =0;
		m_timeUsed = 0;
		m_AnswerIdx =0;
		m_LastTimeUsedSeconds = -1;
	}
	
	/**
	 * Sets the question count and m_AmountLimit for the current level, for example 20 and 15 for
	 * GAO_ZHONG. A level outside 1..6 keeps the earlier values. It then zeroes the asked, right
	 * and wrong counters.
	 */
	public void initData()
	{
		switch(m_Level)
		{
		case XIAO_XUE:
			
			m_TotalCount = 15;
			m_AmountLimit = 8;
			
			break;
		case CHU_ZHONG:
		    
			m_TotalCount = 15;
			m_AmountLimit =10;
			
			break;
		case GAO_ZHONG:
		
			m_TotalCount = 20;
			m_AmountLimit =15;
			
			break;
		case DA_XUE:
			
			m_TotalCount = 25;
			m_AmountLimit =20;
			
			break;
		case SHUO_SHI:
			
			m_TotalCount = 30;
			m_AmountLimit =25;
			
			break;
		case BO_SHI:
			
			m_TotalCount = 35;
			m_AmountLimit =30;
			
			break;
			
	    	
		}
		
		
		
		m_Amount = 0;
		
		m_AmountR =0;
		m_AmountW =0;
	
	}
	
	public void StartGame()
	{
		restData();
		NextQuestion();
	}
	/**
	 * setState must run before the subject frame and the child animation are set, because it
	 * creates those objects. The question index is m_Amount before the increment, so it is
	 * zero-based: the first question reads index 0 and the counter shows "1/15" on level 1.
	 */
	private void NextQuestion()
	{
		m_Subject = myMap.getPlayerTile(); // 当前地图
		setState(Const.PLAY_S_Playing);
		Libs.Load(m_Subject-1);
		m_SubQues = Libs.GetSubject(m_Amount);

		setTextState(m_DrawTextQuest);
		
		

		m_Amount++;
		m_AnswerIdx = 0;
		m_AnimAmount.SetText(m_Amount + "/" + m_TotalCount);
		setChildState(CHILD_START);		
		// Only the first MaxAnswer buttons are reset; any others keep their previous state.
		for(int i = 0;i < m_SubQues.MaxAnswer; ++i)
		{
			setButtonInitAnim(i, BUTTON_NORMAL);
		}
		
	}
	
	 private void clear()
	 {
	 }
		
		
		
	/**
	 * With isNext true, level 1 moves to 2, unlocks index 1 and saves. Level 2 and above,
	 * including 6, goes back to 1. With isNext false the level is simply incremented.
	 */
	private void setNextLv(boolean isNext) {

		if(isNext)
		{
			if(m_Level >= MAX_LEVEL)
			{
				m_Level = 1;
			}
			else if(m_Level<2)
			{
				m_Level++;	
			setDeblock(m_Level-1);
				GameCanvas.playData_Save();
			}
			else 
			{	// 循环
				m_Level = 1;
			}
		}
		else
		{
			m_Level++;
		}
	}
	public void Load(int libID, int mode) {
	}

	/**
	 * Frees every animation, sound, map and loaded question, including the static ones, each
	 * guarded by a null check. This leaves the class ready for Init to rebuild everything.
	 */
	public void Unload() {
		
		if(m_AnimBonus != null)	// 释放答对时的汉字Bitmap
		{
			m_AnimBonus.Clean();
			m_AnimBonus = null;
		}		
		if(m_AnimTimeUsed != null)	// 游戏中时间的显示Bitmap释放
		{
			m_AnimTimeUsed.Clean();
			m_AnimTimeUsed = null;
		}
		
		Libs.Unload();// 存在内存中的题目信息，需要进行清理

		// 释放地图
		if(myMap!=null){
			myMap.unLoad();
			myMap =null;
		}	

    	// 释放 图片资源（ 每个关卡里需要释放的资源  ）
    	    
		if (m_AnimBG!=null){
			zServiceAnim.AnimDestroy(m_AnimBG, true, true);
        	m_AnimBG =null;
		}
	   
        if (m_AnimYesNo!=null){
        	zServiceAnim.AnimDestroy(m_AnimYesNo, true, true);
        	m_AnimYesNo =null;
        }
		if (m_AnimButton!=null){
			
			for (int i = 0; i < m_AnimButton.length; i++) 
		    {   	   			
				zServiceAnim.AnimDestroy(m_AnimButton[i], true, true);
				m_AnimButton[i] =null;
			}
			
			m_AnimButton=null;
		}
		if(m_AnimChild!=null){
			
			zServiceAnim.AnimDestroy(m_AnimChild, true, true);		
			m_AnimChild =null;
		}
		
		if(m_AnimSound!=null){
			zServiceAnim.AnimDestroy(m_AnimSound, true, true);	
			m_AnimSound =null;
		}
		
		if(m_AnimBack !=null){
			zServiceAnim.AnimDestroy(m_AnimBack, true, true);		
			m_AnimBack =null;
		}
		
		if(m_AnimSubject!=null){
			
			zServiceAnim.AnimDestroy(m_AnimSubject, true, true);
			m_AnimSubject =null;
		}	
		if(m_AnimPingYu!=null){			
			
			 zServiceAnim.AnimDestroy(m_AnimPingYu, true, true);
			m_AnimPingYu =null;
		}
		if(m_AnimStar !=null){

      		
			zServiceAnim.AnimDestroy(m_AnimStar, true, true);
			m_AnimStar =null;
      	}
		
		if(m_AnimAmount !=null){
						
			m_AnimAmount.Clean();			
			m_AnimAmount=null;		
		}
	
		
		
		if (m_AnimGrade != null) {
			for (int i = 0; i < m_AnimGrade.length; i++) {
				if (m_AnimGrade[i] != null) {
					m_AnimGrade[i].Clean();
					m_AnimGrade[i] = null;
				}
			}
			m_AnimGrade = null;
		}
		
		if(m_SoundRight!=null)
		{
			m_SoundRight.Unload();
			m_SoundRight = null;
		}
		if(m_SoundWrong!=null)
		{
			m_SoundWrong.Unload();
			m_SoundWrong = null;
		}		
		if(m_SoundWin!=null)
		{
			m_SoundWin.Unload();
			m_SoundWin = null;
		}
		
	}
	public void keyPressed(int keyCode) {
		// Keys are ignored until a question has been loaded.
		if(m_SubQues == null)
		{
			return;
		}
		switch (GameCanvas.getStateSub()) {
			case Const.PLAY_S_IGM:
				if (GameCanvas.IGM != null) {
					GameCanvas.IGM.keyPressed(keyCode);
				}
				break;
			
			case Const.PLAY_S_Playing:
				switch (keyCode) 
				{
				case -7:
					GameCanvas.SetSK(false, true);					
					break;
				// Opens the in-game menu with touch enabled. Draw creates the menu on its next
				// frame.
				case -6: // 游戏菜单
					GameCanvas.setTouch(true);
					GameCanvas.setStateSub(Const.PLAY_S_IGM);
					break;
				}
				
				break;
			}
		
	}

	
	public void Update() {
	}

	/**
	 * Draws the loading bar at the screen center while Init runs one step. After the frame with
	 * index 100, the next frame sees 104, resets the index and shows the map, so loading takes 27
	 * frames.
	 */
	private void drawLoad(Graphics g)
	{		
		if(m_LoadIndex > 100)
		{
			m_LoadIndex = 0;
			setState(Const.PLAY_S_PlayMap);
		}
		else
		{
			Init();
			m_AnimLoad[0].SetPos(240, 400);
			{
				m_AnimLoad[0].Update();
				m_AnimLoad[0].Render(g);
			}
			m_LoadIndex += m_LoadSpeed;
		}
		
	}
	/**
	 * cCP.charWidth is set to 20 before wrapping, and drawString uses it as the line step. Both
	 * texts wrap to the width of touch rect QUEST_KUANG.
	 */
	public void setTextState(byte _state){
		m_DrawTextState = _state;
		cCP.charWidth = 20;
		switch(m_DrawTextState)
		{
		// m_SubQues must be set. The wrapped text is stored on the question object, and DrawText
		// later splits it on newlines.
		case m_DrawTextQuest:
			// 题目设置
			int[] tempQuest = Libs.getTouchRect(A_XY.QUEST_KUANG);
			m_SubQues.clipQuestion = cCP.TextFitToFixedWidth(
					m_SubQues.question, tempQuest[2]);
			break;
		
		case m_DrawTextExplain:
			//答案的解析只需要更新解释状态，不需要像以前那样题目答案一直显示
			int[] tempExplain = Libs.getTouchRect(A_XY.QUEST_KUANG);
			m_SubQues.clipExplain = cCP.TextFitToFixedWidth(
					m_SubQues.explain, tempExplain[2]);
			break;
			
		}
	}

	
	/**
	 * The buttons are drawn first so the question and answer text appear on top of them.
	 */
	private void DrawText(Graphics g) {
		if(m_SubQues == null) return;
		drawButton(g);
		if(paint == null)
		{
			paint = new Paint();
		}
		
		g.setColor(0x00FFFFFF);
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE));
		int[] tempQuestKuang;
		int[] tempExplain;
		int[] tempAnswerKuang;
		switch (m_DrawTextState) {
		case m_DrawTextQuest:
			// 题目设置
			
			
			tempQuestKuang = Libs.getAnchorXY(A_XY.QUEST_KUANG);
			// The heading is placed 40 pixels above the question box anchor, and the wrapped text
			// starts at the anchor.
			g.drawString("请问：",tempQuestKuang[0], tempQuestKuang[1]-40,g.TOP| g.HCENTER);
			drawString(g,m_SubQues.clipQuestion,
					tempQuestKuang[0], tempQuestKuang[1]);
			
			break;
		
		case m_DrawTextExplain:

			tempExplain = Libs.getAnchorXY(A_XY.QUEST_KUANG);
			g.drawString("答案解释：",tempExplain[0], tempExplain[1]-40,g.TOP| g.HCENTER);
			drawString(g,m_SubQues.clipExplain,
					tempExplain[0], tempExplain[1]);
			break;
		}

		// 四个选项
		GameCanvas.MainFont.SetBitmapFontColor(0x0);
		g.setColor(0x000000);

		for(int i = 0; i < m_SubQues.MaxAnswer; ++i)
		{
			// BUTTON_NORMAL is 0, so the anchor index is just i, the same anchor drawButton uses.
			// Text is offset 20 right and 10 up from it.
			tempAnswerKuang = Libs.getAnchorXY(i + MAX_BUTTON * BUTTON_NORMAL);
			drawString(g, m_SubQues.answers[i], tempAnswerKuang[0]+20, tempAnswerKuang[1]-10);
		}
	}
	
	/**
	 * Draws each newline-separated piece centered on x. Lines are spaced cCP.charWidth apart,
	 * which setTextState sets to 20, so the third line sits at y+40.
	 */
	public static void drawString(Graphics g, String str, int x, int y){
		String[] strArr = cCP.Split(str, "\n");
		for(int i=0; i<strArr.length; ++i){
			g.drawString(strArr[i], x, y + cCP.charWidth * i, g.TOP | g.HCENTER);
		}
	}
	/**
	 * The whole 480x800 area is cleared to black each frame before the substate is drawn.
	 */
	public void Draw(Graphics g) {
		g.setColor(0x0);
		g.fillRect(0, 0, 480, 800);

		switch (GameCanvas.getStateSub()) {
			
		case Const.PLAY_S_Load:
			drawLoad(g);
			break;
			
			
		case Const.PLAY_S_PlayMap:// map
	        
			 if(myMap!=null){
				 myMap.update();
				 myMap.draw(g);	
			 }		
		
           		
			OnDrawLRSK(false,false,g);//左右按键
			
			
			break;
			
		case Const.PLAY_S_IGM:
			// The menu is created on its first frame. Once it hides itself, it is finalized and
			// play resumes. setState from IGM releases nothing, so the same question continues.
			if (GameCanvas.IGM == null) {
				GameCanvas.IGM = new zIGMTouch();				
				GameCanvas.IGM.Init();
			}
			GameCanvas.IGM.Draw(g);
			if (!GameCanvas.IGM.m_visible) {
				GameCanvas.setTouch(false);
				GameCanvas.IGM.Finalize();
				GameCanvas.IGM = null;
				setState(Const.PLAY_S_Playing);
			}
			break;
			
		case Const.PLAY_S_Playing:
			
			// Achievements are checked before drawing, so a counter that Judge raised is seen on
			// the next frame.
			setAchievLogic();
			
			DrawBG(g);
			
			DrawText(g);
			drawGameUI(g);
			
			OnDrawLRSK(false,true,g);//左右按键
			break;
		// StartGame calls setState(PLAY_S_Playing), so this substate lasts only one frame.
		case Const.PLAY_S_Init:
			StartGame();
			break;
		case Const.PLAY_S_Grade:// 小鱼过关状态
				
			//  添加背景
			zAnimPlayer bg = GameCanvas.GetBGAnim(2);
	        // Uses shared background 2 from GameCanvas, centered on the screen.
	        bg.Update();
	        bg.SetPos(240, 400);
	        bg.Render(g);
			
	        
	        int[] tempGrade = Libs.getAnchorXY(A_XY.GRADE);	
	       
	        m_AnimPingYu.SetPos(tempGrade[0], tempGrade[1]);
	        m_AnimPingYu.Update();
			m_AnimPingYu.Render(g);
			
			m_AnimStar.SetPos(240, 400);
			m_AnimStar.Update();
			m_AnimStar.Render(g);
			
			int[] tempTOTAL = Libs.getAnchorXY(A_XY.BG3_TISHU);
			m_AnimGrade[NUMBER_TOTAL].Draw(g, tempTOTAL[0], tempTOTAL[1]+10, g.VCENTER
					| g.HCENTER);
			int[] tempRIGHT = Libs.getAnchorXY(A_XY.BG3_RIGHT);
			m_AnimGrade[NUMBER_RIGHT].Draw(g, tempRIGHT[0], tempRIGHT[1]+10, g.VCENTER
					| g.HCENTER);
			int[] tempWRONG = Libs.getAnchorXY(A_XY.BG3_WRONG);
			m_AnimGrade[NUMBER_WRONG].Draw(g, tempWRONG[0], tempWRONG[1]+10, g.VCENTER
					| g.HCENTER);
			
			OnDrawLRSK(false, true, g);//左右按键
			break;
		}
		

	}
	/**
	 * Draws the left softkey at the skl anchor and the right softkey at GameCanvas.SKPos[1], each
	 * only if its flag is set.
	 */
	public void OnDrawLRSK(boolean skl, boolean skr, Graphics g)
	{
		if (skl)
		{
			int[] tempSkl = Libs.getAnchorXY(A_XY.skl);
			GameCanvas.AnimSK[0].SetPos(tempSkl[0], tempSkl[1]);
			GameCanvas.AnimSK[0].SetAnim(0, -1);
			GameCanvas.AnimSK[0].Render(g);

		}
		if (skr)
		{
			GameCanvas.AnimSK[1].SetPos(GameCanvas.SKPos[1][0], GameCanvas.SKPos[1][1]);
			GameCanvas.AnimSK[1].SetAnim(0, -1);
			GameCanvas.AnimSK[1].Render(g);
		}
	}

	public int GetScore() {
		return 0;
	}

	public String GetCorrectRate() {
		return null;
	}

	public String GetTime() {
		return null;
	}
	/**
	 * Seconds are computed before the frame delta is added, so the recorded second lags by one
	 * frame. For example, 1990 ms plus a 20 ms frame still records second 1.
	 */
	private void setTime(){
		int TimeUsedSeconds = m_timeUsed/1000;
		m_timeUsed += GLLib.s_Tick_Paint_FrameDT;
		if (m_LastTimeUsedSeconds != TimeUsedSeconds) {
			m_LastTimeUsedSeconds = TimeUsedSeconds;
		}
	}
	/**
	 * In the playing substate, touches are tested in a fixed order: the next button, the back
	 * button, the sound icon, then the answers. A touch on an earlier area is never read as an
	 * answer.
	 */
	public void pointerPressed(int x, int y) {
		Libs.getTouchRect(A_XY.skl);
		int[] tempSkr = Libs.getTouchRect(A_XY.skr);
		// 音效（游戏） 退出
		int[] tempBack = Libs.getTouchRect(A_XY.sk_gameback);
		int[] tempSoundp = Libs.getTouchRect(A_XY.MUSIC);
		switch (GameCanvas.getStateSub()) {
		
		case Const.PLAY_S_PlayMap: // 触屏在地图切换视图 触下下一步按钮
			
			myMap.pointerPressed(x, y);				
			
			
			break;
			
		case Const.PLAY_S_Playing:// 答题界面触屏
			
			if (m_SubQues == null) {
				return;
			}			
			
			if (cMath.Math_PointInRect(x, y, tempSkr)){// 触下下一步按钮

				// The next button does nothing while the question is showing. It only acts once
				// the explanation is displayed.
				switch (m_DrawTextState) {
				
				case m_DrawTextQuest:
					
					break;
				
				case m_DrawTextExplain:
						if(isFinish()){
							if(GameCanvas.s_SoundOn){
								m_SoundWin.Play(1);
							}
							setState(Const.PLAY_S_Grade);//星星状态							
							// Star frames are indexed by the star count that isFinish has just
							// stored, so setState(PLAY_S_Grade) must come first to create these animations.
							m_AnimPingYu.SetAnim(m_StarNum[m_PlayerID][m_Level-1], -1);							
							m_AnimStar.SetAnim(m_StarNum[m_PlayerID][m_Level-1], -1);							
							m_AnimGrade[NUMBER_TOTAL].SetText(m_TotalCount + "");
							m_AnimGrade[NUMBER_RIGHT].SetText(m_AmountR + "");
							m_AnimGrade[NUMBER_WRONG].SetText(m_AmountW + "");							
						}
						else{
							setState(Const.PLAY_S_PlayMap);							
							// Tells the map whether the last answer was right, after the map
							// substate is back.
							myMap.setAnswerRightOrWrong(!isWrong);
						}
						break;
				}				
			}
			else if(cMath.Math_PointInRect(x, y, tempBack)){			
				GameCanvas.SetState(Const.GS_SELECTMENU);
			}
			else if (cMath.Math_PointInRect(x, y, tempSoundp)) {
				// Only the flag changes here. drawGameUI picks the matching icon frame on the next
				// frame.
				GameCanvas.s_SoundOn = !GameCanvas.s_SoundOn;
			} else {
				switch (m_DrawTextState) {
					case m_DrawTextQuest:
						if (!isYesNo && !isShowRightClew){// 对错动画播放时不响应选项
							for (int i = 0; i < m_SubQues.MaxAnswer; ++i) {
								int[] tempAnswerKuang = Libs
										.getTouchRect(i
												+ MAX_BUTTON*BUTTON_NORMAL);
								if (cMath
										.Math_PointInRect(x, y,
												tempAnswerKuang)) {
									// After judging, the touched button is shown focused. Judge
									// sets isYesNo, so later touches are ignored until the
									// explanation appears.
									m_AnswerIdx = i;
									Judge();					
									setButtonInitAnim(m_AnswerIdx, BUTTON_FOCUS);
								}
							}
						}
						break;
				}
			}
			break;
			
	
	      case Const.PLAY_S_Grade:	// 小鱼过关状态
	    	  
	    	  	if (cMath.Math_PointInRect(x, y, tempSkr)) {			
	    	  		// initData runs while m_Level is still the finished level, and only then does
	    	  		// setNextLv change it.
	    	  		initData();
	    	  		setNextLv(true);
					GameCanvas.SetState(Const.GS_SELECTMENU);					
	    	  	}
	    		
	    		break;
		}

	}

	public void pointerReleased(int x, int y) {
		switch (GameCanvas.getStateSub()) {
		default:
			//不用管
			break;
		}

	}
	/**
	 * Has side effects: it clamps m_Amount and overwrites this player's stars for the level, even
	 * if an earlier star count was higher. It assumes m_Level is 1..6. Example with a total of 15:
	 * 14 right and 1 wrong gives a difference of 13, which is at least 12, so 3 stars;
	 * 13 right and 2 wrong gives 11, so 2 stars. 12 right and 3 wrong gives 9, so 1 star.
	 */
	public boolean isFinish()
	{
		boolean res = false;
		
		if (m_Amount >= m_TotalCount)
		{	
			m_Amount = m_TotalCount;	
			
			
			if((m_AmountR - m_AmountW) >= (m_TotalCount-3)){
				
				m_StarNum[m_PlayerID][m_Level-1] = MAX_STAR;				
				
			}else if((m_AmountR - m_AmountW) >= (m_TotalCount-4)){
				
				m_StarNum[m_PlayerID][m_Level-1] = MAX_STAR-1;	
				
			}else{			
				
				// Any difference below m_TotalCount-4, including a negative one, still gives one
				// star.
				m_StarNum[m_PlayerID][m_Level-1] = 1;	
				
			}
		
			res = true;
		}
		return res;
	}
	
	/**
	 * Unlocks an achievement when its counter reaches the threshold for its type. The thresholds
	 * are 10 for types 0 to 5, 7, 9 and 10; 60 for type 6; 5 for type 8; and 50 for types 11 to
	 * 16. An unlocked type is skipped on later calls. If several unlock in one frame, m_AchType
	 * keeps the highest type, because setAchievLogic calls them in order.
	 */
	private void setAchievementCount(byte type, int temp){
		if(GameCanvas.isFishAchieve[type])
			return;
		switch(type){
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 7:
				if(temp >= 10){
					GameCanvas.isFishAchieve[type] = true;
					isShowAch = true;
					m_AchType = type;
					++GameCanvas.m_NowAchiveNum;
					GameCanvas.m_NowAchivePoints += m_AchivePoints[type];					
				}
				break;
			case 6:
				if(temp >= 60){
					GameCanvas.isFishAchieve[type] = true;
					isShowAch = true;
					m_AchType = type;
					++GameCanvas.m_NowAchiveNum;
					GameCanvas.m_NowAchivePoints += m_AchivePoints[type];					
				}
				break;
			case 8:
				if(temp >= 5){
					GameCanvas.isFishAchieve[type] = true;
					isShowAch = true;
					m_AchType = type;
					++GameCanvas.m_NowAchiveNum;
					GameCanvas.m_NowAchivePoints += m_AchivePoints[type];					
				}
				break;
			case 9:
				if(temp >= 10){
					GameCanvas.isFishAchieve[type] = true;
					isShowAch = true;
					m_AchType = type;
					++GameCanvas.m_NowAchiveNum;
					GameCanvas.m_NowAchivePoints += m_AchivePoints[type];					
				}
				break;
			case 10:
				if(temp >= 10){
					GameCanvas.isFishAchieve[type] = true;
					isShowAch = true;
					m_AchType = type;
					++GameCanvas.m_NowAchiveNum;
					GameCanvas.m_NowAchivePoints += m_AchivePoints[type];					
				}
				break;
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
				if(temp >= 50){
					GameCanvas.isFishAchieve[type] = true;
					isShowAch = true;
					m_AchType = type;
					++GameCanvas.m_NowAchiveNum;
					GameCanvas.m_NowAchivePoints += m_AchivePoints[type];					
				}
				break;
				
		}
	}

	/**
	 * For type 6 it zeroes counters 0 to 2, and for type 7 it zeroes counter 3, unless that
	 * achievement is already unlocked.
	 */
	private void resetAchievementCount(int type,int temp){
		if(GameCanvas.isFishAchieve[type])
			return;
		switch(type){
			case 6:
				m_AchCount[0] = 0;
				m_AchCount[1] = 0;
				m_AchCount[2] = 0;
			break;
			case 7:
				m_AchCount[3] = 0;
			break;
		}
	}
	
	/**
	 * Both states use the same anchor. A focused button plays its one-shot frame and then returns
	 * to normal through setButtonInitAnim, which restarts all four buttons.
	 */
	private void drawButton(Graphics g) {
		for (int i = 0; i < MAX_BUTTON; i++) {
			switch(m_ButtonList[i])
			{
			case BUTTON_NORMAL:
			{
				int[] tempStart = Libs
						.getAnchorXY(i
								+ MAX_BUTTON*BUTTON_NORMAL);
				m_AnimButton[i].SetPos(tempStart[0], tempStart[1]);
				m_AnimButton[i].Update();
				m_AnimButton[i].Render(g);					
				break;
			}
			case BUTTON_FOCUS:
			{//选中和未选中的图标必须放在一行，整齐一点。
				int[] tempStartF = Libs
						.getAnchorXY(i
								+ MAX_BUTTON*BUTTON_NORMAL);
				m_AnimButton[i].SetPos(tempStartF[0], tempStartF[1]);
				m_AnimButton[i].Update();
				m_AnimButton[i].Render(g);	
				if(m_AnimButton[i].IsAnimOver())
					setButtonInitAnim(i,BUTTON_NORMAL);
				break;
			}
			}
		}
	}
	
	private void drawGamePlay(Graphics g) {

	}    
	
	/**
	 * Plays the feedback sequence. After a right pick, the explanation appears once the mark ends.
	 * After a wrong pick, the right mark replays over the correct answer first, and the
	 * explanation follows when that ends.
	 */
	private void drawGameUI(Graphics g) {
		int[] tempGral = Libs.getAnchorXY(A_XY.XIAOHAI);	
		m_AnimChild.SetPos(tempGral[0]-50, tempGral[1]+40);
		m_AnimChild.Update();
		m_AnimChild.Render(g);	
		if(m_AnimChild.IsAnimOver()){
			setChildState(CHILD_STAND);
		}
		if(isYesNo){
			if(m_AnimYesNo.IsAnimOver()){
				if(isWrong)
				{
					isShowRightClew = true;
					m_AnimYesNo.SetAnim(YESNO.ANIM_RIGHT, 1);
				}
				else{
					setTextState(m_DrawTextExplain);
				}
				isYesNo = false;
			}else{
				// The mark is drawn at the chosen answer's anchor. The index is used directly
				// because BUTTON_NORMAL is 0.
				int[] tempAnswerKuang = Libs.getAnchorXY(m_AnswerIdx);
				m_AnimYesNo.SetPos(tempAnswerKuang[0], tempAnswerKuang[1]);
				m_AnimYesNo.Update();
				m_AnimYesNo.Render(g);
			}
		}
		if(isShowRightClew)
		{
			if(m_AnimYesNo.IsAnimOver()){
				isShowRightClew = false;
				setTextState(m_DrawTextExplain);
			}else{
				int[] tempAnswerKuang = Libs.getAnchorXY(m_SubQues.rightAnswerID);
				m_AnimYesNo.SetPos(tempAnswerKuang[0], tempAnswerKuang[1]);
				m_AnimYesNo.Update();
				m_AnimYesNo.Render(g);
			}
		}
		
		int[] tempSubject = Libs.getAnchorXY(A_XY.SUBJECT);
		m_AnimSubject.SetPos(tempSubject[0], tempSubject[1]);
		m_AnimSubject.Update();
		m_AnimSubject.Render(g);		

		int[] tempAmount = Libs.getAnchorXY(A_XY.BG2_AOUNT);
		m_AnimAmount.Draw(g, tempAmount[0]+15, tempAmount[1]+15, g.VCENTER
				| g.HCENTER);
		
		
		int[] tempSound = Libs.getAnchorXY(A_XY.MUSIC);
		// The icon is refreshed every frame, so a toggle in pointerPressed shows on the next
		// frame.
		if(GameCanvas.s_SoundOn)
			m_AnimSound.SetAnim(0, -1);
		else
			m_AnimSound.SetAnim(1, -1);
		m_AnimSound.SetPos(tempSound[0], tempSound[1]);
		m_AnimSound.Update();
		m_AnimSound.Render(g);
		
		int[] tempGameBack = Libs.getAnchorXY(A_XY.sk_gameback);
		m_AnimBack.SetPos(tempGameBack[0], tempGameBack[1]);
		m_AnimBack.Update();
		m_AnimBack.Render(g);	
	}

	private void DrawBG(Graphics g) {		
		// The background is centered at 240,400, the middle of the 480x800 layout.
		m_AnimBG.SetPos(240, 400);		
		m_AnimBG.Update();
		m_AnimBG.Render(g);	
		
	}

	
}
