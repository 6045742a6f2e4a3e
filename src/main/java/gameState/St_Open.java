package gameState;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;

import me.wzdr.MyKeyListener;

/**
 * 开始界面
 */
public class St_Open extends State implements MyKeyListener{
	int logost;
	int logoTime;
	static final int MAXLOGOTIME=80;
	public St_Open(){
		
	}
	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	
	@Override
	public boolean enter() {
		return super.enter();
	}
	@Override
	public void draw() {
		canvas.drawColor(Color.WHITE);
		// Each draw fills white and requests ST_测试 with isleave true, so the next nextState call
		// runs this screen's leave before switching.
		set_state_game(ST_测试,true);
	}

}
