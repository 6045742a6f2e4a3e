/*
 * Runs the touch main menu: until any key is pressed it draws a splash prompt over background 5,
 * then hands drawing and keys to the inherited menu logic. Rows from MenuDefs are drawn with
 * button animations built on demand from Const.MINames and cached in AniItems by sprite id, and
 * each drawn row may register a touch button. Selecting a row resets its animation and then acts
 * on the row's column 6 to start a game, show scores, toggle sound or exit. Finalize releases all
 * cached sprites and splash animations.
 */
package cn.valnevel.app;

import cn.valnevel.lib.GLLib;
import cn.valnevel.lib.Utils;
import cn.valnevel.lib.cTouch;
import cn.valnevel.lib.zAnimPlayer;
import cn.valnevel.lib.zServiceAnim;
import cn.valnevel.lib.zServiceSprite;
import cn.valnevel.lib.zSprite;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDletStateChangeException;

public class zMainMenuTouch extends zFreeMenuTouch {


	/**
	 * Filled in OnInit only while the prompt is still showing; index 1 is the prompt drawn by
	 * DrawPressAnyKey.
	 */
	public static zAnimPlayer[]		Splashes = new zAnimPlayer[2];

	/**
	 * Static, so once keyPressed sets it, later menus and OnInit calls skip the splash.
	 */
	public static boolean			PressAnyKeyPassed = false;

	private static int[]			AnyKey_TargetPos = { 240, 768 };

	/**
	 * Maps an Integer sprite id to its button animation; filled by GetButtonAnim and read by
	 * OnItemSelectedPlay.
	 */
	public static Hashtable			AniItems		 = new Hashtable();

	// 主菜单定义
	public static int[][]			MenuDefs	 = { { 9, -1, 1, 0, 0, 1, 0,

	}, { 9, 0, 2, 1, 0, 1, 2,

	}, { 9, 12, 5, 1, 0, 0, 5,

	}, { 8, 4, 7, 1, 0, 0, 3,

	}, { 9, 4, 8, 2, 1, 0, 3,

	}, { 8, 3, 9, 1, 0, 0, 9,

	}, { 9, 3, 10, 2, 1, 0, 9,

	}, { 9, 5, 11, 1, 0, 0, 12,

	} };

	public static int[]				MenuRsk			 = { 0,	440, 780, 80, 40 };

	public static int[]				Rect;

	/**
	 * Returns null for a negative id or when creation fails; a failed creation is not cached, so
	 * it is retried on the next call.
	 */
	public static zAnimPlayer GetButtonAnim(int sprID)
	{
		if (sprID < 0) return null;

		Integer ikey = new Integer(sprID);
		zAnimPlayer spr = (zAnimPlayer) AniItems.get(ikey);

		if (spr == null)
		{
			// The first name in the MINames row is the sprite source and the rest are extra names,
			// so a row of three names passes two.
			String[] zzMINames = new String[Const.MINames[sprID].length - 1];
			System.arraycopy(Const.MINames[sprID], 1, zzMINames, 0,
					zzMINames.length);
			spr = zServiceAnim.AnimCreate(Const.MINames[sprID][0], zzMINames);
			if (spr != null)
			{
				AniItems.put(ikey, spr);
				spr.SetAnim(0, -1);
			}
		}
		return spr;
	}

	public zMainMenuTouch()
	{
		// The temporary player exists only to measure frame 0 for the line width and height, then
		// is destroyed.
		zAnimPlayer _temp = zServiceAnim.AnimCreate(Const.MINames[0][0],
				Const.MINames[0][1]);
		_temp.SetAnim(0, -1);
		FrameRect = _temp.GetFrameRect(0, 0);

		LINE_HEIGHT = FrameRect[3] - FrameRect[1];
		LINE_WIDTH = FrameRect[2] - FrameRect[0];
		zServiceAnim.AnimDestroy(_temp, true, true);
		LRSKRect = new int[] { 440, 760, 100, 100 };

		int _h = 500;
		// Rect is static, so each new menu overwrites the region that OnGetDrawRegion returns for
		// every instance.
		Rect = new int[] { 240, 400, LINE_WIDTH, _h };
		setMenuModeV = true;
	}

