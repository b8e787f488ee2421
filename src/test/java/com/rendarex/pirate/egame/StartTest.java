/*
 * Boots the game activity under Robolectric with fake phone number, device id and SIM serial, then
 * checks four things. None of those values may reach the log. The four bridge classes must hold
 * the activity as their context. The billing and analytics helpers must each have logged init
 * last. Asking for the version and unique id must report both to the native side, in that order.
 */
package com.rendarex.pirate.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import cn.egame.terminal.paysdk.EgamePay;

import com.rendarex.sdk.AppVersion;
import com.rendarex.sdk.NativeSide;
import com.rendarex.sdk.SdkAnalyze;
import com.rendarex.sdk.SdkLogin;
import com.rendarex.sdk.SdkPay;
import com.umeng.mobclickcpp.MobClickCppHelper;

import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startHandsTheActivityOnAndNativeSideGetsVersionAndUniqueId() {
		ActivityController<pirateActivity> controller = Robolectric.buildActivity(pirateActivity.class);
		// The fake identifiers go on the shadow before setup(), so they are already in place when
		// the activity is created and resumed.
		ShadowTelephonyManager phone = shadowOf(controller.get().getSystemService(TelephonyManager.class));
		phone.setLine1Number("13812345678");
		phone.setDeviceId("861234567890123");
		phone.setSimSerialNumber("89860012345678901234");
		pirateActivity game = controller.setup().get();
		// The phone number, device id and SIM serial stay out of the system log.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			for (String secret : new String[] { "13812345678", "861234567890123", "89860012345678901234" }) {
				assertFalse(item.msg, item.msg.contains(secret));
			}
		}

		assertSame(game, AppVersion.sContext);
		assertSame(game, SdkLogin.sContext);
		assertSame(game, SdkPay.sContext);
		assertSame(game, SdkAnalyze.sContext);
		for (String sdk : new String[] { EgamePay.TAG, MobClickCppHelper.TAG }) {
			// Only the newest entry per tag is checked, so init must be the last thing each helper
			// logged during setup; with no entries, get(-1) throws.
			List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(sdk);
			assertEquals(sdk, "init", logs.get(logs.size() - 1).msg);
		}

		// What the native side asks for once the game is up.
		NativeSide.received.clear();
		AppVersion.getVersion();
		AppVersion.getUniqueId();
		// UUID.fromString throws unless sUniqueId parses as a UUID, and toString yields the
		// canonical lowercase form, so the assertion also requires that the id sent was already in
		// that form.
		String uniqueId = UUID.fromString(AppVersion.sUniqueId).toString();
		assertEquals(List.of("onSetAppVersion(1.0)", "onSetUniqueId(" + uniqueId + ")"), NativeSide.received);
	}
}
