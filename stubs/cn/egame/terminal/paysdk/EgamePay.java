/*
 * Stand-in for the billing SDK, which is not part of this project. It takes no payment: every
 * pay answers unpaid. Its exit dialog is a plain two-button confirm; it has no "more games" page.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import java.util.Map;

public class EgamePay {

	public static final String TAG = "EgamePay";

	/** The errorInt of every pay: this stand-in takes no payment. */
	public static final int NOT_PAID = -1;

	public static void init(Activity activity) {
		Log.i(TAG, "init");
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		Log.i(TAG, "pay " + params + ": unpaid");
		listener.payFailed(params, NOT_PAID);
	}

	public static void exit(Activity activity, final EgameExitListener listener) {
		new AlertDialog.Builder(activity)
			.setMessage("退出游戏?")
			.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					listener.exit();
				}
			})
			.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					listener.cancel();
				}
			})
			.show();
	}

	public static void moreGame(Activity activity) {
		Log.i(TAG, "moreGame: no page to show for " + activity.getLocalClassName());
	}
}
