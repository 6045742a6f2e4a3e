/*
 * An empty game state whose touch and key handlers return false for every event.
 */
package gameState;

import android.view.KeyEvent;
import android.view.MotionEvent;

import me.wzdr.MyKeyListener;

public class St_LLK extends State implements MyKeyListener {
	
	public St_LLK () {
		
	}

	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

}
