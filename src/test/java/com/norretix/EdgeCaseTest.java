/*
 * Checks the input the game refuses and the branches beside the normal paths: bad order and role
 * JSON, back presses that skip the SDK exit, a failed token, and a battery broadcast without a
 * scale.
 */
package com.norretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.BatteryManager;

import com.norretix.lyhd.SDKManager;
import com.norretix.lyhd.UtilityManager;
import com.u8.sdk.plugin.U8User;
import com.u8.sdk.verify.UToken;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Collections;
import java.util.List;

/** Input the game refuses, and the branches beside each normal path. */
public class EdgeCaseTest extends GameTest {
	@Test
	public void orderTakesNumbersAsTextAndRefusesMissingKeysAndFractions() throws Exception {
		// A price sent as the text "600" is still accepted and reaches pay as the number 600.
		sdk.OnGameBuyGood(order().put("price", "600").toString());
		assertTrue(logs("U8Pay").get(0).contains(", price=600,"));
		// A fractional price is refused, and so is the order below that lacks cpExtension.
		sdk.OnGameBuyGood(order().put("price", 6.5).toString());
		JSONObject missing = order();
		missing.remove("cpExtension");
		sdk.OnGameBuyGood(missing.toString());
		// Only the first of the three orders reached pay; each of the other two logged the
		// order-JSON error once.
		assertEquals(1, logs("U8Pay").size());
		assertEquals(2, Collections.frequency(logs("[==U8SDKManager==]"), "传入购买信息的Json错误！"));
	}

	@Test
	public void roleDataWithAServerIDThatIsNoIntegerSubmitsNothing() throws Exception {
		// A serverID that is text, such as "s1", stops the submission: nothing reaches U8User and
		// a parse error is logged.
		sdk.OnGameSubmitExtraData(role().put("serverID", "s1").toString());
		assertEquals(List.of(), logs("U8User"));
		assertTrue(logs("[==U8SDKManager==]").contains("解析extraDataJson错误！"));
	}

	@Test
	public void backGoesToUnityWithoutTheSDKExit() {
		// Without exit support, back goes to Unity's OnBackPressed and the activity keeps running.
		U8User.getInstance().setSupport("exit", false);
		pressBack();
		assertEquals(List.of("MainGame.OnBackPressed()"), unity());
		assertFalse(activity.isFinishing());

		U8User.getInstance().setSupport("exit", true);
		// Exit is supported again, but turning off the SDK back path also sends back to Unity.
		sdk.SetUseSDKBack(false);
		pressBack();
		assertEquals(List.of("MainGame.OnBackPressed()", "MainGame.OnBackPressed()"), unity());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void aFailedTokenIsTheLastLoginError() {
		// A token that failed verification sends Token_Error to Unity and becomes the last login
		// error.
		listener().onAuthResult(new UToken(false, null));
		assertEquals(List.of("MainGame.OnSDKLoginError(Token_Error)"), unity());
		assertEquals(SDKManager.LoginError.Token_Error, sdk.GetLastLoginError());
	}

	@Test
	public void batteryWithoutAScaleGivesZero() {
		// Level 3 with no scale is expected to give 0, not an error.
		sendBattery(new Intent().putExtra(BatteryManager.EXTRA_LEVEL, 3));
		assertEquals(0, UtilityManager.GetInstance().GetBatteryState());
	}
}
