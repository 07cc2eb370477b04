/*
 * Runs MainActivity from the command line under Robolectric, in the role Unity would play. The
 * system properties sim, buy (comma-separated item ids) and exit set the operator, the purchases
 * and the exit-dialog choice. Logs go to standard output. After each step, report runs the queued
 * main-thread work and prints any toast that is new.
 */
package com.calnera.ReclaimPart1.egame;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

// The start: plays Unity's part under Robolectric, e.g.
// mvn -q test -Dtest=UnityHost -Dsim=46000 -Dbuy=pack5,gift1 -Dexit=quit
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
	/**
	 * This counts the toasts already printed, so each report prints only a toast that appeared
	 * since the last one.
	 */
	private int toasts;

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class))
				.setSimOperator(System.getProperty("sim", ""));
		Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = (MainActivity) MainActivity.getInstance();
		report();
		String buy = System.getProperty("buy");
		if (buy != null) {
			for (String item : buy.split(",")) {
				activity.Buy(item);
				report();
			}
		}
		String exit = System.getProperty("exit");
		if (exit != null) {
			activity.Exit();
			// Any exit value other than "quit" presses the back-to-game button.
			ShadowAlertDialog.getLatestAlertDialog().getButton("quit".equals(exit)
					? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
			report();
		}
		// This shows whether the quit path actually finished the activity.
		System.out.println("activity finishing: " + activity.isFinishing());
	}

	private void report() {
		shadowOf(Looper.getMainLooper()).idle();
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		}
	}
}
