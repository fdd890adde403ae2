/*
 * Launches UnityPlayerActivity under Robolectric for each test and reads results back from the
 * log, with Unity messages under "Unity" and SDK calls under their own tags. Tests act by calling
 * the SDK manager, the activity or the registered listener directly.
 */
package com.norretix;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.norretix.lyhd.SDKManager;
import com.u8.sdk.IU8SDKListener;
import com.u8.sdk.U8SDK;
import com.u8.sdk.plugin.U8User;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Starts the game's activity as Android does, and reads what reached Unity and the SDK. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected final SDKManager sdk = SDKManager.GetCurSDKManager();
	protected ActivityController<UnityPlayerActivity> controller;
	protected UnityPlayerActivity activity;

	@Before
	public void start() {
		// Resets the two settings that the back-key tests change, so each test starts with back
		// going to the SDK exit.
		sdk.SetUseSDKBack(true);
		U8User.getInstance().setSupport("exit", true);
		// setup() runs create, start and resume, which is where the game initialises the SDK.
		controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
		activity = controller.get();
	}

	/** Runs what waits on the main thread. */
	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs what waits on the main thread, then gives the lines logged under the tag. */
	protected static List<String> logs(String tag) {
		// Idling first lets work posted to the main looper, such as U8SDK.runOnMainThread tasks,
		// log before the lines are read.
		idle();
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.add(item.msg);
		}
		return lines;
	}

	protected static List<String> unity() {
		// UnityPlayer.UnitySendMessage logs object.method(arg) under this tag; any other line
		// under "Unity", such as a warning, appears here too.
		return logs("Unity");
	}

	protected static IU8SDKListener listener() {
		// Tests call this listener's callbacks to act as the SDK.
		return U8SDK.getInstance().getSDKListener();
	}

	protected void pressBack() {
		// Calls onKeyDown directly, with no key dispatch.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	protected void sendBattery(Intent battery) {
		// Sticky, so a reader that registers for battery changes afterwards still gets it.
		activity.sendStickyBroadcast(battery.setAction(Intent.ACTION_BATTERY_CHANGED));
	}

	protected static JSONObject order() throws Exception {
		// price is a JSON number but vip is text, to match the PayParams setters.
		return new JSONObject("{\"buyNum\":1,\"coinNum\":60,\"price\":600,\"productId\":\"gem60\","
				+ "\"productName\":\"60 gems\",\"productDesc\":\"A pouch\",\"roleId\":\"r7\",\"roleLevel\":12,"
				+ "\"roleName\":\"Ayla\",\"serverId\":\"s1\",\"serverName\":\"North\",\"vip\":\"2\",\"orderID\":\"o-1\","
				+ "\"payNotifyUrl\":\"http://localhost/pay\",\"ratio\":10,\"currencyType\":\"CNY\",\"cpExtension\":\"ext\"}");
	}

	protected static JSONObject role() throws Exception {
		// roleLevel is text while serverID is a number; EdgeCaseTest changes serverID to text.
		return new JSONObject("{\"dataType\":3,\"serverID\":1,\"serverName\":\"North\",\"roleID\":\"r7\","
				+ "\"roleName\":\"Ayla\",\"roleLevel\":\"12\",\"moneyNum\":60,\"roleCreateTime\":1765843200,"
				+ "\"roleLevelUpTime\":1765929600}");
	}
}
