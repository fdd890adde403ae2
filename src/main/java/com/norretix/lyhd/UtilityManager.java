/*
 * Gives the game device and app details through one lazily created singleton: battery percentage,
 * channel name, client info, Wi-Fi MAC address and package name, plus a way to relaunch the app.
 * Most methods read the activity stored by Init, so Init must run first, as it does in
 * UnityPlayerActivity.onCreate.
 */
package com.norretix.lyhd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;

import com.u8.sdk.ClientInfo;
import com.u8.sdk.U8SDK;

public class UtilityManager {
	private static UtilityManager instance;
	private Activity activity;
	
	public static UtilityManager GetInstance()
	{
		if (instance == null) {
			instance = new UtilityManager();
		}
		
		return instance;
	}
	
	private int GetWifiStrength()
	{
		// 这里获得一个WifiManager
		WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		// Returns 0 when no BSSID is reported. Otherwise the RSSI is mapped onto 101 levels,
		// giving 0 to 100.
		return wifiInfo.getBSSID() == null ? 0 : WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 101);
	}

	private String intToIp(int ipInt)
	{
		StringBuilder sb = new StringBuilder();
		// The lowest byte holds the first octet, so 0x0100A8C0 becomes 192.168.0.1. The & 0xFF
		// also clears the sign bits that the arithmetic shift copies in.
		sb.append(ipInt & 0xFF).append(".");
		sb.append(ipInt >> 8 & 0xFF).append(".");
		sb.append(ipInt >> 16 & 0xFF).append(".");
		sb.append(ipInt >> 24 & 0xFF);
		return sb.toString();
	}
	
	public int GetBatteryState()
	{
		IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		// A null receiver returns the last sticky battery broadcast without registering anything.
		Intent intent = activity.getApplicationContext().registerReceiver(null, filter);

		// 当前剩余电量
		int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
		// 电池最大容量
		int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
		// 电池充电状态
		int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
		// 电池健康状态
		int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
		// 电池电压
		@SuppressWarnings("unused")
		int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
		// 电池温度
		double temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)/10.0;

		int percent = 0;
		// 当前电量百分比
		if ((level > 0) && (scale > 0))
		{
			// Uses integer division, so level 45 on scale 50 gives 90. If either extra is missing
			// or zero, the result stays 0.
			percent = level * 100 / scale;
			String str = percent + "|" + scale + "|" + status;
		}
		return percent;
	}

	public String GetChannelName()
	{
		return U8SDK.getInstance().getChannelName();
	}

	public String GetClientInfo()
	{
		ClientInfo clientInfo = ClientInfo.getInstance();
		clientInfo.init(activity);
		return clientInfo.getClientInfo();
	}
	
	public String GetMacAddress()
	{
		// 这里获得一个WifiManager
		WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		String address = wifiInfo.getMacAddress();
		// A null address comes back as the text "null", so callers always get a string.
		if (address == null) {
			address = "null";
		}
		return address;
	}
	
	public String GetPackageName()
	{
		return activity.getPackageName();
	}
	
	
	public void Init(Activity parentActivity)
	{
		activity = parentActivity;
	}

	public void RestartGame(){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				// The new thread starts the launch intent with CLEAR_TOP and then kills this
				// process, while the UI thread finishes the activity right after starting that
				// thread.
				new Thread()
						{
							@Override
							public void run() {
								String packageName = activity.getBaseContext()
										.getPackageName();
								Intent intent = activity.getBaseContext()
										.getPackageManager()
										.getLaunchIntentForPackage(packageName);
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								activity.startActivity(intent);
								android.os.Process.killProcess(android.os.Process.myPid());
							}

						}.start();
					
				activity.finish();
			}});
	}
}
