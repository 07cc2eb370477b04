/*
 * Receives callbacks from the Purchase SDK on the ChinaMobile path and turns them into Unity
 * messages and log output. onInitFinish posts a readable status to the IAPHandler as message
 * 10000. onBillingFinish tells the Unity object "Undestroyable" whether the purchase of
 * MainActivity.itemName succeeded or failed. Billing, query and unsubscribe results all dismiss
 * MainActivity's static progress dialog, so buy must have set itemName before the order is placed.
 */
package com.calnera.ReclaimPart1.egame;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	private final String TAG = "IAPListener";
	private IAPHandler iapHandler;
	/**
	 * The context is cast here, so the constructor throws ClassCastException for any Context that
	 * is not a MainActivity.
	 */
	private MainActivity context;

	public IAPListener(Context context, IAPHandler iapHandler) {
		this.context = (MainActivity) context;
		this.iapHandler = iapHandler;
	}

	// 初始化结束，code为初始化返回的状态码
	@Override
	public void onInitFinish(int code) {

		Log.d(TAG, "Init finish, status code = " + code);
		String result = "初始化结果：" + Purchase.getReason(code);
		// IAPHandler decides what message 10000 means; the reason text travels in msg.obj.
		Message msg = iapHandler.obtainMessage(10000);
		msg.obj = result;
		msg.sendToTarget();
	}

	// 购买结束，code为购买返回的状态码，orderInfo为订购的商品的信息
	@Override
	public void onBillingFinish(int code, HashMap orderInfo) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";

		// Codes 102, 104 and 1001 all count as success. Any other code sends OnPurchaseFaile along
		// with the SDK's reason text.
		switch (code) {
		case 102:// 订购成功
		case 104:
		case 1001:
			// Unity receives the Unity-side item name that buy stored in the static itemName, not
			// the paycode.
			UnityPlayer.UnitySendMessage("Undestroyable", "OnPurchaseSucceeded",
					MainActivity.itemName);
			// The order details only extend the printed text; any missing or blank field is
			// skipped.
			if (orderInfo != null) {
				String leftDay = (String) orderInfo.get("LeftDay");
				if (leftDay != null && leftDay.trim().length() != 0) {
					result = result + ",剩余时间 ： " + leftDay;
				}
				String orderId = (String) orderInfo.get("OrderId");
				if (orderId != null && orderId.trim().length() != 0) {
					result = result + ",OrderID ： " + orderId;
				}
				String paycode = (String) orderInfo.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0) {
					result = result + ",Paycode:" + paycode;
				}
				String tradeID = (String) orderInfo.get("TradeID");
				if (tradeID != null && tradeID.trim().length() != 0) {
					result = result + ",tradeID:" + tradeID;
				}
				String ordertype = (String) orderInfo.get("OrderType");
				if (ordertype != null && ordertype.trim().length() != 0) {
					result = result + ",ORDERTYPE:" + ordertype;
				}
			}
			break;
		default:
			result = "订购结果：" + Purchase.getReason(code);
			UnityPlayer.UnitySendMessage("Undestroyable", "OnPurchaseFaile",
					MainActivity.itemName);
			break;
		}

		// This runs after both outcomes and does nothing when no dialog is showing.
		MainActivity.dismissProgressDialog();
		System.out.println(result);
	}

	// 查询结束，code为查询返回的状态码，orderInfo为查询的商品的信息
	@Override
	public void onQueryFinish(int code, HashMap orderInfo) {
		Log.d(TAG, "license finish, status code = " + code);

		String result = "查询成功,该商品已购买";
		// Only code 101 counts as already purchased. The query result is printed only and sends
		// nothing to Unity.
		switch (code) {
		case 101:// 该商品已订购
			String leftDay = (String) orderInfo.get("LeftDay");
			if (leftDay != null && leftDay.trim().length() != 0) {
				result = result + ",剩余时间 ： " + leftDay;
			}
			String orderId = (String) orderInfo.get("OrderId");
			if (orderId != null && orderId.trim().length() != 0) {
				result = result + ",OrderID ： " + orderId;
			}
			String paycode = (String) orderInfo.get("Paycode");
			if (paycode != null && paycode.trim().length() != 0) {
				result = result + ",Paycode:" + paycode;
			}
			break;
		default:
			// 查询结果
			result = "查询结果：" + Purchase.getReason(code);
			break;
		}
		System.out.println(result);

		MainActivity.dismissProgressDialog();
	}

	@Override
	public void onUnsubscribeFinish(int code) {
		String result = "退订结果：" + Purchase.getReason(code);
		System.out.println(result);

		MainActivity.dismissProgressDialog();
	}

	/**
	 * OnPurchaseListener requires the apply and download hooks, and they do nothing here.
	 */
	@Override
	public void onBeforeApply() {

	}
	
	@Override
	public void onAfterApply() {

	}
	
	@Override
	public void onAfterDownload() {

	}
	
	@Override
	public void onBeforeDownload() {

	}
	
}
