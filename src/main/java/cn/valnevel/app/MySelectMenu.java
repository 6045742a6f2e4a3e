/*
 * Drives a select screen through three states held in SelectState: loading, player choice and room
 * choice. drawSelect is called each frame; while loading, each call runs load() for the current
 * m_LoadIndex and then adds 4, so animations are created in steps until the index passes 100.
 * pointerPressed moves between states: picking a player frame replays its animation, and
 * drawSelectPlayer moves to room choice once it ends. In room choice, arrows cycle m_PlanCount and
 * touching an unlocked room starts play; player, unlock and star data come from the static fields
 * of zPlay.
 */
package cn.valnevel.app;

import cn.valnevel.lib.cMath;
import cn.valnevel.lib.zAnimPlayer;
import cn.valnevel.lib.zServiceAnim;

import javax.microedition.lcdui.Graphics;

public class MySelectMenu{
	private zAnimPlayer[] m_AnimBG1;
	private zAnimPlayer[] m_AnimLoad;
	private zAnimPlayer m_AnimBG4;
	private zAnimPlayer m_AnimStar;
	private zAnimPlayer m_AnimPlan;
	private zAnimPlayer[] m_AnimJianTou;
	private zAnimPlayer[] m_AnimRoom;
	private byte SelectPlayer;
	/**
	 * SelectState holds SELECT_LOAD, SELECT_PLAYER or SELECT_BIGLEVEL; SelectPlayer holds
	 * SELECT_NORMAL or the value 1, which drawSelectPlayer reads as a player just picked.
	 */
	private byte SelectState;
	public static final byte MAX_ROOM = 5;
	/**
	 * m_PlanCount is the room shown, kept in 0 to MAX_ROOM - 1 by the arrow handlers and used to
	 * index m_AnimRoom and zPlay.m_Deblock.
	 */
	private int m_PlanCount;
	private final byte SELECT_LOAD = 0;
	private final byte SELECT_PLAYER = 1;
	private final byte SELECT_BIGLEVEL = 2;
	private final byte SELECT_NORMAL = 0;
	private final byte SELECT_FOCUS = 1;
	
	private int m_LoadIndex;
	private int MAX_BIGLEVEL = 6;
	/**
	 * Each step of load() is a case whose value must be a multiple of this speed and at most 100,
	 * or the counter skips past it and that group is never created.
	 */
	private final int m_LoadSpeed = 4;
	/**
	 * SelectState and m_LoadIndex start at zero, so the first drawSelect begins loading at step 0.
	 */
	public MySelectMenu(){
		GameCanvas.playData_Load();
	}
	
	private void restData(){
		
	}
	
	private void setState(byte _state){
		SelectState = _state;
	}
	
	private void setSelectState(byte _state){
		SelectPlayer = _state;
	}
	
	private void drawLoad(Graphics g){
		// With steps of 4, load() runs for indexes 0 through 100, 26 frames, and the 27th frame
		// sees 104, frees the loading animation and moves on to player choice.
		if(m_LoadIndex > 100){
			m_LoadIndex = 0;
			if(m_AnimLoad!=null){
				zServiceAnim.AnimDestroy(m_AnimLoad[0], true, true);
				m_AnimLoad = null;
			}
			setState(SELECT_PLAYER);
		}else{
			load();
			m_AnimLoad[0].SetPos(240, 400);
			m_AnimLoad[0].Update();
			m_AnimLoad[0].Render(g);
			m_LoadIndex += m_LoadSpeed;
		}
	}
	
