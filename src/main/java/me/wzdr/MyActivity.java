package me.wzdr;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import gameState.State;

/**
 * 游戏的开始: a full-screen MyGameView showing the current state.
 */
public class MyActivity extends Activity {
	/**当前的Activity, for the states' files and exit*/
	public static MyActivity context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		MyGameView view = new MyGameView(this);
		setContentView(view);
		view.requestFocus();
		// nextState() does nothing while the pending state is the current one, so the current
		// state is entered here
		MyRender render = State.getST(State.gamestate);
		render.enter();
		MyGameView.setRenderBase(render);
	}

	@Override
	protected void onPause() {
		MyGameView.renderBase.callPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MyGameView.renderBase.callResume();
	}
}
