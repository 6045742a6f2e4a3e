package cn.valnevel.app;

import cn.valnevel.lib.GLLib;
import cn.valnevel.lib.Utils;
import cn.valnevel.lib.cTouch;
import cn.valnevel.lib.zAnimPlayer;
import cn.valnevel.lib.zFont;
import cn.valnevel.lib.zServiceAnim;
import cn.valnevel.lib.zSoundPlayer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

/**
 * The game's screen and state machine (Const.GS_*: main menu 4, select menu 12, play 5). Each
 * painting is one frame: a state change asked for by SetState takes effect at the start of the
 * next frame, the old state's object is released and the new one's made; then the frame, keys and
 * touches go to the current state's object.
 */
public class GameCanvas extends Canvas {
	public static final int MAX_ACHIEVE = 17;
	public static boolean[] isFishAchieve = new boolean[MAX_ACHIEVE];
	public static int m_NowAchiveNum;
	public static int m_NowAchivePoints;

	public static boolean s_SoundOn = true;
	/** The menus' music: it stops on the board and plays again back in the menus. */
	public static zSoundPlayer m_soundPlayer;

	/** The left and right soft keys, and their places. */
	public static zAnimPlayer[] AnimSK = new zAnimPlayer[2];
	public static int[][] SKPos = { Libs.getAnchorXY(A_XY.skl), Libs.getAnchorXY(A_XY.skr) };
	private static boolean s_SKLeft;
	private static boolean s_SKRight;

	/** The in-game menu, while it shows. */
	public static zIGMTouch IGM;
	public static zFont MainFont = new zFont();

	static int s_State;
	private static int s_NextState;
	private static int s_StateSub;
	private static boolean s_Touch;
	private static zAnimPlayer[] s_BGAnims = new zAnimPlayer[Const.BGNames.length];

	static zMainMenuTouch s_MainMenu;
	static MySelectMenu s_SelectMenu;
	static zPlay s_Play;
	private long m_LastPaint;

	public GameCanvas() {
		zMainMenuTouch.PressAnyKeyPassed = false;
		s_State = -1;
		m_soundPlayer = new zSoundPlayer();
		m_soundPlayer.Load("/music.wav", -1);
		if (s_SoundOn) {
			m_soundPlayer.Play();
		}
		SetState(Const.GS_MAINMENU);
	}

	public static void SetState(int state) {
		s_NextState = state;
	}

	public static int getStateSub() {
		return s_StateSub;
	}

	public static void setStateSub(int sub) {
		s_StateSub = sub;
	}

	/** Whether a touch inside a touch button is handed on as the button's key code. */
	public static void setTouch(boolean on) {
		s_Touch = on;
	}

	/** Leaves the current state: its objects are released. */
	void Release() {
		SetState(-1);
		ApplyState();
	}

	private static void ApplyState() {
		if (s_NextState == s_State) {
			return;
		}
		switch (s_State) {
		case Const.GS_MAINMENU:
			s_MainMenu.Finalize();
			s_MainMenu = null;
			break;
		case Const.GS_SELECTMENU:
			s_SelectMenu.unLoad();
			s_SelectMenu = null;
			break;
		case Const.GS_PLAY:
			s_Play.Unload();
			s_Play = null;
			if (IGM != null) {
				IGM.Finalize();
				IGM = null;
			}
			if (s_SoundOn && s_NextState != -1) {
				m_soundPlayer.Play();
			}
			break;
		}
		s_State = s_NextState;
		s_StateSub = 0;
		cTouch.ClearBtns();
		setTouch(false);
		switch (s_State) {
		case Const.GS_MAINMENU:
			setTouch(true);
			s_MainMenu = new zMainMenuTouch();
			s_MainMenu.Init();
			break;
		case Const.GS_SELECTMENU:
			s_SelectMenu = new MySelectMenu();
			break;
		case Const.GS_PLAY:
			m_soundPlayer.Stop();
			s_Play = new zPlay();
			break;
		}
	}

	protected void paint(Graphics g) {
		long now = System.currentTimeMillis();
		GLLib.s_Tick_Paint_FrameDT = m_LastPaint == 0 ? 0 : (int) (now - m_LastPaint);
		m_LastPaint = now;
		GLLib.g = g;
		ApplyState();
		switch (s_State) {
		case Const.GS_MAINMENU:
			s_MainMenu.Draw(g);
			break;
		case Const.GS_SELECTMENU:
			s_SelectMenu.drawSelect(g);
			break;
		case Const.GS_PLAY:
			s_Play.Update();
			s_Play.Draw(g);
			break;
		}
		repaint();
	}

	protected void keyPressed(int keyCode) {
		switch (s_State) {
		case Const.GS_MAINMENU:
			s_MainMenu.keyPressed(keyCode);
			break;
		case Const.GS_PLAY:
			s_Play.keyPressed(keyCode);
			break;
		}
	}

