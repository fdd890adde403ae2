package com.u8.sdk.plugin;

import android.util.Log;

import com.u8.sdk.U8SDK;
import com.u8.sdk.UserExtraData;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the U8 SDK's user plug-in (a sign-in service, not rebuilt here). Nobody can sign
 * in here, so login reports a failed login (code 5); exit finishes the activity.
 */
public class U8User {
	private static final String TAG = "U8User";
	private static final U8User instance = new U8User();
	private final Set<String> supported = new HashSet<>(Set.of("login", "exit", "submitExtraData"));

	public static U8User getInstance() {
		return instance;
	}

	public boolean isSupport(String method) {
		return supported.contains(method);
	}

	/** Gives or takes away a call of the channel's. */
	public void setSupport(String method, boolean on) {
		if (on) {
			supported.add(method);
		} else {
			supported.remove(method);
		}
	}

	public void login() {
		Log.d(TAG, "login");
		U8SDK.getInstance().getSDKListener().onResult(5, "login failed: no account signs in here");
	}

	public void exit() {
		Log.d(TAG, "exit");
		U8SDK.getInstance().getContext().finish();
	}

	public void submitExtraData(UserExtraData data) {
		Log.d(TAG, "submitExtraData " + data);
	}
}
