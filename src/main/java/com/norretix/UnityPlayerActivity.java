/*
 * Hosts the Unity player and passes each Android lifecycle event, activity result, new intent and
 * back press to the current SDKManager. onCreate sets things up in a fixed order: window setup,
 * the SDK manager's activity, its own onCreate, the utility helper, then the voice engine. Of the
 * hooks that reach the SDK, only onBackPressed calls the base class first.
 */
package com.norretix;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;

import com.tencent.gcloud.voice.GCloudVoiceEngine;
import com.unity3d.player.UnityPlayer;
import com.norretix.lyhd.SDKManager;
import com.norretix.lyhd.UtilityManager;

public class UnityPlayerActivity extends com.unity3d.player.UnityPlayerActivity {
	/**
	 * Asks the Unity object MainGame to run changeColor with an empty argument, then returns the
	 * sum, so add(2, 3) yields 5.
	 */
	public int add(int a, int b)
	{
		UnityPlayer.UnitySendMessage("MainGame", "changeColor", "");
		return a + b;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		SDKManager.GetCurSDKManager().OnActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Log.e("[==UnityPlayer==]", "onBackPressed");
		SDKManager.GetCurSDKManager().OnBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@SuppressLint("NewApi") @Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before the base onCreate sets up content, or Android
		// throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.RGBX_8888);
		
		// Init must come first, because U8SDKManager.onCreate passes the stored activity to the
		// SDK and builds a MyU8SDKListener that reads GetActivity when it is constructed.
		SDKManager.GetCurSDKManager().Init(this);
		SDKManager.GetCurSDKManager().onCreate(savedInstanceState);
		UtilityManager.GetInstance().Init(this);
		
		GCloudVoiceEngine.getInstance().init(this.getApplicationContext(), this);
	}

	@Override
	protected void onDestroy() {
		SDKManager.GetCurSDKManager().OnDestroy();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.e("[==UnityPlayer==]", "onKeyDown");
		// Only the back key reaches the SDK here, and every key still goes to the base handler for
		// the return value.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Log.e("[==UnityPlayer==]", "onKeyDown KEYCODE_BACK");

			SDKManager.GetCurSDKManager().OnBackPressed();
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		SDKManager.GetCurSDKManager().OnNewIntent(intent);

		super.onNewIntent(intent);
	}

	@Override
	protected void onPause() {
		SDKManager.GetCurSDKManager().OnPause();
		
		super.onPause();
	}

	@Override
	public void onRestart() {
		SDKManager.GetCurSDKManager().OnRestart();
		super.onRestart();
	}

	@Override
	protected void onResume() {
		SDKManager.GetCurSDKManager().OnResume();
		
		super.onResume();
	}

	@Override
	public void onStart() {
		SDKManager.GetCurSDKManager().OnStart();
		super.onStart();
	}

	@Override
	public void onStop() {
		SDKManager.GetCurSDKManager().OnStop();
		super.onStop();
	}
}
