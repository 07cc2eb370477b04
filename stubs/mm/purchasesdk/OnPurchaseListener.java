// Stand-in for China Mobile's MM billing SDK: the listener that Purchase answers.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap orderInfo);

	void onQueryFinish(int code, HashMap orderInfo);

	void onUnsubscribeFinish(int code);

	void onBeforeApply();

	void onAfterApply();

	void onAfterDownload();

	void onBeforeDownload();
}