	protected void pointerPressed(int x, int y) {
		int key = s_Touch ? cTouch.GetBtnKey(x, y) : 0;
		if (key != 0) {
			keyPressed(key);
			return;
		}
		switch (s_State) {
		case Const.GS_MAINMENU:
			// A tap passes the splash as a key would.
			if (!zMainMenuTouch.PressAnyKeyPassed) {
				s_MainMenu.keyPressed(-5);
			} else {
				s_MainMenu.pointerPressed(x, y);
			}
			break;
		case Const.GS_SELECTMENU:
			s_SelectMenu.pointerPressed(x, y);
			break;
		case Const.GS_PLAY:
			if (s_StateSub == Const.PLAY_S_IGM && IGM != null) {
				IGM.pointerPressed(x, y);
			} else {
				s_Play.pointerPressed(x, y);
			}
			break;
		}
	}

	protected void pointerReleased(int x, int y) {
		switch (s_State) {
		case Const.GS_SELECTMENU:
			s_SelectMenu.pointerReleased(x, y);
			break;
		case Const.GS_PLAY:
			s_Play.pointerReleased(x, y);
			break;
		}
	}

	public static void InitSoftkey() {
		if (AnimSK[0] == null) {
			AnimSK[0] = zServiceAnim.AnimCreate("/skl.bmp", "/sk.png");
			AnimSK[1] = zServiceAnim.AnimCreate("/skr.bmp", "/sk.png");
			AnimSK[0].SetAnim(0, -1);
			AnimSK[1].SetAnim(0, -1);
		}
	}

	/** Which soft keys DrawSoftkey shows. */
	public static void SetSK(boolean left, boolean right) {
		s_SKLeft = left;
		s_SKRight = right;
	}

	public static void DrawSoftkey(Graphics g) {
		for (int i = 0; i < 2; i++) {
			if (i == 0 ? s_SKLeft : s_SKRight) {
				AnimSK[i].SetPos(SKPos[i][0], SKPos[i][1]);
				AnimSK[i].Update();
				AnimSK[i].Render(g);
			}
		}
	}

	/** The background Const.BGNames[id], made on first use. */
	public static zAnimPlayer GetBGAnim(int id) {
		if (s_BGAnims[id] == null) {
			String[] pngs = new String[Const.BGNames[id].length - 1];
			System.arraycopy(Const.BGNames[id], 1, pngs, 0, pngs.length);
			s_BGAnims[id] = zServiceAnim.AnimCreate(Const.BGNames[id][0], pngs);
			if (s_BGAnims[id] != null) {
				s_BGAnims[id].SetAnim(0, -1);
			}
		}
		return s_BGAnims[id];
	}

	/** Keeps the open rooms, the stars and the achievements in record store Const.RMS_NAME. */
	public static void playData_Save() {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			for (int i = 0; i < zPlay.m_Deblock.length; i++) {
				out.writeBoolean(zPlay.m_Deblock[i]);
			}
			for (int p = 0; p < zPlay.MAXPLAYER; p++) {
				for (int l = 0; l < zPlay.MAX_LEVEL; l++) {
					out.writeInt(zPlay.m_StarNum[p][l]);
				}
			}
			for (int i = 0; i < MAX_ACHIEVE; i++) {
				out.writeBoolean(isFishAchieve[i]);
			}
			out.writeInt(m_NowAchiveNum);
			out.writeInt(m_NowAchivePoints);
			byte[] data = bytes.toByteArray();
			RecordStore rs = RecordStore.openRecordStore(Const.RMS_NAME, true);
			if (rs.getNumRecords() == 0) {
				rs.addRecord(data, 0, data.length);
			} else {
				rs.setRecord(1, data, 0, data.length);
			}
			rs.closeRecordStore();
		} catch (Exception e) {
			Utils.Dbg("playData_Save: " + e);
		}
	}

	/** Reads back what playData_Save kept, if anything. */
	public static void playData_Load() {
		try {
			RecordStore rs = RecordStore.openRecordStore(Const.RMS_NAME, true);
			if (rs.getNumRecords() > 0) {
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
				for (int i = 0; i < zPlay.m_Deblock.length; i++) {
					zPlay.m_Deblock[i] = in.readBoolean();
				}
				for (int p = 0; p < zPlay.MAXPLAYER; p++) {
					for (int l = 0; l < zPlay.MAX_LEVEL; l++) {
						zPlay.m_StarNum[p][l] = in.readInt();
					}
				}
				for (int i = 0; i < MAX_ACHIEVE; i++) {
					isFishAchieve[i] = in.readBoolean();
				}
				m_NowAchiveNum = in.readInt();
				m_NowAchivePoints = in.readInt();
			}
			rs.closeRecordStore();
		} catch (Exception e) {
			Utils.Dbg("playData_Load: " + e);
		}
	}
}
