/*
 * Passes native login, music and quit requests to Java. Most get an immediate fixed answer through
 * native callbacks, while quit and more-games go to the Egame SDK with the activity stored by
 * init, which must run before either.
 */
package com.rendarex.sdk;

import android.app.Activity;
import android.util.Log;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgameExitListener;

public class SdkLogin {

	public static final String TAG = "sdk_login";

	public static final int login_failed = 0;
	public static final int login_sucess = 1;
	public static final int login_nosdk = 2;

	public static final int quit_cancel = 0;
	public static final int quit_sure = 1;
	public static final int quit_bbs = 2;
	public static final int quit_nosdk = 3;

	public static Activity sContext = null;

	public static boolean mIsInOffline = true;
	protected static String mAccessToken = null;

	public static void init(Activity con) {
		sContext = con;
	}

	public static void onResume() {
		Log.e(TAG, "sdk_login-------onResume:");
	}

	public static void onStop() {
		Log.e(TAG, "sdk_login-------onStop:");
	}

	public static void onDestroy() {
		Log.e(TAG, "sdk_login-------onDestroy:");
	}

	/*
	 * 从sdk中获取是否有音乐开关
	 */
	public static void isSdkMusic() {
		// Always reports 1 to native code and queries no SDK.
		onMusciResult(1);
	}

	public static void doSdkLogin() {
		// Always reports login_nosdk. Nothing in this class assigns mAccessToken, so the token
		// passed stays null.
		onLoginResult(login_nosdk, mAccessToken);
	}

	public static void doSdkMoreGame() {
		EgamePay.moreGame(sContext);
	}
	
	/*
	 * 退出的sdk
	 */
	public static void doSdkQuit() {

		// The exit dialog is shown from the UI thread. Its answer comes back later as quit_sure
		// (1) on confirm or quit_cancel (0) on cancel.
		sContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// 退出游戏
				EgamePay.exit(sContext, new EgameExitListener() {
					@Override
					public void exit() {
						// 按"确定"按钮
						onQuitResult(quit_sure);
					}

					@Override
					public void cancel() {
						// 按"取消"按钮
						onQuitResult(quit_cancel);
					}
				});
			}
		});
	}

	/*
	 * 退出到登陆界面的sdk
	 */
	public static void doSdkSwitchAccount() {
	}

	/*
	 * 公告sdk
	 */
	public static void doSdkBBS() {
	}

	public static native void onLoginResult(int status, String token);

	public static native void onQuitResult(int status);

	public static native void onMusciResult(int status);
}
