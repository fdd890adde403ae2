package com.tencent.gcloud.voice;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the GCloud voice engine (a voice service, not rebuilt here): init logs and
 * answers 0, success.
 */
public class GCloudVoiceEngine {
	private static final GCloudVoiceEngine instance = new GCloudVoiceEngine();

	public static GCloudVoiceEngine getInstance() {
		return instance;
	}

	public int init(Context context, Activity activity) {
		Log.d("GCloudVoice", "init " + activity.getClass().getName());
		return 0;
	}
}
