// Stand-in for China Telecom's EgamePay SDK: pay logs the toolsAlias it was asked for and answers unpaid (cancelled),
// or, once a test has called setPaying(true), paySuccess.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class EgamePay {
	private static boolean paying;

	public static void setPaying(boolean pays) {
		paying = pays;
	}

	public static void init(Activity activity) {
		Log.i("EgamePay", "init");
	}

	public static void pay(Context context, Map<String, String> payParams, EgamePayListener listener) {
		Log.i("EgamePay", "pay " + payParams.get("toolsAlias"));
		if (paying)
			listener.paySuccess(payParams);
		else
			listener.payCancel(payParams);
	}
}
