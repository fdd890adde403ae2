package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for Unity's player (a whole engine, not rebuilt here): a message meant for a Unity
 * object is logged as object.method(arg) under the tag "Unity".
 */
public class UnityPlayer {
	public static void UnitySendMessage(String object, String method, String arg) {
		Log.i("Unity", object + "." + method + "(" + arg + ")");
	}
}
