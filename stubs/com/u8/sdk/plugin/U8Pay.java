package com.u8.sdk.plugin;

import android.util.Log;

import com.u8.sdk.PayParams;

/**
 * Stand-in for the U8 SDK's pay plug-in (a billing service, not rebuilt here): it logs the order
 * and answers unpaid. No payment ever completes.
 */
public class U8Pay {
	private static final U8Pay instance = new U8Pay();

	public static U8Pay getInstance() {
		return instance;
	}

	public void pay(PayParams params) {
		Log.d("U8Pay", "pay " + params + ": unpaid");
	}
}
