// Stand-in for China Mobile's MM billing SDK: init answers 100; order logs the pay code and answers unpaid (401),
// or, once a test has called setPaying(true), 102 with the OrderId and the Paycode ordered.
package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class Purchase {
	private static Purchase instance;
	private static boolean paying;
	private static int orders;

	public static Purchase getInstance() {
		if (instance == null)
			instance = new Purchase();
		return instance;
	}

	public static void setPaying(boolean pays) {
		paying = pays;
	}

	public void setAppInfo(String appId, String appKey) {
		Log.i("Purchase", "setAppInfo " + appId);
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(100);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		Log.i("Purchase", "order " + paycode);
		if (!paying) {
			listener.onBillingFinish(401, null);
			return;
		}
		HashMap<String, String> orderInfo = new HashMap<String, String>();
		orderInfo.put("OrderId", String.valueOf(++orders));
		orderInfo.put("Paycode", paycode);
		listener.onBillingFinish(102, orderInfo);
	}

	public static String getReason(int code) {
		switch (code) {
		case 100:
			return "初始化成功";
		case 102:
			return "订购成功";
		default:
			return "未付费";
		}
	}
}