	public void drawSelect(Graphics g){
		// Clears the whole 480 by 800 screen before each state draws; the 240, 400 used below is
		// its centre.
		g.setColor(0);
		g.fillRect(0, 0, 480, 800);
		
		switch(SelectState){
		case SELECT_LOAD:
			drawLoad(g);
			break;
		case SELECT_PLAYER:
			drawSelectPlayer(g);
			OnDrawLRSK(false, true, g);
			break;
		case SELECT_BIGLEVEL:
			drawSelectBigLevel(g);
			OnDrawLRSK(false, true, g);
			break;
		}
	}
	
	
	public void OnDrawLRSK(boolean skl, boolean skr,Graphics g )
	{
		// The left softkey takes its position from anchor skl, the right from GameCanvas.SKPos[1];
		// both callers in this class pass false for the left one.
		if(skl)
		{
			int[] tempSkl = Libs.getAnchorXY(A_XY.skl);
			GameCanvas.AnimSK[0].SetPos(tempSkl[0], tempSkl[1]);
			GameCanvas.AnimSK[0].SetAnim(0, -1);
			GameCanvas.AnimSK[0].Render(g);
		}
		if(skr)
		{
			GameCanvas.AnimSK[1].SetPos( GameCanvas.SKPos[1][0], GameCanvas.SKPos[1][1]);
			GameCanvas.AnimSK[1].SetAnim(0, -1);
			GameCanvas.AnimSK[1].Render(g);
		}
	}
	
	
	private void drawSelectPlayer(Graphics g)
	{
		// draw menu Bg
		m_AnimBG1[0].SetPos(240, 400);
		m_AnimBG1[0].Update();
		m_AnimBG1[0].Render(g);
		
		switch(SelectPlayer){
		case SELECT_PLAYER:
			// Once the frame animation started by a touch has ended, SelectPlayer is reset and the
			// screen switches to room choice, skipping the frame draw for this frame.
			if(m_AnimBG1[1].IsAnimOver()){
				setSelectState(SELECT_NORMAL);
				setState(SELECT_BIGLEVEL);
				break;
			}
			// Anchors BG_CHILD_1 and BG_CHILD_2 belong to player ids 0 and 1.
			int[] tempKuang = Libs.getAnchorXY(A_XY.BG_CHILD_1 + zPlay.m_PlayerID);
			m_AnimBG1[1].SetPos(tempKuang[0], tempKuang[1]);
			m_AnimBG1[1].Update();
			m_AnimBG1[1].Render(g);
			break;
		default:
			break;	
		}
	}
	
	private void drawSelectBigLevel(Graphics g)
	{
		//draw menu Bg
		m_AnimBG4.SetPos(240, 400);
		m_AnimBG4.Update();
		m_AnimBG4.Render(g);
		
		//draw bigLevel select
		int[] tempROOM_NORMAL = Libs.getAnchorXY(A_XY.CHOOSE);
		m_AnimRoom[m_PlanCount].SetPos(tempROOM_NORMAL[0], tempROOM_NORMAL[1]);
		m_AnimRoom[m_PlanCount].Update();
		m_AnimRoom[m_PlanCount].Render(g);
		
		//draw star
		for(int i = 0; i < 2; i++ )
		{	 
			for(int j = 0; j < zPlay.m_Level; j++ )
			{
				int tempStarNum = zPlay.m_StarNum[i][j];
				// The animation index is the star count plus 3, e.g. 2 stars use animation 5; a
				// level with 0 stars is not rendered.
				m_AnimStar.SetAnim(tempStarNum + 3, -1);
				if(tempStarNum > 0){
					g.setColor(0xffffffff);
					for(int k=0; k<tempStarNum; k++){
						m_AnimStar.SetPos(240, 400);
						m_AnimStar.Update();
						m_AnimStar.Render(g);
					}
				}
			}			
		}
		
		//draw small tag
		int[] tempJianTouL = Libs.getAnchorXY(A_XY.CHOOSE_LEFT);
		m_AnimJianTou[0].SetPos(tempJianTouL[0], tempJianTouL[1]);
		m_AnimJianTou[0].Update();
		m_AnimJianTou[0].Render(g);
		int[] tempJianTouR = Libs.getAnchorXY(A_XY.CHOOSE_RIGHT);
		m_AnimJianTou[1].SetPos(tempJianTouR[0], tempJianTouR[1]);
		m_AnimJianTou[1].Update();
		m_AnimJianTou[1].Render(g);
		int[] tempPlan = Libs.getAnchorXY(A_XY.CHOOSE_DIAN);
		// The marker moves 26 pixels per room, e.g. room 3 is drawn 78 pixels right of anchor CHOOSE_DIAN.
		m_AnimPlan.SetPos(tempPlan[0] + m_PlanCount * 26, tempPlan[1]);
		m_AnimPlan.Update();
		m_AnimPlan.Render(g);
	}
	
