/*
 * Base class for game screens and owner of the static screen switcher. set_state_game only records
 * the target screen and whether to leave the current one. nextState then performs the switch under
 * a class lock: it calls leave, then cleanImageAll and cleanDraw, then enter, and finally hands
 * the new screen to MyGameView. getST builds each screen on first use and caches it in stArray.
 * The class also saves and loads player data as a fixed sequence of ints in a private file.
 */
package gameState;

import android.content.Context;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import me.wzdr.MyActivity;
import me.wzdr.MyGameView;
import me.wzdr.MyRender;

import shit.tools.Tools;

public abstract class State extends Tools implements MyRender {
	/**
	 * Both gamestate and _nextstate start at 1, so nextState returns immediately until
	 * set_state_game names a different screen.
	 */
	public static int gamestate = State.ST_DEFAYLT;
	public static int lastgamestate = State.ST_DEFAYLT;
	/**游戏状态,游戏初始状态*/
	private static int _nextstate = State.ST_DEFAYLT;
	public static boolean hasSave;
	/**是否退出状态为退到这个状态下的要释放当前状态的*/
	private static boolean _isleave;
	public static final int ST_测试 = 0;
	private static boolean isPlay;
	public static final int ST_DEFAYLT = 1;
	public static final int ST_LEN = 2;
	public static final int ST_LOGO = 1;//logo
	/**当前列队*/
	private  static MyRender[] stArray = new MyRender[ST_LEN];
	private boolean ispaint;

	/**
	 * Builds the screen for index i on first request and reuses it afterwards; i must be 0 or 1,
	 * since the array has length ST_LEN.
	 */
	public static MyRender getST(int i) {
		if (stArray[i] == null) {
			switch (i) {
			case ST_测试:
				stArray[i] = new St_Wzlz();
				break;
			case ST_LOGO:
				stArray[i] =new St_Open();
				break;
			}
		}
		return stArray[i];
	}
	/**初始化角色数据*/
	private static void _player_init() {
	}
	/**初始化角色参数*/
	public static void player_init(int sex) {
		isPlay=true;
	}
	/**加载玩家的数据*/
	protected static void loadPlayerData(){
	}
	/**
	 * 储存文件数据
	 */
	public static boolean saveFile(String pathString, byte[] buffer) {
		boolean saveFile_result = false;
		FileOutputStream fileout = null;
		try {
			// MODE_PRIVATE replaces any earlier file of the same name; any exception makes the
			// method return false, and errors on close are ignored.
			fileout = MyActivity.context.openFileOutput(pathString, Context.MODE_PRIVATE);
			fileout.write(buffer);
			fileout.flush();
			saveFile_result = true;
		} catch (Exception e2) {
			saveFile_result = false;
		} finally {
			if (fileout != null) {
				try {
					fileout.close();
				} catch (IOException e) {
				}
			}
		}
		return saveFile_result;
	}
	/**
	 * 读取文件
	 */
	public static byte[] loadFile(String filePath) {
		// Returns null if the file can't be opened or read; an empty file yields a zero-length
		// array instead.
		byte[] load_re = null;
		ByteArrayOutputStream arrayOutput = new ByteArrayOutputStream();
		InputStream inputstream = null;
		try {
			inputstream =MyActivity.context.openFileInput(filePath);
			if (inputstream != null) {
				// The read buffer holds at least 5 KB, and bytes are copied in chunks until read
				// returns -1.
				byte re[] = new byte[Math.max(1024 * 5, inputstream.available())];
				int read_length = -1;
				while ((read_length = inputstream.read(re)) != -1) {
					arrayOutput.write(re, 0, read_length);
				}
				arrayOutput.flush();
				load_re = arrayOutput.toByteArray();
			}
		} catch (Exception e) {
		} finally {
			try {
				arrayOutput.close();
				if (inputstream != null) {
					inputstream.close();
				}
			} catch (IOException e) {
			}
		}
		return load_re;
	}
	/**
	 * Writes 4 bytes per int: every rank entry, then demoIndex, then every messData entry, so the
	 * file size depends on those array lengths at save time.
	 */
	protected static void save_PlayerData() throws IOException {
		ByteArrayOutputStream byteOutput = new ByteArrayOutputStream(2048);
		DataOutputStream dataout = new DataOutputStream(byteOutput);
		//排行
		for(int i=0;i< St_Wzlz.rank.length;i++){
			dataout.writeInt(St_Wzlz.rank[i]);
		}
		//关卡
		dataout.writeInt(St_Wzlz.demoIndex);
		//记录选择的信息
		for(int i=0;i< St_Wzlz.messData.length;i++){
			dataout.writeInt(St_Wzlz.messData[i]);
		}
		dataout.flush();
		/**存档*/
		byteOutput.close();
		saveFile("palyerData.dat", byteOutput.toByteArray());
	}
	/**
	 * 読档
	 */
	protected static boolean load_PlayerData() throws IOException {
		boolean result = false;
		byte[] buff = loadFile("palyerData.dat");
		if (buff != null) {
			
			result = true;
			// Reads must follow the write order of save_PlayerData exactly; if the file is shorter
			// than the arrays need, readInt throws EOFException to the caller.
			player_init(0);
			ByteArrayInputStream byteInput = new ByteArrayInputStream(buff);
			DataInputStream datain = new DataInputStream(byteInput);
			/***
			 * 注意读档顺序,需要一一对应
			 */
			//排行
			for(int i=0;i< St_Wzlz.rank.length;i++){
				St_Wzlz.rank[i]=datain.readInt();
			}
			//关卡
			St_Wzlz.demoIndex=datain.readInt();
			//记录选择的信息
			for(int i=0;i< St_Wzlz.messData.length;i++){
				St_Wzlz.messData[i]=datain.readInt();
			}
		}
		return result;
	}

