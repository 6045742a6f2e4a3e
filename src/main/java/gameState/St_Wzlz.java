package gameState;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.IOException;
import java.util.Vector;

import effect.EffectAll;

import me.wzdr.MyKeyListener;

/**
 * 测试界面, the state the logo hands over to. Its statics are the player data that save_PlayerData
 * writes and load_PlayerData reads: loaded on enter, saved on pause. Each touch puts an effect where
 * it lands, the types going round 0, 1, 2 (type 1 shows the touch's number); back asks to exit.
 */
public class St_Wzlz extends State implements MyKeyListener {
	/**排行*/
	public static int[] rank = new int[5];
	/**关卡*/
	public static int demoIndex;
	/**记录选择的信息*/
	public static int[] messData = new int[10];
	int touchCount;
	Vector<EffectAll> effects = new Vector<EffectAll>();
	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public St_Wzlz(){
		
	}
	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit();
			return true;
		}
		return false;
	}

	@Override
	public boolean enter() {
		try {
			hasSave = load_PlayerData();
		} catch (IOException e) {
			// A save shorter than the arrays: what it held is read, and it counts as no save.
			hasSave = false;
		}
		return super.enter();
	}
	@Override
	public void callPause() {
		try {
			save_PlayerData();
		} catch (IOException e) {
		}
		super.callPause();
	}
	@Override
	public void process() {
		for (int i = effects.size() - 1; i >= 0; i--) {
			EffectAll effect = effects.get(i);
			if (effect.isCanRemove()) {
				effects.remove(i);
			} else {
				effect.run();
			}
		}
		super.process();
	}
	@Override
	public void draw() {
		canvas.drawColor(0xFF1E3A5F);
		paint.setColor(Color.WHITE);
		paint.setTextSize(scaleSzieY(24));
		canvas.drawText("hasSave " + hasSave + "  demoIndex " + demoIndex, scaleSzieX(20), scaleSzieY(40), paint);
		for (int i = 0; i < effects.size(); i++) {
			effects.get(i).paint();
		}
	}
	@Override
	public void onTouch(int type, float x, float y, long downTime, long eventTime) {
		super.onTouch(type, x, y, downTime, eventTime);
		if (type == MotionEvent.ACTION_DOWN) {
			effects.add(new EffectAll((byte) (touchCount % 3), x, y, touchCount, false));
			touchCount++;
		}
	}
}
