package me.wzdr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import gameState.State;

import shit.tools.Tools;

/**
 * 游戏画面. Each onDraw is one frame: the pending state switch, the render's process, and its draw
 * when it asked to be painted. The render draws into a frame kept between frames (Tools.canvas),
 * which is then shown, and the view invalidates itself for the next frame.
 */
public class MyGameView extends View {
	/**当前的渲染对象*/
	static MyRender renderBase;
	private Bitmap frame;

	public MyGameView(Context context) {
		super(context);
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	public static void setRenderBase(MyRender render) {
		renderBase = render;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Tools.canvas = new Canvas(frame);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		State.nextState();
		renderBase.process();
		if (renderBase.isPaint()) {
			renderBase.draw();
		}
		canvas.drawBitmap(frame, 0, 0, null);
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// nextState's own comment: the switch also happens before every down event
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			State.nextState();
		}
		renderBase.onTouch(event.getAction(), event.getX(), event.getY(), event.getDownTime(), event.getEventTime());
		if (renderBase instanceof MyKeyListener) {
			((MyKeyListener) renderBase).onTouchEvent(event);
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (renderBase instanceof MyKeyListener && ((MyKeyListener) renderBase).onKeyDown(keyCode, event)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