	/**
	 * Reads and clears the flag under the object lock, so each repaint request is reported as true
	 * only once.
	 */
	public synchronized boolean isPaint() {
		boolean is = ispaint;
		ispaint = false;
		return is;
	}

	public synchronized void repaint() {
		ispaint = true;
	}
	public void process(){
		repaint();
	}
	public void callPause(){
		Tools.music_pause();
	}
	public void callResume(){
		Tools.music_resume();
	}
	/**切换场景使用到的方法,或者在所有的down事件前发生此操作*/
	public static final void nextState() {
		synchronized (State.class) {
			//不存在下一个状态
			if(gamestate == _nextstate){
				return;
			}
			MyRender _nextrender = getST(_nextstate);
			//退出到一个状态使用到的方法,调用先前状态的leave方法
			if (_isleave && gamestate != -1) {
				// leave runs only when the last set_state_game call passed isleave true.
				MyRender _lastrender = getST(gamestate);
				_lastrender.leave();
			}
			//清除所有的图片
			cleanImageAll();
			cleanDraw();
			//上一个状态
			lastgamestate = gamestate;
			//根据下一个状态将状态重新设置为_nextstate,设置好后就可以调用下一个状态的enter方法操作进入界面
			gamestate = _nextstate;//下一个绘制对象(画面)
			//绘制界面中资源信息(画面)
			_nextrender.enter();
			//设置好要绘制的渲染对象
			MyGameView.setRenderBase(_nextrender);
		}
	}
	/**退出游戏*/
	public static void exit(){
		GameInterface.exit(MyActivity.context, new GameInterface.GameExitCallback() {
			
			@Override
			public void onConfirmExit() {
				// A failed save is ignored; the activity still finishes, cleanImageAll runs, and
				// the process exits with status 0.
				try {
					save_PlayerData();
				} catch (IOException e) {
				}
				MyActivity.context.finish();
				State.cleanImageAll();
				Log.v("游戏状态", "退出游戏!");
				System.exit(0);
			}
			
			@Override
			public void onCancelExit() {
				
			}
		});
	}
	/**设置即将要进入的状态*/
	public static final void set_state_game(int nextstate,boolean isleave){
		// Only records the request; the switch happens on the next nextState call.
		_nextstate = nextstate;
		_isleave = isleave;
	}
	public boolean enter() {
		System.out.println("进入:"+this);
		// Marks the screen for painting, so isPaint reports true for its first frame.
		repaint();
		return true;
	}
	/**点击事件
	 * @param type 类型
	 * @param x 横坐标
	 * @param y 纵坐标
	 * @param downTime 点击的时间
	 * @param eventTime 该事件发生的时间
	 */
	public void onTouch(int type, float x, float y,long downTime,long eventTime) {
		System.out.println(String.format("onTouch[type=%s,x=%s,y=%s,downTime=%s,eventTime=%s]", type,x,y,downTime,eventTime));
	}
	public void leave() {
		System.out.println("退出:"+this);
	}
	public void draw() {
	}
}
