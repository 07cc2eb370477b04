// Stand-in for the 360 SDK's statistics: it logs the start and the exit.
package com.qihoo.stat;

import android.content.Context;
import android.util.Log;

public class QHStatDo {
	public static void init(Context context) {
		Log.i("QHStatDo", "init");
	}

	public static void OnExit() {
		Log.i("QHStatDo", "OnExit");
	}
}
