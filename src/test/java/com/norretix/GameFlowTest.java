/*
 * Drives the game's activity through launch, lifecycle, back, login, purchase, role data, SDK
 * callbacks, device queries, restart and add, then checks what reached Unity, the SDK, the log and
 * toasts. Each test starts from the activity that GameTest launched, with SDK back on and exit
 * supported.
 */
package com.norretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.util.Log;
import android.view.Window;

import com.norretix.lyhd.MainNativeActivity;
import com.norretix.lyhd.MyU8SDKListener;
import com.norretix.lyhd.SDKManager;
import com.norretix.lyhd.UtilityManager;
import com.u8.sdk.verify.UToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** What the game does when Unity, Android and the SDK drive it. */
public class GameFlowTest extends GameTest {
	@Test
	public void launchStartsTheSDKWithTheActivity() {
		// Launch gives a window with no title and RGBX_8888 pixels, hands the activity to the SDK
		// manager and installs MyU8SDKListener.
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertEquals(PixelFormat.RGBX_8888, activity.getWindow().getAttributes().format);
		assertEquals(activity, sdk.GetActivity());
		assertTrue(listener() instanceof MyU8SDKListener);
		// U8SDK gets init before the lifecycle calls that setup drives, in that order; init
		// reports code 1, which the listener logs under LYTSDK.
		assertEquals(List.of("init com.norretix.UnityPlayerActivity", "onCreate", "onStart", "onResume"), logs("U8SDK"));
		assertEquals(List.of("onResult:init success"), logs("LYTSDK"));
		assertEquals(List.of("init com.norretix.UnityPlayerActivity"), logs("GCloudVoice"));
	}

	@Test
	public void oldManifestActivityWarnsThenStarts() {
		// Clearing the log makes index 0 this activity's own warning, not a line left from the
		// launch in start().
		ShadowLog.clear();
		Robolectric.buildActivity(MainNativeActivity.class).setup();
		ShadowLog.LogItem warning = ShadowLog.getLogsForTag("Unity").get(0);
		assertEquals(Log.WARN, warning.type);
		assertTrue(warning.msg.startsWith("MainNativeActivity has been deprecated"));
		assertEquals("init com.norretix.lyhd.MainNativeActivity", logs("U8SDK").get(0));
	}

	@Test
	public void lifecycleReachesTheSDK() {
		// Clearing first stops the launch's onStart and onResume from passing the checks below;
		// contains tests presence only, not order or count.
		ShadowLog.clear();
		controller.newIntent(new Intent("next"));
		activity.onActivityResult(7, 1, null);
		// restart drives onRestart and then onStart and onResume again, before the final pause,
		// stop and destroy.
		controller.pause().stop().restart().resume().pause().stop().destroy();
		String sdkLog = String.join(",", logs("U8SDK"));
		for (String call : new String[] { "onNewIntent", "onActivityResult 7 1", "onPause", "onStop", "onRestart",
				"onStart", "onResume", "onDestroy" }) {
			assertTrue(call + " in " + sdkLog, sdkLog.contains(call));
		}
	}