	private void load(){
		// Only the listed index values do work; each group is created only while its field is
		// null, so running load() again reuses what already exists.
		switch(m_LoadIndex){
		case 0:
			restData();
			if (m_AnimLoad == null) {
				m_AnimLoad = new zAnimPlayer[1];
				m_AnimLoad[0] = zServiceAnim.AnimCreate("/loading.bmp", "/loading.png");
				m_AnimLoad[0].SetAnim(0, -1);
			}
			GameCanvas.InitSoftkey();
			break;
		case 4:
			if (m_AnimBG1 == null) {
				m_AnimBG1 = new zAnimPlayer[2];
				m_AnimBG1[0] = zServiceAnim.AnimCreate("/bg1.bmp", new String[]{"/bg1.png", "/bg1_1.png"});
				m_AnimBG1[0].SetAnim(0, -1);
				m_AnimBG1[1] = zServiceAnim.AnimCreate("/bg1.bmp", new String[]{"/bg1.png", "/bg1_1.png"});
				m_AnimBG1[1].SetAnim(BG1.ANIM_KUANG, 1);
			}
			break;
		case 8:
			if(m_AnimBG4 == null) {
				m_AnimBG4 = zServiceAnim.AnimCreate("/bg4.bmp", "/bg4.png");
				m_AnimBG4.SetAnim(0, -1);
			}
			if(m_AnimRoom == null) {
				m_AnimRoom = new zAnimPlayer[MAX_ROOM];
				for(int i = 0;i < MAX_ROOM;i++) {
					 m_AnimRoom[i] = zServiceAnim.AnimCreate("/choose.bmp", 
													new String[]{"/choose.png", "/choose_1.png", "/choose_2.png", "/choose_3.png", "/choose_4.png"});
					 m_AnimRoom[i].SetAnim(i, -1);
				}
			}
			break;
		case 12:
			if(m_AnimStar == null) {
				m_AnimStar = zServiceAnim.AnimCreate("/star.bmp", "/star.png");
			}
			if(m_AnimJianTou == null) {
				m_AnimJianTou = new zAnimPlayer[2];
				m_AnimJianTou[0] = zServiceAnim.AnimCreate("/choose.bmp", 
													new String[]{"/choose.png", "/choose_1.png", "/choose_2.png", "/choose_3.png", "/choose_4.png"});
				m_AnimJianTou[0].SetAnim(CHOOSE.ANIM_LEFT, -1);
				m_AnimJianTou[1] = zServiceAnim.AnimCreate("/choose.bmp", 
													new String[]{"/choose.png", "/choose_1.png", "/choose_2.png", "/choose_3.png", "/choose_4.png"});
				m_AnimJianTou[1].SetAnim(CHOOSE.ANIM_RIGHT, -1);
			}
			if(m_AnimPlan == null) {
				m_AnimPlan = zServiceAnim.AnimCreate("/choose.bmp", 
													new String[]{"/choose.png", "/choose_1.png", "/choose_2.png", "/choose_3.png", "/choose_4.png"});
				m_AnimPlan.SetAnim(CHOOSE.ANIM_DIAN, -1);
			}
			break;
		// Unlocked rooms show ANIM_ON_ i and locked rooms ANIM_OFF_ i, so locked rooms cannot be
		// entered.
		case 40:
			// This step relies on m_AnimRoom, created at step 8, already existing.
			for(int i = 0;i < MAX_ROOM;i++) {
				if(zPlay.m_Deblock[i]){
					m_AnimRoom[i].SetAnim(CHOOSE.ANIM_ON_XIAO_XUE + i, -1);
				}else {
					m_AnimRoom[i].SetAnim(CHOOSE.ANIM_OFF_XIAO_XUE + i, -1);
				}
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Releases every group except the loading animation, which drawLoad frees, and nulls the
	 * fields so a later load() recreates them.
	 */
	public void unLoad() {
		if(m_AnimBG1 != null) {
			zServiceAnim.AnimDestroy(m_AnimBG1[0], true, true);
			m_AnimBG1[0] = null;
			zServiceAnim.AnimDestroy(m_AnimBG1[1], true, true);
			m_AnimBG1[1] = null;
			m_AnimBG1 = null;
		}
		if (m_AnimBG4 != null) {
			zServiceAnim.AnimDestroy(m_AnimBG4, true, true);
			m_AnimBG4 = null;
		}
		if (m_AnimStar  != null) {
			zServiceAnim.AnimDestroy(m_AnimStar, true, true);
			m_AnimStar = null;
		}
		if(m_AnimJianTou != null) {
			zServiceAnim.AnimDestroy(m_AnimJianTou[0], true, true);
			zServiceAnim.AnimDestroy(m_AnimJianTou[1], true, true);
			m_AnimJianTou = null;
		}
		if(m_AnimPlan != null) {
			zServiceAnim.AnimDestroy(m_AnimPlan, true, true);
			m_AnimPlan = null;
		}
		if(m_AnimRoom != null) {
			for(int i = 0;i < MAX_ROOM;i++) {
				zServiceAnim.AnimDestroy(m_AnimRoom[i], true, true);
			}
			m_AnimRoom = null;
		}
	}
	
	/**
	 * Touch rect skr is the right softkey. It leaves player selection for the main menu and steps
	 * back from room selection.
	 */
	public void pointerPressed(int x, int y){
		int[] tempSkr = Libs.getTouchRect(A_XY.skr);
		switch(SelectState){	
		case SELECT_PLAYER:
			if (cMath.Math_PointInRect(x, y, tempSkr)) {
				GameCanvas.SetState(Const.GS_MAINMENU);
				break;
			}
			// Touching either player frame restarts its animation and stores the frame index, 0 or
			// 1, as zPlay.m_PlayerID.
			for (int i = 0; i < 2; i++) {
				int[] tempKuang = Libs.getTouchRect(A_XY.BG_CHILD_1 + i);
				if (cMath.Math_PointInRect(x, y, tempKuang)) {
					m_AnimBG1[1].SetAnim(BG1.ANIM_KUANG, 1);
					zPlay.m_PlayerID = i;
					setSelectState(SELECT_PLAYER);
				}
			}
			break;
		case SELECT_BIGLEVEL:
			if (cMath.Math_PointInRect(x, y, tempSkr)) {
				setState(SELECT_PLAYER);
				break;
			}
			int[] tempJianTouL = Libs.getTouchRect(A_XY.CHOOSE_LEFT);
			int[] tempJianTouR = Libs.getTouchRect(A_XY.CHOOSE_RIGHT);
			if(cMath.Math_PointInRect(x, y, tempJianTouL)) {
				m_PlanCount--;
				// Wraps left from room 0 to room 4, the last of the MAX_ROOM rooms.
				if(m_PlanCount < 0) {
					m_PlanCount = 4;
				}
				
				// Lock state is reapplied to every room after each move, so the shown animations
				// follow zPlay.m_Deblock as it is now.
				for(int i = 0;i < MAX_ROOM;i++) {
					if(zPlay.m_Deblock[i]){
						m_AnimRoom[i].SetAnim(CHOOSE.ANIM_ON_XIAO_XUE + i, -1);
					}else {
						m_AnimRoom[i].SetAnim(CHOOSE.ANIM_OFF_XIAO_XUE + i, -1);
					}
				}
				break;
			}else if(cMath.Math_PointInRect(x, y, tempJianTouR)) {
				m_PlanCount++;
				// Wraps right from room 4 back to room 0.
				if(m_PlanCount >= MAX_ROOM) {
					m_PlanCount = 0;
				}
				
				for(int i = 0;i < MAX_ROOM;i++) {
					if(zPlay.m_Deblock[i]){
						m_AnimRoom[i].SetAnim(CHOOSE.ANIM_ON_XIAO_XUE + i, -1);
					}else {
						m_AnimRoom[i].SetAnim(CHOOSE.ANIM_OFF_XIAO_XUE + i, -1);
					}
				}
				break;
			}
			
			int[] tempKuangBigLv = Libs.getTouchRect(A_XY.CHOOSE);
			// Rooms 0 to 4 start big levels 1 to 5; a locked room ignores the touch.
			if (cMath.Math_PointInRect(x, y, tempKuangBigLv) && zPlay.m_Deblock[m_PlanCount]){
						zPlay.setBigLevel((byte)(m_PlanCount + 1));
						GameCanvas.SetState(Const.GS_PLAY);
			}	
			break;
		}
	}
	
	/**
	 * Releases need no handling in either state; all input is taken on press.
	 */
	public void pointerReleased(int x, int y){
		switch(SelectState){
		case SELECT_PLAYER:
			break;
		case SELECT_BIGLEVEL:
			break;
		}
	}
}
