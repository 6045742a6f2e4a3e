/*
 * Drives one short on-screen effect, with aniType choosing the behaviour: 0 walks a sprite strip,
 * 1 draws a number that drifts up, and 2 plays an image sequence and then jumps up. Each
 * constructor sets the position and options and then calls init, which builds the frame tables and
 * passes every listed image id to Tools.getImage. run advances the effect, paint draws it, and
 * isCanRemove reports when it is done.
 */
package effect;

import android.graphics.Bitmap;

import gc.kxxxl.uucun.z05.R;

import shit.tools.Tools;

public class EffectAll {
	public boolean isSpecialAdd;
	byte type;
	Bitmap[][] bitmaps;
	float x;
	float y;
	float posx;
	float posy;
	int[] frame2;//另一个
	int frameIndex2;//索引
	int attackPower;
	int crit;
	int[] frame;//帧动画
	int frameIndex;//索引
	byte aniType;//播放类型
	int effectTime;
	int num;
	int faceto;
	boolean isHit;
	int[] imageType;//显示图片类型
	int[] imageType2;//另一个显示图片类型
	boolean isTurn;//反转
	int drawlevel;
	public EffectAll(byte aniType,float x,float y,int drawlevel){
		this.aniType=aniType;
		this.x=x;
		this.y=y;
		this.drawlevel=drawlevel;
		init();
	}
	public EffectAll(byte aniType,float x,float y,boolean isSpecialAdd){
		this.aniType=aniType;
		this.x=x;
		this.y=y;
		this.isSpecialAdd=isSpecialAdd;
		init();
	}
	public EffectAll(byte aniType,float x,float y,int num,boolean isSpecialAdd){
		this.aniType=aniType;
		this.x=x;
		this.y=y;
		this.num=num;
		this.isSpecialAdd=isSpecialAdd;
		init();
	}
	public void init(){
		switch(aniType){
		case 0:
			frame=new int[]{5,4,3,2,1,0,};
			break;
		case 1:
			posy=y;
			break;
		case 2:
			imageType=new int[]{R.drawable.umeng_update_wifi_disable,R.drawable.payment_uucun_darkgray,R.drawable.payment_uucun_white,2130837588,};
			// Each image is shown for two ticks, so the 16 entries cycle through the four images
			// twice.
			frame=new int[]{0,0,1,1,2,2,3,3,0,0,1,1,2,2,3,3,};
			posy=y;
			break;
		}
		if(imageType!=null){
			for(int i=0;i<imageType.length;i++){
				Tools.getImage(imageType[i]);
			}
		}
		if(imageType2!=null){
			for(int i=0;i<imageType2.length;i++){
				Tools.getImage(imageType2[i]);
			}
		}
	}

	public void run() {
		switch(aniType){
		case 0:
			frameIndex++;
			break;
		case 1:
			y-=1;
			break;
		case 2:
			if(frameIndex<frame.length-1){
				frameIndex++;
			}else{
				// Once frameIndex reaches the last entry, index 15, the effect stops animating and
				// rises 50 units per tick.
				y-=50;
			}
			break;
		}
	}
	public void paint() {
		switch(aniType){
		case 0:
			// The source x is the frame value times the scaled 110-unit cell width, so frame value
			// 5 picks the sixth cell from the left.
			Tools.drawImage(R.drawable.payment_uucun_resource_progress_medium,frame[frameIndex]*(int)Tools.scaleSzieX(110), 0, (int)Tools.scaleSzieX(110), (int)Tools.scaleSzieY(110),x, y, 3,0);
			break;
		case 1:
			Tools.drawImage(R.drawable.payment_uucun_button_bg_non,x-Tools.scaleSzieX(13), y, 20, 0);
			Tools.drawImgNum(R.drawable.egg_success, num, x, y, (int)Tools.scaleSzieX(17), (int)Tools.scaleSzieY(23), (byte)0);
			break;
		case 2:
			Tools.drawImage(imageType[frame[frameIndex]], x, y, 3, 0);
			break;
		}
	}
	public boolean isCanRemove() {
		switch(aniType){
		case 0:
			// Case 0 ends when frameIndex reaches 5; because the cases fall through, case 0 also
			// gets the two distance checks below.
			if(frameIndex>=frame.length-1) return true;
			// falls through to the distance checks
		case 1:
			// posy holds the starting y for cases 1 and 2; with a scale of 1, case 1 ends after 31
			// one-unit rises.
			if(posy-y>Tools.scaleSzieY(30)){
				return true;
			}
			// falls through
		case 2:
			// With a scale of 1, case 2 takes 15 ticks to reach its last frame and then 7 rises of
			// 50 units (350 > 300), so it ends after 22 ticks.
			if(posy-y>Tools.scaleSzieY(300)){
				return true;
			}
			break;
		}
		return false;
	}

}
