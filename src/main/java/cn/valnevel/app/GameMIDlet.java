package cn.valnevel.app;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * The game's MIDlet: puts the GameCanvas on the display and follows the host's start, pause and
 * end.
 */
public class GameMIDlet extends MIDlet {
	public static GameMIDlet s_this;
	private GameCanvas m_Canvas;

	public GameMIDlet() {
		s_this = this;
	}

	public void startApp() throws MIDletStateChangeException {
		if (m_Canvas == null) {
			BillingInterface.init(getActivity());
			m_Canvas = new GameCanvas();
			Display.getDisplay(this).setCurrent(m_Canvas);
		} else if (GameCanvas.s_SoundOn && GameCanvas.m_soundPlayer != null
				&& GameCanvas.s_State != Const.GS_PLAY) {
			GameCanvas.m_soundPlayer.Play();
		}
	}

	public void pauseApp() {
		if (GameCanvas.m_soundPlayer != null) {
			GameCanvas.m_soundPlayer.Stop();
		}
	}

	/** Ends the game: its state and the music are let go and the host is told. */
	public void destroyApp(boolean unconditional) throws MIDletStateChangeException {
		if (m_Canvas != null) {
			m_Canvas.Release();
			m_Canvas = null;
		}
		if (GameCanvas.m_soundPlayer != null) {
			GameCanvas.m_soundPlayer.Unload();
			GameCanvas.m_soundPlayer = null;
		}
		notifyDestroyed();
	}

	/** Quit. */
	public static void exitGame() {
		try {
			s_this.destroyApp(true);
		} catch (MIDletStateChangeException e) {
			e.printStackTrace();
		}
	}

	public static void doBilling(String code) {
		BillingInterface.doBilling(code);
	}
}