	@Test
	public void backGoesToTheSDKExit() {
		// With SDK back on and exit supported, back tells Unity OnSDKExit and calls U8User.exit,
		// which finishes the activity.
		pressBack();
		assertEquals(List.of("MainGame.OnSDKExit()"), unity());
		assertEquals(List.of("exit"), logs("U8User"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void loginFailsThenAVerifiedTokenReachesUnity() {
		// The login attempt fails, so Unity gets Login_Error, a toast shows and the error is
		// recorded; a verified token then becomes Unity's second message.
		sdk.OnLoginFromGame();
		assertEquals(List.of("MainGame.OnSDKLoginError(Login_Error)"), unity());
		assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
		assertEquals(SDKManager.LoginError.Login_Error, sdk.GetLastLoginError());
		listener().onAuthResult(new UToken(true, "tok-1"));
		assertEquals("MainGame.OnSDKGetToken(tok-1)", unity().get(1));
	}

	@Test
	public void buyHandsTheWholeOrderToPay() throws Exception {
		// Every order field reaches PayParams unchanged, the cpExtension key included; vip stays
		// text and price stays an int.
		sdk.OnGameBuyGood(order().toString());
		assertEquals(List.of("pay PayParams{buyNum=1, coinNum=60, price=600, productId=gem60, productName=60 gems, "
				+ "productDesc=A pouch, roleId=r7, roleLevel=12, roleName=Ayla, serverId=s1, serverName=North, vip=2, "
				+ "orderID=o-1, payNotifyUrl=http://localhost/pay, ratio=10, currencyType=CNY, cpExtension=ext}: unpaid"),
				logs("U8Pay"));
	}

	@Test
	public void roleDataIsSubmitted() throws Exception {
		// roleLevel arrives as text and stays text; both times pass through as longs unchanged.
		sdk.OnGameSubmitExtraData(role().toString());
		assertEquals(List.of("submitExtraData UserExtraData{dataType=3, serverID=1, serverName=North, roleID=r7, "
				+ "roleName=Ayla, roleLevel=12, moneyNum=60, roleCreateTime=1765843200, roleLevelUpTime=1765929600}"),
				logs("U8User"));
	}

	@Test
	public void sdkEventsReachUnityOrTheUser() {
		// onLogout goes straight to Unity, while switch account and the result codes 2 and 8 end
		// in toasts or a log line, checked after idle runs the posted work.
		listener().onLogout();
		assertEquals(List.of("MainGame.OnSDKLogout()"), unity());
		listener().onSwitchAccount();
		listener().onResult(2, "init failed");
		listener().onResult(8, "logout done");
		idle();
		assertTrue(ShadowToast.showedToast("切换帐号成功"));
		assertTrue(ShadowToast.showedToast("初始化失败"));
		assertTrue(logs("[==SDKManager==]").contains("注销登录，成功！"));
	}

	@Test
	public void deviceFactsForUnity() {
		UtilityManager utility = UtilityManager.GetInstance();
		// Level 3 of scale 7 is about 42.9 percent; the expected 42 shows that the fraction is cut
		// off, not rounded.
		sendBattery(new Intent().putExtra(BatteryManager.EXTRA_LEVEL, 3).putExtra(BatteryManager.EXTRA_SCALE, 7));
		assertEquals(42, utility.GetBatteryState());
		WifiManager wifi = activity.getSystemService(WifiManager.class);
		shadowOf(wifi.getConnectionInfo()).setMacAddress("0a:1b:2c:3d:4e:5f");
		assertEquals("0a:1b:2c:3d:4e:5f", utility.GetMacAddress());
		shadowOf(wifi.getConnectionInfo()).setMacAddress(null);
		// A missing MAC address comes back as the text "null", not a Java null.
		assertEquals("null", utility.GetMacAddress());
		assertEquals("com.dalvodor.wyft", utility.GetPackageName());
		assertEquals("standin", utility.GetChannelName());
		assertEquals("model=" + Build.MODEL + ";android=" + Build.VERSION.RELEASE + ";package=com.dalvodor.wyft;version=1.0",
				utility.GetClientInfo());
	}

	@Test
	public void restartGameRelaunchesAndKillsTheProcess() throws Exception {
		// RestartGame finishes the activity, starts UnityPlayerActivity again with CLEAR_TOP and
		// kills the process.
		UtilityManager.GetInstance().RestartGame();
		idle();
		assertTrue(activity.isFinishing());
		// The kill may come after RestartGame returns, so the loop polls up to 100 times at 50 ms,
		// about five seconds in all.
		for (int i = 0; i < 100 && !ShadowProcess.wasKilled(android.os.Process.myPid()); i++) {
			Thread.sleep(50);
		}
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		Intent relaunch = shadowOf(activity).getNextStartedActivity();
		assertEquals(UnityPlayerActivity.class.getName(), relaunch.getComponent().getClassName());
		assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void addTellsUnityAndWraps() {
		// Each add also sends changeColor to Unity; Integer.MAX_VALUE plus 1 wraps to
		// Integer.MIN_VALUE, as Java int arithmetic does.
		assertEquals(5, activity.add(2, 3));
		assertEquals(Integer.MIN_VALUE, activity.add(Integer.MAX_VALUE, 1));
		assertEquals(List.of("MainGame.changeColor()", "MainGame.changeColor()"), unity());
	}
}
