/*
 * Keeps older manifests that name this activity working: it logs a deprecation warning when
 * created and then behaves just like UnityPlayerActivity.
 */
package com.norretix.lyhd;

import android.os.Bundle;
import android.util.Log;

import com.norretix.UnityPlayerActivity;

/**
 *  Activity for backwards compatibility with old manifest specification
 * 
 */

public class MainNativeActivity extends UnityPlayerActivity{	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		Log.w("Unity", "MainNativeActivity has been deprecated, please update your AndroidManifest to use UnityPlayerActivity instead");
		super.onCreate(savedInstanceState);
	}
}
