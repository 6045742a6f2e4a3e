package me.wzdr;

import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * A render that also takes the raw touch and key events. True means the event was used.
 */
public interface MyKeyListener {
	boolean onTouchEvent(MotionEvent event);
	boolean onKeyDown(int keyCode, KeyEvent event);
}
