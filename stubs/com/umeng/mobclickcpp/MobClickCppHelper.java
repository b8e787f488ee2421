/*
 * Stand-in for the analytics SDK's Cocos2d-x helper, which is not part of this project: it loads
 * no native library and sends nothing.
 */
package com.umeng.mobclickcpp;

import android.app.Activity;
import android.util.Log;

public class MobClickCppHelper {

	public static final String TAG = "MobClickCppHelper";

	public static void loadLibrary() {
		Log.i(TAG, "loadLibrary: no native library here");
	}

	public static void init(Activity activity) {
		Log.i(TAG, "init");
	}
}
