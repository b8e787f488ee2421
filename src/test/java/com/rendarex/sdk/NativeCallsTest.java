/*
 * Exercises the bridge calls the native side makes for the unique id, device id, music switch and
 * login, and the lifecycle logging of the login and analytics helpers. Device identity comes from
 * Robolectric's settings, telephony and Wi-Fi shadows, set per test. Results are read from
 * NativeSide.received. That record is emptied before each test, and again after activity setup
 * wherever callbacks made during start would get in the way.
 */
package com.rendarex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.rendarex.pirate.egame.pirateActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class NativeCallsTest {

	private static final String DEVICE_ID = "861234567890123";

	@Before
	public void clearNativeSide() {
		NativeSide.received.clear();
	}

	/**
	 * Builds a new activity whose ANDROID_ID is given and whose device id and SIM serial are
	 * fixed, set before setup. It then returns the onSetUniqueId record from one getUniqueId call.
	 */
	private String uniqueIdFor(String androidId) {
		ActivityController<pirateActivity> game = Robolectric.buildActivity(pirateActivity.class);
		Settings.Secure.putString(game.get().getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
		ShadowTelephonyManager phone = shadowOf(game.get().getSystemService(TelephonyManager.class));
		phone.setDeviceId(DEVICE_ID);
		phone.setSimSerialNumber("89860012345678901234");
		game.setup();
		NativeSide.received.clear();
		AppVersion.getUniqueId();
		return NativeSide.received.get(0);
	}

	@Test
	public void uniqueIdFollowsAndroidIdDeviceIdAndSimSerial() {
		// Equal inputs on two separate activities must give the same id, so an id drawn at random
		// per run would fail; changing only ANDROID_ID must change it.
		String first = uniqueIdFor("a1b2c3");
		assertEquals(first, uniqueIdFor("a1b2c3"));
		assertNotEquals(first, uniqueIdFor("d4e5f6"));
	}

	@Test
	public void deviceIdFallsBackToTheMacThenToAndroidId() throws Exception {
		pirateActivity game = Robolectric.buildActivity(pirateActivity.class).setup().get();
		// These values are set after setup, so the test expects getDeviceInfo and getDeviceId to
		// read them at call time.
		Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
		ShadowTelephonyManager phone = shadowOf(game.getSystemService(TelephonyManager.class));
		// The same WifiInfo object is changed later, so each later read picks up the new MAC.
		WifiInfo wifi = ShadowWifiInfo.newInstance();
		shadowOf(game.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
		shadowOf(wifi).setMacAddress("00:11:22:33:44:55");

		phone.setDeviceId(DEVICE_ID);
		JSONObject info = new JSONObject(SdkAnalyze.getDeviceInfo(game));
		assertEquals("00:11:22:33:44:55", info.getString("mac"));
		assertEquals(DEVICE_ID, info.getString("device_id"));
		// Three reads trace the fallback. With a device id, DEVICE_ID is sent. With the device id
		// blank, the MAC is sent. With the MAC blank too, ANDROID_ID a1b2c3 is sent.
		SdkAnalyze.getDeviceId();
		phone.setDeviceId("");
		SdkAnalyze.getDeviceId();
		shadowOf(wifi).setMacAddress("");
		SdkAnalyze.getDeviceId();
		assertEquals(List.of("getDeviceID(" + DEVICE_ID + ")", "getDeviceID(00:11:22:33:44:55)", "getDeviceID(a1b2c3)"),
				NativeSide.received);
	}

	@Test
	public void musicSwitchIsAlwaysOn() {
		Robolectric.buildActivity(pirateActivity.class).setup();
		// Exactly one callback is expected, carrying 1, with no setting changed beforehand.
		SdkLogin.isSdkMusic();
		assertEquals(List.of("onMusciResult(1)"), NativeSide.received);
	}

	@Test
	public void loginReportsNoSdkOffline() {
		Robolectric.buildActivity(pirateActivity.class).setup();
		SdkLogin.doSdkLogin();
		// The token argument is null, which the recorder's string concatenation renders as the
		// text null.
		assertEquals(List.of("onLoginResult(" + SdkLogin.login_nosdk + ", null)"), NativeSide.received);
	}

	/**
	 * Collects only the message text for one tag, in logging order, so whole sequences can be
	 * compared with List.of.
	 */
	private static List<String> logged(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void lifecycleReachesBothHelpers() {
		// Drives the full lifecycle in order. SdkLogin is expected to log only resume, stop and
		// destroy, while SdkAnalyze logs its init start and end first.
		Robolectric.buildActivity(pirateActivity.class).setup().pause().stop().destroy();
		assertEquals(List.of("sdk_login-------onResume:", "sdk_login-------onStop:", "sdk_login-------onDestroy:"),
				logged(SdkLogin.TAG));
		assertEquals(List.of("sdk_analyze-----init", "sdk_analyze-----initEnd", "sdk_analyze-------onResume:",
				"sdk_analyze-------onStop:", "sdk_analyze-------onDestroy:"), logged(SdkAnalyze.TAG));
	}
}