	public void OnInit()
	{
		GameCanvas.InitSoftkey();
		this.SetMenu(Const.ID_MAINMENU);

		if (!PressAnyKeyPassed)
		{
			zSprite ssprite1 = zServiceSprite.Get("/splash.bmp", new String[] {
					"/splash.png", "/splash_1.png" }, false);
			for (int i = 0; i < zMainMenuTouch.Splashes.length; i++)
			{
				zMainMenuTouch.Splashes[i] = zServiceAnim
						.AnimCreate(ssprite1);
				zMainMenuTouch.Splashes[i].SetAnim(i, -1);
			}

		}
	}

	public int[][] OnGetDefines()
	{
		return MenuDefs;
	}

	public int[] OnGetDrawRegion(int rootid)
	{
		return Rect;
	}

	public void OnDrawBackground(Graphics g, int bg_id)
	{
		// Clears the whole 480x800 screen before drawing the background centred at 240,400.
		GLLib.SetColor(0);
		GLLib.FillRect(0, 0, 480, 800);

		zAnimPlayer _bg = GameCanvas.GetBGAnim(bg_id);
		if (_bg != null)
		{
			_bg.Update();
			_bg.SetPos(240, 400);
			_bg.Render(g);
		}
	}

	public boolean OnDrawItem(Graphics g, int[] curItem, int ix, int iy,
			int index)
	{
		zAnimPlayer anim = null;
		boolean draw_all = false;

		switch (m_rootID)
		{
			// The About screen draws only the softkeys and returns false.
			case Const.ID_ABOUT:
				GameCanvas.SetSK(false, true);
				GameCanvas.DrawSoftkey(g);

				break;
			default:

				// Action->anim
				switch (curItem[2])
				{
					// The sound row shows sprite 12 when sound is on and 13 when off, instead of
					// its column 1.
					case Const.ID_MUSIC: // 声音开关
						anim = GetButtonAnim(GameCanvas.s_SoundOn ? 12
								: 13);
						break;
					default:
						anim = GetButtonAnim(curItem[1]);
						break;
				}

				if (anim != null)
				{
					// A row is drawn only when its column 4 is zero.
					if (curItem[4] == 0)
					{
						anim.Update();
						anim.SetPos(ix, iy);

						// The touch rectangle's corner is the sum of the animation frame offset
						// and frame module offset; its size is the frame size.
						int _bx = anim.GetSprite().GetAFramesOX(0)
								+ anim.GetSprite().GetFModuleOX(0);
						int _by = anim.GetSprite().GetAFramesOY(0)
								+ anim.GetSprite().GetFModuleOY(0);

						/* Add Touch */
						if (this.setMenuModeFree
								&& menunum < ThisItemsCount)
						{
							// Counting up to ThisItemsCount registers each row once; the button id
							// is the row index OR-ed with 0x80.
							menunum++;
							cTouch.AddBtn(480,
									800, new int[] { _bx,
											_by,
											anim.GetSprite()
													.GetFrameWidth(0),
											anim.GetSprite()
													.GetFrameHeight(0) }, 0,
									null, null,
									index | 0x80);
						}
						// End add touch

						anim.Render(g);
						// The result reports whether this row's animation has finished.
						draw_all = anim.IsAnimOver();
					}
				}
		}// switch

		return draw_all;
	}

	public void OnMenuChange()
	{}

