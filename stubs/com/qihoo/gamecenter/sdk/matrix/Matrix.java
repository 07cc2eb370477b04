// Stand-in for the 360 SDK's Matrix: it logs init and destroy, and for the app's quit request
// shows a plain dialog that hands the callback the player's choice ("which" 0: back to the game, 1: quit).
package com.qihoo.gamecenter.sdk.matrix;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

public class Matrix {
	public static void init(Context context) {
		Log.i("Matrix", "init");
	}

	public static void destroy(Context context) {
		Log.i("Matrix", "destroy");
	}

	public static void invokeActivity(Context context, Intent intent, final IDispatcherCallback callback) {
		DialogInterface.OnClickListener choice = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int button) {
				int which = button == DialogInterface.BUTTON_POSITIVE ? 1 : 0;
				callback.onFinished("{\"which\":" + which + "}");
			}
		};
		new AlertDialog.Builder(context).setTitle("退出游戏？")
				.setNegativeButton("返回游戏", choice)
				.setPositiveButton("退出", choice).show();
	}
}
