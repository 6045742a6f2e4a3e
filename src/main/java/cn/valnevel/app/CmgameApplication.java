/*
 * Loads the native library megjb when the application process creates its Application object,
 * logging before and after the load.
 */
package cn.valnevel.app;

import android.app.Application;
import android.util.Log;

public class CmgameApplication extends Application {
	@Override
	public void onCreate() {
		Log.e("Vin", "开始加载");
		// 在Application的onCreate中加载so
		System.loadLibrary("megjb");
		Log.i("Vin", "加载结束");
	}
}
