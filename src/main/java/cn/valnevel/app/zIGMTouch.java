/*
 * Runs the in-game touch menu as callbacks for the zMenuTouch base, supplying the item table, draw
 * rectangle, background and item drawing, and selection handling. Button animations are built
 * lazily and kept in the static AniItems cache until Finalize releases their sprites. Draw calls
 * Init while Inited is false, so Finalize followed by Draw rebuilds the menu.
 */
package cn.valnevel.app;

import cn.valnevel.lib.GLLib;
import cn.valnevel.lib.Utils;
import cn.valnevel.lib.zAnimPlayer;
import cn.valnevel.lib.zMenuTouch;
import cn.valnevel.lib.zServiceAnim;
import cn.valnevel.lib.zServiceSprite;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;

public class zIGMTouch extends zMenuTouch {
	public static 	int[] Rect;
	/**
	 * Keyed by Integer sprite id. A failed creation is not stored, so it is retried on the next
	 * lookup.
	 */
	public static Hashtable	AniItems	=	new Hashtable(); //按钮动画缓存
	/**
	 * Column 1 is the button animation id and column 2 is checked against ID_MUSIC. Column 4 must
	 * be 0 for the item to draw, and column 6 selects the action.
	 */
	public static int[][] MenuDefs = {
			{ 0, -1, 17, 0, 0, 1, 0 },
            { 1, 12, 5, 1, 0, 0, 5 },
            { 8, 4, 7, 1, 0, 0, 3 },
            { 3, 4, 8, 2, 1, 0, 3 },
            { 0, 27, 18, 1, 0, 0, 19 },
            { 0, 28, 19, 2, 0, 0, 19 },
	};
	public static int[] MenuRsk = { 0, 440, 780, 80, 40 };
	/**
	 * Names come from Const.MINames[sprID]: element 0 names the sprite and the rest name the
	 * animations. Ids below zero, like the -1 in the first row, give null.
	 */
	public static zAnimPlayer GetButtonAnim(int sprID)
	{
		if (sprID < 0)
			return null;
		//<-----------------返回被按下的动画对象
		Integer key = new Integer(sprID);
		zAnimPlayer player = (zAnimPlayer) AniItems.get(key);
		
		if (player == null)
		{
			String[] anames = new String[Const.MINames[sprID].length - 1];
			System.arraycopy(Const.MINames[sprID], 1, anames, 0, anames.length);

			player = zServiceAnim.AnimCreate(Const.MINames[sprID][0], anames);
			if (player != null)
			{
				AniItems.put(key, player);
				player.SetAnim(0, -1);
			}
		}

		return player;
	}
	public zIGMTouch()
	{
		super();

		LINE_HEIGHT = zMainMenuTouch.LINE_HEIGHT;
		LINE_WIDTH = zMainMenuTouch.LINE_WIDTH;
		
		LRSKRect = new int[]{440,760,100,100};
		// Static, so each construction overwrites it; OnGetDrawRegion returns it for every root
		// id.
		Rect = new int[] { 240, 400, LINE_WIDTH, 610 };
	}
	public void OnInit()
	{
		SetMenu(Const.ID_IGM);
	}
	public int[][] OnGetDefines() {
		return MenuDefs;
	}
	public int[] OnGetDrawRegion(int rootid) {
		return Rect;
	}

	public void OnDrawBackground(Graphics g, int bg_id)
	{ 
		// Fills the whole 480 by 800 screen before the background animation is drawn.
		GLLib.SetColor(0);
		GLLib.FillRect(0, 0, 480, 800);
		zAnimPlayer ani = GameCanvas.GetBGAnim(bg_id);
		if (ani != null)
		{
			ani.Update();
			ani.SetPos(240, 400);
			ani.Render(g);
		}
	}


	public void OnDrawItem(Graphics g, int[] curItem, int x, int y)
	{
		zAnimPlayer ani;
		// A column 2 value of ID_MUSIC marks the sound button, whose image follows the current sound
		// setting.
		switch (curItem[2])
		{
		case Const.ID_MUSIC: //声音按钮：打开时取12号动画，关闭时取13号动画
			if (GameCanvas.s_SoundOn)
				ani = GetButtonAnim(12);
			else 
				ani = GetButtonAnim(13); 
			break;
		default:
			ani=GetButtonAnim(curItem[1]);
		}

		// A nonzero column 4 keeps the item hidden.
		if (ani != null&&curItem[4]==0)
		{
			ani.Update();
			ani.SetPos(x, y);
			ani.Render(g);
		}
	}

	public void OnMenuChange()
	{
	}

	public boolean OnItemSelected(int[] Itemline)
	{
		Utils.Dbg("OnItemSelected");
		// Column 6 picks the action. Only ID_IGM_BACK_CONFIRM returns true, after going back and switching state.
		switch (Itemline[6])
		{
		case Const.ID_MUSIC:
			GameCanvas.s_SoundOn = !GameCanvas.s_SoundOn;
			return false;
		case Const.ID_IGM_BACK_CONFIRM:
			BackToParent();
			GameCanvas.SetState(Const.GS_MAINMENU);
			return true;
		default:
			return false;
		}
	}

	public void OnDrawLRSK(boolean Isneed, Graphics g) {
		if (Isneed) 
		{
			  GameCanvas.AnimSK[1].SetPos(LRSKRect[0], LRSKRect[1]);
				GameCanvas.AnimSK[1].SetAnim(0, -1); 
	            GameCanvas.AnimSK[1].Render(g);
		}
	}
	public void Draw(Graphics g) {
		g.setClip(0, 0, 480, 800);
		if (!Inited)
			Init();	//<------初始化
		super.Draw(g);
	}

	public boolean keyPressed(int keyCode)
	{
		switch (keyCode)
		{
		// Every key still reaches the base handler, and false is returned regardless.
		case -7:
			 zPlay.initThisKeyMatrix();
			break;
		}
		super.keyPressed(keyCode);
		return false;
	}
   public void pointerPressed(int x,int y)
   {
       // Only a press with x from 330 to 480 and y from 700 to 800 hides the menu. Pointer presses
       // are not passed to the base class.
       if(x>=330&&x<=480&&y>=700&&y<=800)
           ChangeVisible(false);
   }
   public void pointerReleased(int x, int y)
   {}
	public void Finalize()
	{ 
		super.Finalize();
		Enumeration e = AniItems.keys();
		while (e.hasMoreElements())
		{
			Integer key = (Integer) e.nextElement();
			zAnimPlayer ae = (zAnimPlayer) AniItems.get(key);
			
			// Each sprite goes back to zServiceSprite and is detached before the cache is emptied.
			zServiceSprite.Put(ae.GetSprite(), true, true);
			ae.SetSprite(null);
		}
		AniItems.clear();
		Inited = false;
	}
	public void Close()
	{
	}

	public void OnDistoryApp() {
		
	}
   
}
