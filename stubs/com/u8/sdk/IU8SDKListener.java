package com.u8.sdk;

import com.u8.sdk.verify.UToken;

/** Stand-in for the U8 SDK's listener type: the callbacks that the SDK reports through. */
public interface IU8SDKListener {
	void onResult(int code, String msg);
	void onInitResult(InitResult result);
	void onLoginResult(String token);
	void onAuthResult(UToken token);
	void onPayResult(PayResult result);
	void onSwitchAccount();
	void onSwitchAccount(String msg);
	void onLogout();
}
