package cn.valnevel.app.Kxmb;

import android.app.Activity;
import android.os.Bundle;

/**
 * The start: hosts the game's MIDlet, JoinGame, whose start, pause and end follow this Activity.
 */
public class MainActivity extends Activity {
	private JoinGame m_Game;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		m_Game = new JoinGame();
		m_Game.attach(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		m_Game.startApp();
	}

	@Override
	protected void onPause() {
		super.onPause();
		m_Game.pauseApp();
	}

	@Override
	protected void onDestroy() {
		if (!m_Game.isDestroyed()) {
			m_Game.destroyApp(true);
		}
		super.onDestroy();
	}
}
