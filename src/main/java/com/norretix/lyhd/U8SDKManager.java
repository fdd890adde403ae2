/*
 * Implements SDKManager on top of the U8 SDK. Lifecycle calls go straight to U8SDK, login goes to
 * U8User, and purchase and role-data requests from the game arrive as JSON strings. PayRunnable
 * and ExtraDataRunnable parse those strings on the SDK's main thread, build PayParams or
 * UserExtraData, and hand them to U8Pay or U8User. A back press opens the SDK's exit flow when
 * U8User supports "exit"; otherwise it goes to the game's own handler.
 */
package com.norretix.lyhd;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.u8.sdk.PayParams;
import com.u8.sdk.U8SDK;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.plugin.U8Pay;
import com.u8.sdk.plugin.U8User;

import org.json.JSONObject;

/**
 * 使用通用手游SDK

 */
public class U8SDKManager extends SDKManager{

	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The listener is installed before init. activity must already be set by Init, because it
		// is passed to the SDK here.
		U8SDK.getInstance().setSDKListener(new MyU8SDKListener());
		U8SDK.getInstance().init(activity);
		U8SDK.getInstance().onCreate();
		
		Log.e("[==U8SDKManager==]", "OnCreate调用了！！！！！");
	}

	@Override
	public void OnActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		U8SDK.getInstance().onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void OnNewIntent(Intent intent)
	{
		U8SDK.getInstance().onNewIntent(intent);
	}
	
	@Override
	public void OnBackPressedSDK()
	{
		
		// When exit is supported, Unity is told OnSDKExit first and then the SDK's exit runs on
		// the main thread. Otherwise Unity gets OnBackPressed directly.
		if (U8User.getInstance().isSupport("exit")) 
		{  
			Log.e("[==U8SDKManager==]", "U8User支持exit! 调用SDK的exit!");
			U8SDK.getInstance().runOnMainThread(new Runnable(){
	
				@Override
				public void run() {
					SDKManager.getInstance().SendGameOnSDKExit();
					U8User.getInstance().exit();
				}
				
			});
	        
		}else{
			Log.e("[==U8SDKManager==]", "U8User不支持exit!，调用游戏的OnBackPressed");
			SDKManager.getInstance().SendGameOnBackPressed();
		}
   }

	@Override
	public void OnStart()
	{
		U8SDK.getInstance().onStart();
	}
	
	@Override
	public void OnPause()
	{
		U8SDK.getInstance().onPause();
	}

	@Override
	public void OnRestart()
	{
		U8SDK.getInstance().onRestart();
	}
	
	@Override
	public void OnResume()
	{
		U8SDK.getInstance().onResume();

	}

	@Override
	public void OnStop()
	{
		U8SDK.getInstance().onStop();
	}
	
	@Override
	public void OnDestroy()
	{
		U8SDK.getInstance().onDestroy();
	}
	
	@Override
	public void OnLoginFromGame()
	{
		Log.e("[==U8SDKManager==]", "OnLoginFromGame！！！！！");
		U8User.getInstance().login();
	}
	
	@Override
	public void OnGameBuyGood(String strBuyInfo){
		// Parsing and the pay call both happen inside PayRunnable, on the SDK's main thread.
		U8SDK.getInstance().runOnMainThread(new PayRunnable(strBuyInfo));
	}
	
	@Override
	public void OnGameSubmitExtraData(String strExtraData)
	{
		Log.e("[==U8SDKManager==]", "OnGameSubmitExtraData:"+strExtraData);
		U8SDK.getInstance().runOnMainThread(new ExtraDataRunnable(strExtraData));
	}
	
	class PayRunnable
    implements Runnable
  {
    private String buyInfoJson;

    public PayRunnable(String buyInfoJson)
    {
      this.buyInfoJson = buyInfoJson;
    }

    /**
     * Every listed key is required. JSONObject.get throws on a missing key and Integer.parseInt
     * throws on non-integer text, so one bad field drops the whole purchase with only a log line.
     * Each value is read through toString, so {"price":"600"} and {"price":600} both give 600,
     * while 6.0 fails.
     */
    public void run() {
      Log.i("【pay info json】", this.buyInfoJson);
      

      try
      {

        JSONObject buyInfo = new JSONObject(buyInfoJson);

        PayParams p= new PayParams();
        
        p.setBuyNum(Integer.parseInt(buyInfo.get("buyNum").toString())); //重要参数
        p.setCoinNum(Integer.parseInt(buyInfo.get("coinNum").toString())); //重要参数
        p.setPrice(Integer.parseInt(buyInfo.get("price").toString())); //重要参数
        p.setProductId(buyInfo.get("productId").toString()); //重要参数
        p.setProductName(buyInfo.get("productName").toString()); //重要参数
        p.setProductDesc(buyInfo.get("productDesc").toString()); //重要参数
        p.setRoleId(buyInfo.get("roleId").toString()); //重要参数
        p.setRoleLevel(Integer.parseInt(buyInfo.get("roleLevel").toString())); //重要参数
        p.setRoleName(buyInfo.get("roleName").toString()); //重要参数
        p.setServerId(buyInfo.get("serverId").toString()); //重要参数
        p.setServerName(buyInfo.get("serverName").toString()); //重要参数
        p.setVip(buyInfo.get("vip").toString()); //重要参数
        p.setOrderID(buyInfo.get("orderID").toString()); //扩展参数
        p.setPayNotifyUrl(buyInfo.get("payNotifyUrl").toString()); //扩展参数
        p.setRatio(Integer.parseInt(buyInfo.get("ratio").toString())); //扩展参数
        p.setCurrencyType(buyInfo.get("currencyType").toString()); //扩展参数
        p.setCPExtension(buyInfo.get("cpExtension").toString()); //扩展参数
        
        // Reached only if all seventeen fields above parsed.
        U8Pay.getInstance().pay(p);
      }
      catch (Exception e)
      {
        Log.e("[==U8SDKManager==]", "传入购买信息的Json错误！");
      }
    }
  }

	class ExtraDataRunnable
	implements Runnable
	{
		private String extraDataJson;

		public ExtraDataRunnable(String extraDataJson)
		{
		 	this.extraDataJson = extraDataJson;
		}

		/**
		 * Follows the same rules as PayRunnable: all nine keys are required, and any failure skips
		 * the submission. The key spelling differs from the pay JSON (serverID and roleID here,
		 * serverId and roleId there). roleLevel stays text here but is parsed as an int for
		 * payments, and both times must fit in a long.
		 */
		public void run() {
		    try
		    {
		        JSONObject extraData = new JSONObject(extraDataJson);
		    
		        UserExtraData userExtraData = new UserExtraData();
		        userExtraData.setDataType(Integer.parseInt(extraData.get("dataType").toString()));
		        userExtraData.setServerID(Integer.parseInt(extraData.get("serverID").toString())); //重要参数
		        userExtraData.setServerName(extraData.get("serverName").toString()); //重要参数
		        userExtraData.setRoleID(extraData.get("roleID").toString()); //重要参数
		        userExtraData.setRoleName(extraData.get("roleName").toString()); //重要参数
		        userExtraData.setRoleLevel(extraData.get("roleLevel").toString()); //重要参数
		        userExtraData.setMoneyNum(Integer.parseInt(extraData.get("moneyNum").toString())); //重要参数
		        userExtraData.setRoleCreateTime(Long.parseLong(extraData.get("roleCreateTime").toString()));
		        userExtraData.setRoleLevelUpTime(Long.parseLong(extraData.get("roleLevelUpTime").toString()));
		           
		        U8User.getInstance().submitExtraData(userExtraData);
		      }
		      catch (Exception e)
		      {
		        Log.e("[==U8SDKManager==]", "解析extraDataJson错误！");
		      }
		}
	}
}
