package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for Unity's activity (Unity is a whole engine and is not rebuilt here): a plain
 * Activity. A real build uses Unity's own classes.jar.
 */
public class UnityPlayerActivity extends Activity {
}
