package shit.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.HashMap;

import me.wzdr.MyActivity;

/**
 * 绘制工具. Lengths are given in a 480x800 layout; scaleSzieX/Y turn them into screen pixels, and
 * images are scaled to the screen when they are loaded, so regions and places are in screen
 * pixels. Anchors are J2ME's: 1 HCENTER, 2 VCENTER, 4 LEFT, 8 RIGHT, 16 TOP, 32 BOTTOM, 0 TOP|LEFT.
 */
public class Tools {
	/**当前绘制的画面*/
	public static Canvas canvas;
	/**音乐是否暂停*/
	public static boolean isMusicPause;
	static final float LAYOUT_W = 480, LAYOUT_H = 800;
	static final int HCENTER = 1, VCENTER = 2, RIGHT = 8, BOTTOM = 32;
	/**图片缓存*/
	static HashMap<Integer, Bitmap> images = new HashMap<Integer, Bitmap>();
	static Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

	/**清除所有的图片*/
	public static void cleanImageAll() {
		images.clear();
	}
	/**清除画面*/
	public static void cleanDraw() {
		canvas.drawColor(Color.BLACK);
	}
	public static void music_pause() {
		isMusicPause = true;
	}
	public static void music_resume() {
		isMusicPause = false;
	}
	/**取得图片, decoded once and kept until cleanImageAll*/
	public static Bitmap getImage(int resId) {
		Bitmap img = images.get(resId);
		if (img == null) {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inScaled = false;
			img = BitmapFactory.decodeResource(MyActivity.context.getResources(), resId, opts);
			img = Bitmap.createScaledBitmap(img, (int) scaleSzieX(img.getWidth()), (int) scaleSzieY(img.getHeight()), true);
			images.put(resId, img);
		}
		return img;
	}
	/**
	 * 绘制图片的一块
	 * @param trans the effects draw their images untransformed, so it is 0
	 */
	public static void drawImage(int resId, int sx, int sy, int w, int h, float x, float y, int anchor, int trans) {
		Bitmap img = getImage(resId);
		float dx = anchorX(x, w, anchor);
		float dy = anchorY(y, h, anchor);
		canvas.drawBitmap(img, new Rect(sx, sy, sx + w, sy + h), new RectF(dx, dy, dx + w, dy + h), paint);
	}
	/**绘制整张图片*/
	public static void drawImage(int resId, float x, float y, int anchor, int trans) {
		Bitmap img = getImage(resId);
		drawImage(resId, 0, 0, img.getWidth(), img.getHeight(), x, y, anchor, trans);
	}
	/**
	 * 绘制数字, digit by digit from a strip of cells w by h holding 0 to 9; the anchor places the
	 * whole number.
	 */
	public static void drawImgNum(int resId, int num, float x, float y, int w, int h, byte anchor) {
		String digits = String.valueOf(num);
		float dx = anchorX(x, w * digits.length(), anchor);
		float dy = anchorY(y, h, anchor);
		for (int i = 0; i < digits.length(); i++) {
			drawImage(resId, (digits.charAt(i) - '0') * w, 0, w, h, dx + i * w, dy, 0, 0);
		}
	}
	/**布局中的宽度换算到屏幕*/
	public static float scaleSzieX(float x) {
		return x * MyActivity.context.getResources().getDisplayMetrics().widthPixels / LAYOUT_W;
	}
	/**布局中的高度换算到屏幕*/
	public static float scaleSzieY(float y) {
		return y * MyActivity.context.getResources().getDisplayMetrics().heightPixels / LAYOUT_H;
	}

	private static float anchorX(float x, int w, int anchor) {
		if ((anchor & HCENTER) != 0) {
			return x - w / 2f;
		}
		return (anchor & RIGHT) != 0 ? x - w : x;
	}
	private static float anchorY(float y, int h, int anchor) {
		if ((anchor & VCENTER) != 0) {
			return y - h / 2f;
		}
		return (anchor & BOTTOM) != 0 ? y - h : y;
	}
}
