/*
 * Joins model, Android release, package and version into one text; needs init first.
 */
package com.u8.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Replacement for the U8 SDK's ClientInfo: the device's and the app's facts as one text.
 */
public class ClientInfo {
	private static final ClientInfo instance = new ClientInfo();
	private Context context;

	public static ClientInfo getInstance() {
		return instance;
	}

	public void init(Context context) {
		this.context = context;
	}

	public String getClientInfo() {
		String packageName = context.getPackageName();
		String version;
		try {
			version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			version = "unknown";
		}
		return "model=" + Build.MODEL + ";android=" + Build.VERSION.RELEASE + ";package=" + packageName
				+ ";version=" + version;
	}
}
