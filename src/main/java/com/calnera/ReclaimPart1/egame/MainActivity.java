/*
 * This Unity activity routes in-game purchases to one of three carrier billing SDKs, chosen from
 * the SIM operator, and it handles the quit dialog. onCreate detects the carrier into the static
 * ChinaType, initializes that carrier's SDK and fills the str fields from the matching Const set.
 * Unity calls Buy with an item key; buy maps it to a product code and a Unity-side name kept in
 * the static itemName, then dispatches by ChinaType. Each SDK's result reaches Unity through
 * UnitySendMessage to "Undestroyable" with itemName.
 */
package com.calnera.ReclaimPart1.egame;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.qihoo.stat.QHStatDo;
import com.unicom.dcLoader.Utils;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

import mm.purchasesdk.Purchase;

import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity {

	/**
	 * These are the product codes for the detected carrier. They stay null when the SIM operator
	 * is unrecognized or when ChinaMobile init throws.
	 */
	private String strGift1;
	private String strGift2;
	private String strDouble;
	private String strPack2;
	private String strPack5;
	private String strPack10;
	private String strPack16;
	private String strPack20;
	private String strPack30;
	private String strX5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The static instance backs getInstance, and context is the Context passed to the SDK
		// calls.
		instance = this;
		context = this;
		QHStatDo.init(this);
		Matrix.init(this);
		// getSimOperator returns the SIM's MCC+MNC string. Each listed value is grouped under one
		// carrier, and any other value becomes ChinaNull.
		switch (((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getSimOperator()) {
		case "46000":
		case "46002":
		case "46004":
		case "46007":
		case "46008":
			ChinaType = Const.ChinaMobile;
			break;
		case "46001":
		case "46006":
		case "46009":
			ChinaType = Const.ChinaUnicom;
			break;
		case "46003":
		case "46005":
		case "46011":
			ChinaType = Const.ChinaTelecom;
			break;
		default:
			ChinaType = Const.ChinaNull;
			break;
		}
		switch (ChinaType) {
		case Const.ChinaMobile:
			IAPHandler iapHandler = new IAPHandler(this);
			mListener = new IAPListener(this, iapHandler);
			purchase = Purchase.getInstance();
			// A setAppInfo failure is only printed, and init is still attempted.
			try {
				purchase.setAppInfo("300008993931",
						"6736226CB9C272567C03883398D24242");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				purchase.init(context, mListener);
			} catch (Exception e) {
				e.printStackTrace();
				// If init throws, this break skips filling the yd codes, so later ChinaMobile
				// orders pass a null code.
				break;
			}
			strDouble = Const.ydDouble;
			strPack2 = Const.ydPack2;
			strPack5 = Const.ydPack5;
			strPack10 = Const.ydPack10;
			strPack16 = Const.ydPack16;
			strPack20 = Const.ydPack20;
			strPack30 = Const.ydPack30;
			strX5 = Const.ydX5;
			strGift1 = Const.ydGift1;
			strGift2 = Const.ydGift2;
			
			Log.e("Unity", "Activity init ChinaMobile");
			break;

		case Const.ChinaUnicom:
			strDouble = Const.ltDouble;
			strPack2 = Const.ltPack2;
			strPack5 = Const.ltPack5;
			strPack10 = Const.ltPack10;
			strPack16 = Const.ltPack16;
			strPack20 = Const.ltPack20;
			strPack30 = Const.ltPack30;
			strX5 = Const.ltX5;
			strGift1 = Const.ltGift1;
			strGift2 = Const.ltGift2;
			Log.e("Unity", "Activity init ChinaUnicom");
			break;

		case Const.ChinaTelecom:
			// 初始化EgamePay
			EgamePay.init(this);
			strDouble = Const.dxDouble;
			strPack2 = Const.dxPack2;
			strPack5 = Const.dxPack5;
			strPack10 = Const.dxPack10;
			strPack16 = Const.dxPack16;
			strPack20 = Const.dxPack20;
			strPack30 = Const.dxPack30;
			strX5 = Const.dxX5;
			strGift1 = Const.dxGift1;
			strGift2 = Const.dxGift2;
			Log.e("Unity", "Activity init ChinaTelecom");
			break;

		default:
			break;
		}
	}

	/**
	 * Entry point for Unity. It posts buy to the UI thread of the current Unity activity, so the
	 * SDK calls and toasts in buy run there.
	 */
	public void Buy(final String pid) {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				buy(pid);
			}
		});
	}

	public void buy(String item) {
		String pid = "";
		// itemName first holds the raw key, then each known key replaces it with its Unity-side
		// name. For example, "pack10" gives code strPack10 and itemName
		// "reclaim_01_shard_standard_pack". An unknown key keeps itself as itemName and leaves pid
		// empty.
		itemName = item;
		switch (item) {

		case "double":
			pid = strDouble;
			itemName = "reclaim_01_core_multiplier";
			break;
		case "pack2":
			pid = strPack2;
			itemName = "reclaim_01_shard_mini_pack";
			break;
		case "pack5":
			pid = strPack5;
			itemName = "reclaim_01_shard_small_pack";
			break;
		case "pack10":
			pid = strPack10;
			itemName = "reclaim_01_shard_standard_pack";
			break;
		case "pack16":
			pid = strPack16;
			itemName = "reclaim_01_shard_large_pack";
			break;
		case "pack20":
			pid = strPack20;
			itemName = "reclaim_01_shard_super_pack";
			break;
		case "pack30":
			pid = strPack30;
			itemName = "reclaim_01_shard_maxi_pack";
			break;
		case "X5":
			pid = strX5;
			itemName = "reclaim_01_score_x_pack";
			break;

		case "gift1":
			pid = strGift1;
			itemName = "reclaim_gift1";
			break;
		case "gift2":
			pid = strGift2;
			itemName = "reclaim_gift2";
			break;

		default:
			break;

		}
		// Dispatch uses the carrier chosen in onCreate. The ChinaMobile result arrives later in
		// IAPListener.onBillingFinish.
		switch (ChinaType) {
		case Const.ChinaMobile:
			purchase.order(context, pid, mListener);
			Log.e("Unity", "Activity buy ChinaMobile");
			break;

		case Const.ChinaUnicom:
			Utils.getInstances().pay(this, pid, new paylistener());
			Log.e("Unity", "Activity buy ChinaUnicom");
			break;

		case Const.ChinaTelecom:
			HashMap<String, String> payParams = new HashMap<String, String>();
			// 设置商品计费点
			payParams.put("toolsAlias", pid);
			// 调用电信SDK支付
			Pay(payParams);
			Log.e("Unity", "Activity buy ChinaTelecom");
			break;

		default:
			// Without a recognized carrier no SDK is called, so Unity gets an immediate failure
			// for the item.
			Toast.makeText(this, "未检测到SIM卡", 1000).show();
			UnityPlayer.UnitySendMessage("Undestroyable", "OnPurchaseFaile",
					itemName);
			break;
		}
	}

	/**
	 * Flag 1 sends OnPurchaseSucceeded, while flags 2 and 3 both send OnPurchaseValidation rather
	 * than OnPurchaseFaile. Any other flag value sends nothing to Unity.
	 */
	private class paylistener implements Utils.UnipayPayResultListener {
		@Override
		public void PayResult(String payCode, int flag, int flag2, String error) {

			switch (flag) {
			case 1:// 支付成功
				Toast.makeText(MainActivity.this, "支付成功", 1000).show();
				UnityPlayer.UnitySendMessage("Undestroyable",
						"OnPurchaseSucceeded", itemName);
				break;
			case 2:// 支付失败，交由Unity确认计费
				Toast.makeText(MainActivity.this, "支付失败:" + error + "，itemname"
						+ itemName, 1000).show();
				UnityPlayer.UnitySendMessage("Undestroyable",
						"OnPurchaseValidation", itemName);
				break;
			case 3:// 支付取消
				Toast.makeText(MainActivity.this, "支付取消", 1000).show();
				UnityPlayer.UnitySendMessage("Undestroyable",
						"OnPurchaseValidation", itemName);
				break;
			default:
				break;
			}
		}

	}

	/**
	 * Success sends OnPurchaseSucceeded, while failure and cancel both send OnPurchaseFaile, each
	 * with the itemName current when the callback runs.
	 */
	private void Pay(HashMap<String, String> payParams) {
		EgamePay.pay(context, payParams, new EgamePayListener() {

			@Override
			public void paySuccess(Map<String, String> params) {
				Toast.makeText(MainActivity.this, "支付成功", 1000).show();
				UnityPlayer.UnitySendMessage("Undestroyable",
						"OnPurchaseSucceeded", itemName);
			}

			@Override
			public void payFailed(Map<String, String> params, int errorInt) {
				Toast.makeText(MainActivity.this, "支付失败:" + errorInt + "，itemname:"
						+ itemName, 1000).show();
				UnityPlayer.UnitySendMessage("Undestroyable", "OnPurchaseFaile",
						itemName);
			}

			@Override
			public void payCancel(Map<String, String> params) {
				Toast.makeText(MainActivity.this, "支付取消", 1000).show();
				UnityPlayer.UnitySendMessage("Undestroyable", "OnPurchaseFaile",
						itemName);
			}
		});
	}

	/**
	 * Static, and stays ChinaNull until onCreate runs; buy reads it to pick the SDK.
	 */
	public static int ChinaType = Const.ChinaNull;
	private Context context;
	int counter = 0;
	int cost = 0;
	int cho = 0;
	public static MainActivity instance;
	/**
	 * IAPListener and the SDK callbacks share this field; it holds the item of the most recent buy
	 * call.
	 */
	static String itemName;
	public static Purchase purchase;

	private IAPListener mListener;
	/**
	 * Returns the activity set in onCreate, or null before onCreate has run.
	 */
	public static Object getInstance() {
		Log.e("instance", "jobj create Already");
		return instance;
	}
	
	private static ProgressDialog mProgressDialog;
	/**
	 * IAPListener calls this statically. It does nothing unless a dialog has been assigned and is
	 * showing.
	 */
	public static void dismissProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing())
			mProgressDialog.dismiss();
	}
	
	private IDispatcherCallback mQuitCallback = new IDispatcherCallback() {

		@Override
		public void onFinished(String data) {
			try {
				JSONObject json = new JSONObject(data);
				// A missing "which" reads as -1. Only 0 keeps the game running; any other value
				// records the exit, releases Matrix, finishes the activity and kills the process.
				int which = json.optInt("which", -1);
				switch (which) {
				case 0:
					return;
				}
				QHStatDo.OnExit();
				Matrix.destroy(instance);
				finish();
				android.os.Process.killProcess(android.os.Process.myPid());
			} catch (Exception e) {
				// If data is not valid JSON, the exception is printed and the game keeps running.
				e.printStackTrace();
			}
		}
	};

	/**
	 * Entry point for Unity; it runs exitGame on the UI thread.
	 */
	public void Exit() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				exitGame();
			}
		});
	}

	private void exitGame() {
		Bundle mBundle = new Bundle();
		// The function_code extra tells ContainerActivity what to show, and Matrix.invokeActivity
		// sends its result to mQuitCallback.
		mBundle.putInt("function_code", 2050);
		Intent mIntent = new Intent(this, ContainerActivity.class);
		mIntent.putExtras(mBundle);
		Matrix.invokeActivity(this, mIntent, mQuitCallback);
	}

}