	public boolean OnItemSelected(int[] Itemline)
	{
		Utils.Dbg("OnItemSelected");
		// MainMenu
		OnItemSelectedPlay(Itemline, false);
		// Actions not listed leave the state unchanged; the method returns false in every case.
		switch (Itemline[6])
		{
			case Const.ID_NEWGAME:
				GameCanvas.SetState(Const.GS_SELECTMENU);
				break;

			case Const.ID_HIGHSCORE:
				menunum = m_itemsCount;
				GameCanvas.SetState(Const.GS_HIGHSCORE);
				break;

			case Const.ID_MUSIC: // sound
				// The row's sprite switches between 12 and 13 on the next OnDrawItem.
				GameCanvas.s_SoundOn = !GameCanvas.s_SoundOn;
				if (GameCanvas.s_SoundOn)
					GameCanvas.m_soundPlayer.Play();
				else GameCanvas.m_soundPlayer.Stop();
				break;
			case Const.ID_QUIT_CONFIRM: // exit
				GameMIDlet.exitGame();
				break;
		}
		return false;
	}

	public void OnDrawLRSK(boolean Isneed, Graphics g)
	{
		if (Isneed)
		{
			GameCanvas.AnimSK[1].SetPos(LRSKRect[0], LRSKRect[1]);
			GameCanvas.AnimSK[1].SetAnim(0, -1);

			GameCanvas.AnimSK[1].Render(g);
		}
	}

	public void Draw(Graphics g)
	{
		switch (GameCanvas.getStateSub())
		{
			// The first frame only moves to MM_S_RUN and draws nothing.
			case Const.MM_S_Init:
				GameCanvas.setStateSub(Const.MM_S_RUN);
				break;

			case Const.MM_S_RUN:
				if (!PressAnyKeyPassed)
				{
					DrawPressAnyKey(g);
				}
				else DrawNormal(g);
				break;
		}
	}

	private void DrawPressAnyKey(Graphics g)
	{
		OnDrawBackground(g, 5);

		if (!PressAnyKeyPassed)
		{
			Splashes[1].SetPos(AnyKey_TargetPos[0], AnyKey_TargetPos[1]);
			Splashes[1].Update();
			Splashes[1].Render(g);
		}
	}

	private void DrawNormal(Graphics g)
	{
		super.Draw(g);
	}

	public boolean keyPressed(int keyCode)
	{
		// The first key only dismisses the prompt and is not forwarded; later keys go to the
		// inherited handler.
		if (!PressAnyKeyPassed)
		{
			PressAnyKeyPassed = true;
		}
		else super.keyPressed(keyCode);
		return false;
	}

	public void Finalize()
	{
		super.Finalize();
		// Each cached sprite is returned to zServiceSprite and detached before the table is
		// cleared, so GetButtonAnim rebuilds them later.
		Enumeration e = AniItems.keys();
		while (e.hasMoreElements())
		{
			Integer key = (Integer) e.nextElement();
			zAnimPlayer ap = (zAnimPlayer) AniItems.get(key);
			zServiceSprite.Put(ap.GetSprite(), true, true);
			ap.SetSprite(null);
		}
		for (int i = 0; i < Splashes.length; i++)
		{
			zServiceAnim.AnimDestroy(Splashes[i], true, true);
			Splashes[i] = null;
		}

		AniItems.clear();
		Inited = false;
	}

	public void OnDistoryApp()
	{
		try
		{
			GameMIDlet.s_this.destroyApp(true);
		}
		catch (MIDletStateChangeException e)
		{
			e.printStackTrace();
		}
	}

	public void OnItemSelectedPlay(int[] Itemline, boolean unselect)
	{
		// A negative column 1 means the row has no button, as in GetButtonAnim.
		if (Itemline[1] >= 0)
		{
			Integer ikey = new Integer(Itemline[1]);

			// The sound row's cache key becomes 13 when sound is off, matching the sprite drawn by
			// OnDrawItem.
			if (Itemline[1] == 12 && !GameCanvas.s_SoundOn)
			{
				ikey = 13;
			}

			zAnimPlayer player = (zAnimPlayer) AniItems.get(ikey);
			if (player != null)
			{
				// Unselecting plays animation 1 with argument 1; selecting restores animation 0 as
				// set at creation.
				if (unselect)
					player.SetAnim(1, 1);
				else player.SetAnim(0, -1);
			}
		}
	}
}
