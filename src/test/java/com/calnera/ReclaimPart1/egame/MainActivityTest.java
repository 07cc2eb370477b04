/*
 * Robolectric tests that drive MainActivity against the stub carrier SDKs. Each test picks a
 * carrier through the SIM operator code before the activity is built. Purchase and exit results
 * are checked from the last log line that a stub or UnityPlayer wrote, and from ShadowToast. The
 * stubs keep their paying flags in static fields, so those flags must be reset between tests.
 */
package com.calnera.ReclaimPart1.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.telephony.TelephonyManager;

import cn.egame.terminal.paysdk.EgamePay;

import com.unicom.dcLoader.Utils;

import java.util.List;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Without this reset, a test that set a paying flag to true would make later tests succeed
	 * where they expect an unpaid answer.
	 */
	@After
	public void unpaid() {
		Purchase.setPaying(false);
		Utils.setPaying(false);
		EgamePay.setPaying(false);
	}

	/**
	 * The operator has to be set before buildActivity, because setup() runs the activity's
	 * creation, which reads it to choose ChinaType.
	 */
	private static MainActivity launch(String sim) {
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimOperator(sim);
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Logs build up during a test, so taking the newest entry checks only the most recent call;
	 * null means nothing was logged under that tag.
	 */
	private static String last(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	@Test
	public void launchOnChinaMobileShowsTheInitResult() {
		MainActivity activity = launch("46000");
		// The init result reaches the toast only after the pending main-looper messages are run.
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(activity, MainActivity.getInstance());
		assertEquals("初始化结果：初始化成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void simOperatorChoosesTheCarrier() {
		// Each row lists operator codes that should map to the type at the same index in types.
		// The empty code and unlisted codes such as 46010 and 31026 fall to ChinaNull.
		String[][] sims = { { "46000", "46002", "46004", "46007", "46008" }, { "46001", "46006", "46009" },
				{ "46003", "46005", "46011" }, { "", "46010", "31026" } };
		int[] types = { Const.ChinaMobile, Const.ChinaUnicom, Const.ChinaTelecom, Const.ChinaNull };
		for (int i = 0; i < sims.length; i++) {
			for (String sim : sims[i]) {
				launch(sim);
				// The sim code is the assertion message, so a failure names the code that mapped
				// wrongly.
				assertEquals(sim, types[i], MainActivity.ChinaType);
			}
		}
	}

	@Test
	public void buyOnChinaMobile() {
		MainActivity activity = launch("46000");
		activity.Buy("pack5");
		assertEquals("order " + Const.ydPack5, last("Purchase"));
		// While unpaid, the Purchase stub answers 401, which reaches Unity as a failure. After
		// setPaying(true) it answers 102, and the same item succeeds.
		assertEquals("Undestroyable.OnPurchaseFaile(reclaim_01_shard_small_pack)", last("UnityPlayer"));
		Purchase.setPaying(true);
		activity.Buy("pack5");
		assertEquals("Undestroyable.OnPurchaseSucceeded(reclaim_01_shard_small_pack)", last("UnityPlayer"));
	}

	@Test
	public void buyOnChinaUnicom() {
		MainActivity activity = launch("46001");
		activity.Buy("X5");
		assertEquals("pay " + Const.ltX5, last("Utils"));
		// An unpaid Unicom answer (flag 2) reaches Unity as a validation message, not as a
		// failure.
		assertEquals("Undestroyable.OnPurchaseValidation(reclaim_01_score_x_pack)", last("UnityPlayer"));
		Utils.setPaying(true);
		activity.Buy("X5");
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertEquals("Undestroyable.OnPurchaseSucceeded(reclaim_01_score_x_pack)", last("UnityPlayer"));
	}

	@Test
	public void buyOnChinaTelecom() {
		MainActivity activity = launch("46003");
		activity.Buy("double");
		assertEquals("pay " + Const.dxDouble, last("EgamePay"));
		// The Telecom stub answers payCancel while unpaid, which shows the cancel toast and
		// reports a failure.
		assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
		assertEquals("Undestroyable.OnPurchaseFaile(reclaim_01_core_multiplier)", last("UnityPlayer"));
		EgamePay.setPaying(true);
		activity.Buy("double");
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertEquals("Undestroyable.OnPurchaseSucceeded(reclaim_01_core_multiplier)", last("UnityPlayer"));
	}

	@Test
	public void buyWithNoSim() {
		launch("").Buy("gift1");
		assertEquals("未检测到SIM卡", ShadowToast.getTextOfLatestToast());
		assertEquals("Undestroyable.OnPurchaseFaile(reclaim_gift1)", last("UnityPlayer"));
	}

	@Test
	public void everyItemReachesEachCarrierWithItsOwnCodeAndName() {
		// Columns are the item id, the China Mobile, China Unicom and China Telecom codes, and the
		// Unity product name. For example, with c=1 (46001), item[c + 1] picks ltDouble for
		// "double".
		String[][] items = {
				{ "double", Const.ydDouble, Const.ltDouble, Const.dxDouble, "reclaim_01_core_multiplier" },
				{ "pack2", Const.ydPack2, Const.ltPack2, Const.dxPack2, "reclaim_01_shard_mini_pack" },
				{ "pack5", Const.ydPack5, Const.ltPack5, Const.dxPack5, "reclaim_01_shard_small_pack" },
				{ "pack10", Const.ydPack10, Const.ltPack10, Const.dxPack10, "reclaim_01_shard_standard_pack" },
				{ "pack16", Const.ydPack16, Const.ltPack16, Const.dxPack16, "reclaim_01_shard_large_pack" },
				{ "pack20", Const.ydPack20, Const.ltPack20, Const.dxPack20, "reclaim_01_shard_super_pack" },
				{ "pack30", Const.ydPack30, Const.ltPack30, Const.dxPack30, "reclaim_01_shard_maxi_pack" },
				{ "X5", Const.ydX5, Const.ltX5, Const.dxX5, "reclaim_01_score_x_pack" },
				{ "gift1", Const.ydGift1, Const.ltGift1, Const.dxGift1, "reclaim_gift1" },
				{ "gift2", Const.ydGift2, Const.ltGift2, Const.dxGift2, "reclaim_gift2" } };
		// Each row holds the operator code, the stub's log tag and the prefix that stub writes
		// before the code.
		String[][] carriers = { { "46000", "Purchase", "order " }, { "46001", "Utils", "pay " },
				{ "46003", "EgamePay", "pay " } };
		for (int c = 0; c < carriers.length; c++) {
			MainActivity activity = launch(carriers[c][0]);
			for (String[] item : items) {
				activity.Buy(item[0]);
				assertEquals(carriers[c][2] + item[c + 1], last(carriers[c][1]));
				// Only the product name is checked, because the unpaid outcome differs by carrier:
				// a failure on China Mobile and China Telecom, a validation on China Unicom.
				assertTrue(last("UnityPlayer").endsWith("(" + item[4] + ")"));
			}
		}
	}

	@Test
	public void exitQuitsOnlyWhenThePlayerChoosesQuit() {
		MainActivity activity = launch("");
		activity.Exit();
		// The negative button makes the Matrix stub report which 0 (back to the game), so the
		// activity must keep running.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		activity.Exit();
		// The positive button reports which 1. The quit path then logs the statistics exit and
		// Matrix destroy, and finishes the activity.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("OnExit", last("QHStatDo"));
		assertEquals("destroy", last("Matrix"));
		assertTrue(activity.isFinishing());
	}
}
