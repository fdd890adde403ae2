package com.u8.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the U8 SDK's core (a sign-in and billing service, not rebuilt here): it keeps the
 * listener and the activity, logs each call it receives and reports a successful init (code 1).
 * A real build uses the SDK's own jar.
 */
public class U8SDK {
	private static final String TAG = "U8SDK";
	private static final U8SDK instance = new U8SDK();
	private IU8SDKListener listener;
	private Activity context;

	public static U8SDK getInstance() {
		return instance;
	}

	public void setSDKListener(IU8SDKListener listener) {
		this.listener = listener;
	}

	public IU8SDKListener getSDKListener() {
		return listener;
	}

	public Activity getContext() {
		return context;
	}

	public void init(Activity context) {
		this.context = context;
		Log.d(TAG, "init " + context.getClass().getName());
		listener.onResult(1, "init success");
	}

	public String getChannelName() {
		return "standin";
	}

	public void runOnMainThread(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}

	public void onCreate() { Log.d(TAG, "onCreate"); }
	public void onStart() { Log.d(TAG, "onStart"); }
	public void onPause() { Log.d(TAG, "onPause"); }
	public void onResume() { Log.d(TAG, "onResume"); }
	public void onRestart() { Log.d(TAG, "onRestart"); }
	public void onStop() { Log.d(TAG, "onStop"); }
	public void onDestroy() { Log.d(TAG, "onDestroy"); }

	public void onNewIntent(Intent intent) {
		Log.d(TAG, "onNewIntent " + intent);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
	}
}
