package me.wzdr;

/**
 * 渲染对象: what MyGameView draws each frame and what State.nextState switches between.
 */
public interface MyRender {
	/**进入界面*/
	boolean enter();
	/**退出界面*/
	void leave();
	/**绘制一帧, drawing on Tools.canvas*/
	void draw();
	/**每帧的逻辑*/
	void process();
	/**是否需要绘制,并清除绘制请求*/
	boolean isPaint();
	/**请求绘制*/
	void repaint();
	/**游戏暂停*/
	void callPause();
	/**游戏恢复*/
	void callResume();
	/**点击事件*/
	void onTouch(int type, float x, float y, long downTime, long eventTime);
}
