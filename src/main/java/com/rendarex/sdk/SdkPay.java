/*
 * Starts an Egame purchase for a pay code that native code asks for and reports the outcome
 * through the native onPayResult callback. The request moves to the UI thread, so doSdkPay returns
 * before there is any result, and the status arrives later from the SDK listener.
 */
package com.rendarex.sdk;

import android.app.Activity;
import android.util.Log;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付
 */
public class SdkPay {

	public static final String TAG = "SdkPay";

	/**
	 * Status values passed to onPayResult, so native code has to read them with the same
	 * numbering.
	 */
	public static final int pay_sucess = 0;
	public static final int pay_failed = 1;
	public static final int pay_cancel = 2;
	public static final int pay_nosdk = 3;

	protected static boolean isAccessTokenValid = true;
	protected static boolean isQTValid = true;

	public static Activity sContext = null;

	public static void init(Activity con) {
		sContext = con;
	}

	/**
	 * payCode is sent unchanged as the "toolsAlias" pay parameter. init must run first. The result
	 * arrives only as pay_sucess, pay_failed or pay_cancel.
	 */
	public static void doSdkPay(final String payCode) {
		
		Log.e(TAG, "-------1--------payCode:" + payCode);
		Log.e(TAG, "--------2-------payCode:" + payCode);
		
		// payCode is final so the anonymous Runnable and listener can capture it for logging.
		sContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				HashMap<String, String> payParams = new HashMap<String, String>();
				
				payParams.put("toolsAlias", payCode);
				EgamePay.pay(sContext, payParams, new EgamePayListener() {
					@Override
					public void paySuccess(Map<String, String> params) {
						Log.e(TAG, "--------3-------payCode:" + payCode);
						onPayResult(pay_sucess);
					}
					
					@Override
					public void payFailed(Map<String, String> params, int errorInt) {
						// The SDK's error code is only logged; native code sees just pay_failed
						// (1).
						Log.e(TAG, "--------4-------errorInt:" + errorInt);
						onPayResult(pay_failed);
					}
					
					@Override
					public void payCancel(Map<String, String> params) {
						Log.e(TAG, "--------5-------payCode:" + payCode);
						onPayResult(pay_cancel);
					}
				});
			}
		});
	}
	
	public static native void onPayResult(int status);
}
