/*
 * Receives U8 SDK callbacks and turns the ones the game needs into toasts, logs or messages to
 * Unity through the shared SDKManager. Each callback that acts first moves onto the main or UI
 * thread before it shows a toast or sends a message. The init, login-result, pay-result and
 * onSwitchAccount(String) callbacks are empty, so only onResult, onAuthResult, onSwitchAccount()
 * and onLogout do anything.
 */
package com.norretix.lyhd;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.u8.sdk.IU8SDKListener;
import com.u8.sdk.InitResult;
import com.u8.sdk.PayResult;
import com.u8.sdk.U8SDK;
import com.u8.sdk.verify.UToken;

public class MyU8SDKListener implements IU8SDKListener{
	private static final String TAG_STRING = "LYTSDK";
	/**
	 * Read once, when the listener is constructed, so SDKManager.Init must already have stored the
	 * activity; U8SDKManager.onCreate builds the listener after Init has run.
	 */
	Activity mainActivity=SDKManager.GetCurSDKManager().GetActivity();
	@Override
    public void onResult(final int code, final String msg) {

        U8SDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG_STRING, "onResult:" + msg);
                // Only codes 1, 2, 5 and 8 have cases, and any other code is just logged. Code 5
                // also sends Login_Error to Unity, which SendGameLoginError records as the last
                // error.
                switch (code) {
                    case 1:{
                        @SuppressWarnings("unused")
						String channel = U8SDK.getInstance().getChannelName();
                     
                        break;
                    }
                    case 2://初始化失败
                        Toast.makeText(mainActivity, "初始化失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 5:
                        Toast.makeText(mainActivity, "登录失败", Toast.LENGTH_SHORT).show();
                        SDKManager.getInstance().SendGameLoginError(SDKManager.LoginError.Login_Error);
                        break;
                        
                        //注销登录，成功
                    case 8:
                    {
                        Log.e("[==SDKManager==]", "注销登录，成功！");
                    }
                    	break;
                }
            }
        });
    }

    @Override
    public void onInitResult(InitResult initResult) {

    }

    @Override
    public void onLoginResult(String token) {

    }

    @Override
    public void onAuthResult(final UToken token){
        mainActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// A successful token goes to Unity through OnSDKGetToken. A failure is reported as
				// Token_Error, which also becomes the stored last login error.
				if(token.isSuc()){
					Log.d("[==MyU8SDKListener==]", "获取Token成功："+token.getToken());
					SDKManager.getInstance().SendGameToken(token.getToken());
	                
	            } else{
	            	SDKManager.getInstance().SendGameLoginError(SDKManager.LoginError.Token_Error);
	            }
			}
		});

    }

    @Override
    public void onPayResult(PayResult payResult) {

    }


    @Override
    public void onSwitchAccount() {
        mainActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
        		android.widget.Toast.makeText(mainActivity, "切换帐号成功",
                        android.widget.Toast.LENGTH_SHORT).show();
			}
		});
    }

    @Override
    public void onSwitchAccount(String msg) {

    }

    @Override
    public void onLogout() {

        // A logout from the SDK side reaches Unity as OnSDKLogout, sent from the UI thread.
        mainActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
        		Log.e("[==SDKManager==]", "个人中心退出帐号成功");
        		SDKManager.getInstance().SendGameOnSDKLogout();
			}
		});

    }
}
