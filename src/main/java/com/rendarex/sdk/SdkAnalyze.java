/*
 * Keeps the activity given at init. On request from native code it reads device identifiers into a
 * JSON string and returns one chosen device id through the native getDeviceID callback. The
 * lifecycle methods only log.
 */
package com.rendarex.sdk;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

public class SdkAnalyze {
	public static final String TAG = "sdk_analyze";

	public static Activity sContext = null;
	public static String deviceId = "";

	public static void init(Activity con) {
		sContext = con;
		Log.e(TAG, "sdk_analyze-----init");
		Log.e(TAG, "sdk_analyze-----initEnd");
	}

	public static void onResume() {
		Log.e(TAG, "sdk_analyze-------onResume:");
	}

	public static void onStop() {
		Log.e(TAG, "sdk_analyze-------onStop:");
	}

	public static void onDestroy() {
		Log.e(TAG, "sdk_analyze-------onDestroy:");
	}

	public static void getDeviceId() {
		// This call refreshes the static deviceId first. If it throws and returns null, the
		// previous value is sent, which starts as the empty string.
		String phoneMsg = getDeviceInfo(sContext);
		Log.e("phoneMsg=====", String.valueOf(phoneMsg));
		// Sends the stored deviceId, not the JSON.
		getDeviceID(deviceId);
	}

	public static String getDeviceInfo(Context ctx) {
		try {
			org.json.JSONObject json = new org.json.JSONObject();
			TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
			String device_id = tm.getDeviceId();
			WifiManager wifi = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);

			String mac = wifi.getConnectionInfo().getMacAddress();
			json.put("mac", mac);

			// Fallback order is the telephony device id, then the MAC address, then ANDROID_ID.
			// Each step applies only when the value before it is null or empty.
			if (TextUtils.isEmpty(device_id)) {
				device_id = mac;
			}

			if (TextUtils.isEmpty(device_id)) {
				device_id = android.provider.Settings.Secure.getString(ctx.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
			}

			deviceId = device_id;
			json.put("device_id", device_id);

			return json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static native void getDeviceID(String deviceId);

}
