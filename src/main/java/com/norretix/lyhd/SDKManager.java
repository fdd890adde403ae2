/*
 * Bridges the activity, a third-party SDK and the Unity scene object MainGame. There is one
 * process-wide instance, always a U8SDKManager, created eagerly and returned by both
 * GetCurSDKManager and getInstance. Subclasses supply the lifecycle and game-request hooks. The
 * shared Send methods push events to Unity through UnitySendMessage, and Init must store the
 * activity before subclasses use it.
 */
package com.norretix.lyhd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

/**
 * 
 * 实现Unity的原生函数
 * 
 *
 */
public abstract class SDKManager {
	public enum LoginError
	{
		None,
		Login_Error,
		Token_Error
	}
	
	private static SDKManager curSDKManager = new U8SDKManager();
	
	public static SDKManager GetCurSDKManager()
	{
		if (curSDKManager == null) {
			curSDKManager = new U8SDKManager();
		}
		
		return curSDKManager;
	}

	public static SDKManager getInstance()
	{
		return SDKManager.GetCurSDKManager();
	}
	
	/**
	 * Holds the last error passed to SendGameLoginError. It starts as None, and nothing in this
	 * class resets it.
	 */
	protected LoginError lastLoginError = LoginError.None;
	
	protected Activity activity;
	
	public Activity GetActivity(){
		return activity;
	}
	
    /**
     * True by default, so back presses go to the SDK's exit handling until SetUseSDKBack(false)
     * sends them to the game as OnBackPressed.
     */
    protected boolean _useSDKBack = true;
	
	public abstract void onCreate(Bundle savedInstanceState);
	public abstract void OnActivityResult(int requestCode, int resultCode, Intent data);
	
	public abstract void OnNewIntent(Intent intent);

	public void OnBackPressed()
	{
		if(_useSDKBack){
			OnBackPressedSDK();
		}else{
			SendGameOnBackPressed();
		}
	}

	public abstract void OnBackPressedSDK();

	public abstract void OnStart();
	public abstract void OnPause();
	public abstract void OnRestart();
	public abstract void OnResume();

	public abstract void OnStop();
	public abstract void OnDestroy();
	
	public LoginError GetLastLoginError()
	{
		return lastLoginError;
	}
	
	/**
	 * Unity调用Activity接口的实现在该方法实现
	 * @param parentActivity
	 */
	public void Init(Activity parentActivity)
	{
		activity = parentActivity;
	}
	
	public abstract void OnLoginFromGame();
	
	public abstract void OnGameBuyGood(String strBuyInfo);
	public abstract void OnGameSubmitExtraData(String strExtraData);

	public void SendGameOnBackPressed()
	{
		Log.e("[==SDKManager==]", "SendGameOnBackPressed");
		UnityPlayer.UnitySendMessage("MainGame", "OnBackPressed", "");
	}

	public void SendGameOnSDKLogout()
	{
		Log.e("[==SDKManager==]", "SendGameOnSDKLogout调用了！");
		UnityPlayer.UnitySendMessage("MainGame", "OnSDKLogout", "");
	}

	public void SendGameOnSDKExit()
	{
		UnityPlayer.UnitySendMessage("MainGame", "OnSDKExit", "");
	}

	/*
	 * 发送Token给Unity
	 */
	public void SendGameToken(String token)
	{
		UnityPlayer.UnitySendMessage("MainGame", "OnSDKGetToken", token);
	}

	/*
	 * 发送登陆错误给Unity
	 */
	public void SendGameLoginError(LoginError loginError)
	{
		lastLoginError = loginError;
		// Unity receives the enum's name as the argument, so Token_Error arrives as the text
		// "Token_Error".
		UnityPlayer.UnitySendMessage("MainGame", "OnSDKLoginError", loginError.toString());
	}
	
	/**
	 * 设置是否使用SDK退出界面
	 * @param useSDKBack
	 */
	public void SetUseSDKBack(boolean useSDKBack)
	{
		_useSDKBack = useSDKBack;
	}
}
