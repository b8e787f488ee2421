/*
 * Game activity that hands itself to the payment SDK and to each helper class under
 * com.rendarex.sdk on creation, then passes later lifecycle events to the login and analytics
 * helpers. Those helpers keep the activity in static fields, so onCreate must finish before native
 * code calls into them.
 */
package com.rendarex.pirate.egame;

import android.os.Bundle;

import cn.egame.terminal.paysdk.EgamePay;

import com.rendarex.sdk.AppVersion;
import com.rendarex.sdk.SdkAnalyze;
import com.rendarex.sdk.SdkLogin;
import com.rendarex.sdk.SdkPay;
import com.umeng.mobclickcpp.MobClickCppHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

public class pirateActivity extends Cocos2dxActivity {

	static {
		// Runs once when the class loads, ahead of every onCreate, so this call always comes
		// before MobClickCppHelper.init.
		MobClickCppHelper.loadLibrary();
	}
	
	public static final String TAG = "pirateActivity";
	private static pirateActivity sContext = null;

	public static final int APP_DEV = 0;
	public static final int APP_TEST = 1;
	public static final int APP_ALPHA = 2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before any init call so the pay SDK gets this same instance.
		sContext = this;
		
		EgamePay.init(sContext);

		AppVersion.init(this);
		
		SdkLogin.init(this);
		
		SdkPay.init(this);
		
		SdkAnalyze.init(this);
		
		MobClickCppHelper.init(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SdkLogin.onResume();
		SdkAnalyze.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		SdkLogin.onStop();
		SdkAnalyze.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SdkLogin.onDestroy();
		SdkAnalyze.onDestroy();
	}

}
