/*
 * Test-side stand-in for the game's native (C++) code, which has no library here: Robolectric
 * shadows of the bridge's native callbacks record and print what the native side receives.
 */
package com.rendarex.sdk;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public class NativeSide {

	/**
	 * Static and shared by every test in the JVM, and nothing here clears it, so each test clears
	 * it before the calls it checks; entries read as name(args).
	 */
	public static final List<String> received = new ArrayList<String>();

	/**
	 * Prints before recording, so the console shows each call even when a later assertion fails.
	 */
	static void receive(String call) {
		System.out.println("native side <- " + call);
		received.add(call);
	}

	/**
	 * Each nested class replaces the native methods of one bridge class with matching name and
	 * parameters; they take effect only while registered as Robolectric shadows.
	 */
	@Implements(AppVersion.class)
	public static class NativeAppVersion {
		@Implementation
		protected static void onSetAppVersion(String version) {
			// Each replacement formats its call as text, so tests can compare whole call sequences
			// as strings.
			receive("onSetAppVersion(" + version + ")");
		}

		@Implementation
		protected static void onSetUniqueId(String uniqueId) {
			receive("onSetUniqueId(" + uniqueId + ")");
		}
	}

	@Implements(SdkAnalyze.class)
	public static class NativeSdkAnalyze {
		@Implementation
		protected static void getDeviceID(String deviceId) {
			receive("getDeviceID(" + deviceId + ")");
		}
	}

	@Implements(SdkLogin.class)
	public static class NativeSdkLogin {
		@Implementation
		protected static void onLoginResult(int status, String token) {
			receive("onLoginResult(" + status + ", " + token + ")");
		}

		@Implementation
		protected static void onQuitResult(int status) {
			receive("onQuitResult(" + status + ")");
		}

		@Implementation
		protected static void onMusciResult(int status) {
			receive("onMusciResult(" + status + ")");
		}
	}

	@Implements(SdkPay.class)
	public static class NativeSdkPay {
		@Implementation
		protected static void onPayResult(int status) {
			receive("onPayResult(" + status + ")");
		}
	}
}
