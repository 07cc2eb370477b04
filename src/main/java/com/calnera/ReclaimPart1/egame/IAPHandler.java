/*
 * Shows each message's text as a short toast, using the context's main looper so toasts appear on
 * the UI thread.
 */
package com.calnera.ReclaimPart1.egame;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

// Shows the player the results that IAPListener sends it.
public class IAPHandler extends Handler {
	private Context context;

	public IAPHandler(Context context) {
		super(context.getMainLooper());
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		// msg.obj must hold a String, or the cast fails.
		Toast.makeText(context, (String) msg.obj, Toast.LENGTH_SHORT).show();
	}
}
