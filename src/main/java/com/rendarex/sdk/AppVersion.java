/*
 * Reads the app's version name and a device-derived id once at init and caches them in static
 * fields. Native code later pulls them through getVersion and getUniqueId, and each answers
 * through a matching native callback. init must run first, or both callbacks receive null.
 */
package com.rendarex.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.UUID;

public class AppVersion {

	public static final String TAG = "app_version";

	public static Activity sContext = null;
	public static String sVersion = null;
	public static String sUniqueId = null;

	public static void init(Activity con) {
		sContext = con;

		// Runs before the version lookup and needs sContext set, since it reads the telephony
		// service and content resolver through it.
		getPhoneStatus();

		// A lookup failure is swallowed, which leaves sVersion null for getVersion.
		try {
			PackageManager packageManager = sContext.getPackageManager();
			PackageInfo packInfo = packageManager.getPackageInfo(sContext.getPackageName(), 0);
			sVersion = packInfo.versionName;

			Log.i(TAG, sVersion);
		} catch (Exception e) {
		}
	}

	public static void getVersion() {
		onSetAppVersion(sVersion);
	}
	
	public static void getUniqueId() {
		onSetUniqueId(sUniqueId);
	}
	
	public static native void onSetAppVersion(String version);
	
	public static native void onSetUniqueId(String uniqueId);

	/*
	 * 得到手机的基本信息
	 */
	private static void getPhoneStatus() {
		String phoneModel = android.os.Build.MODEL;
		@SuppressWarnings("deprecation")
		String phoneSDK = android.os.Build.VERSION.SDK;
		String releaseVersion = android.os.Build.VERSION.RELEASE;
		TelephonyManager teleManager = (TelephonyManager) sContext.getSystemService(Context.TELEPHONY_SERVICE);
		// Prefixing with "" turns a null result into the text "null", so the hashCode calls below
		// never get a null reference.
		String imei = "" + teleManager.getDeviceId();
		String simSerial = "" + teleManager.getSimSerialNumber();
		String androidId = "" + android.provider.Settings.Secure.getString(sContext.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
		// The high half of the UUID is the ANDROID_ID hash. The low half packs the IMEI hash into
		// the upper 32 bits and the SIM serial hash into the lower 32, masked so a hash of -1
		// becomes 0x00000000FFFFFFFF instead of overwriting the IMEI bits.
		UUID deviceUuid = new UUID(androidId.hashCode(), ((long)imei.hashCode() << 32) | (simSerial.hashCode() & 0xffffffffL));
		String uniqueId = deviceUuid.toString();
		
		Log.e(TAG, "---------------------------------------");
		Log.e(TAG, "手机型号:" + phoneModel);
		Log.e(TAG, "android版本号:" + phoneSDK);
		Log.e(TAG, "android版本:" + releaseVersion);
		Log.e(TAG, "androidId:" + androidId);
		Log.e(TAG, "uniqueId:" + uniqueId);
		sUniqueId = uniqueId;
		

		Log.e(TAG, "---------------------------------------");

	}	
}
