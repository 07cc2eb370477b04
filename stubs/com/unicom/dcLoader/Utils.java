// Stand-in for China Unicom's billing SDK: pay logs the pay code and answers unpaid (flag 2),
// or, once a test has called setPaying(true), flag 1.
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {
	private static Utils instance;
	private static boolean paying;

	public static Utils getInstances() {
		if (instance == null)
			instance = new Utils();
		return instance;
	}

	public static void setPaying(boolean pays) {
		paying = pays;
	}

	public void pay(Context context, String payCode, UnipayPayResultListener listener) {
		Log.i("Utils", "pay " + payCode);
		if (paying)
			listener.PayResult(payCode, 1, 0, "");
		else
			listener.PayResult(payCode, 2, 0, "未付费");
	}

	public interface UnipayPayResultListener {
		void PayResult(String payCode, int flag, int flag2, String error);
	}
}
