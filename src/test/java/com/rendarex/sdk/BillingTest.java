/*
 * Checks how the payment, quit and more-games bridges report back to the native side, reading the
 * callbacks recorded in NativeSide.received. Each test starts a fresh game activity and then
 * empties that record. Payment runs once against the billing class as compiled, which answers
 * every pay as failed. It runs again against AnsweringBilling, whose flag picks paid or cancelled.
 * The quit dialog is driven by clicking its buttons and idling the main looper.
 */
package com.rendarex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.rendarex.pirate.egame.pirateActivity;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

	/** The billing SDK answering paid or cancelled, which its stand-in never does. */
	@Implements(EgamePay.class)
	public static class AnsweringBilling {
		/**
		 * Static, so values set by the test carry into the shadow's static methods; paid chooses
		 * which listener method pay calls.
		 */
		static boolean paid;
		static Map<String, String> payParams;
		static Activity moreGameFor;

		@Implementation
		protected static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
			// Keeps the map the bridge built, so the test can read the toolsAlias placed in it.
			payParams = params;
			if (paid) {
				listener.paySuccess(params);
			} else {
				listener.payCancel(params);
			}
		}

		@Implementation
		protected static void moreGame(Activity activity) {
			moreGameFor = activity;
		}
	}

	private pirateActivity game;

	@Before
	public void startGame() {
		game = Robolectric.buildActivity(pirateActivity.class).setup().get();
		// Cleared after setup so callbacks made while the activity starts are not counted in the
		// expected lists.
		NativeSide.received.clear();
	}

	@Test
	public void payIsUnpaidThroughTheStandIn() {
		SdkPay.doSdkPay("gold_100");
		// The billing class answers payFailed with NOT_PAID, and the test expects that to reach
		// native code as pay_failed.
		assertEquals(List.of("onPayResult(" + SdkPay.pay_failed + ")"), NativeSide.received);
	}

	/**
	 * instrumentedPackages has Robolectric instrument the billing package, so AnsweringBilling can
	 * replace EgamePay's static methods.
	 */
	@Test
	@Config(shadows = AnsweringBilling.class, instrumentedPackages = "cn.egame.terminal.paysdk")
	public void payReportsPaidAndCancelledWithTheCodeAsToolsAlias() {
		AnsweringBilling.paid = true;
		SdkPay.doSdkPay("gold_100");
		assertEquals("gold_100", AnsweringBilling.payParams.get("toolsAlias"));
		AnsweringBilling.paid = false;
		SdkPay.doSdkPay("gold_200");
		assertEquals("gold_200", AnsweringBilling.payParams.get("toolsAlias"));
		assertEquals(List.of("onPayResult(" + SdkPay.pay_sucess + ")", "onPayResult(" + SdkPay.pay_cancel + ")"),
				NativeSide.received);
	}

	@Test
	public void quitDialogReportsConfirmAndCancel() {
		for (int button : new int[] { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE }) {
			SdkLogin.doSdkQuit();
			// Idling runs anything queued on the main thread, so the dialog exists before
			// getLatestAlertDialog reads it; the second idle lets the click's work finish.
			shadowOf(Looper.getMainLooper()).idle();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// Positive is clicked first and negative second, so the recorded results must be
			// quit_sure then quit_cancel.
			dialog.getButton(button).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
		}
		assertEquals(List.of("onQuitResult(" + SdkLogin.quit_sure + ")", "onQuitResult(" + SdkLogin.quit_cancel + ")"),
				NativeSide.received);
	}

	@Test
	@Config(shadows = AnsweringBilling.class, instrumentedPackages = "cn.egame.terminal.paysdk")
	public void moreGameReachesTheBillingSdkWithTheActivity() {
		SdkLogin.doSdkMoreGame();
		assertSame(game, AnsweringBilling.moreGameFor);
	}
}
