package com.norretix;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.norretix.lyhd.SDKManager;
import com.norretix.lyhd.UtilityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start. It does the part of Unity, the host that loads this code, and no more: under
 * Robolectric it starts UnityPlayerActivity as Android would, sends the device's sticky battery
 * broadcast, then runs Unity's calls from a file, one a line: a method name and its arguments.
 * mvn -q test -Dtest=Start -Dcalls=start/calls.txt -Dlevel=3 -Dscale=7
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, Integer.getInteger("level", 0))
				.putExtra(BatteryManager.EXTRA_SCALE, Integer.getInteger("scale", 0)));
		ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
		Object[] targets = { SDKManager.GetCurSDKManager(), UtilityManager.GetInstance(), controller.get() };
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
			if (!line.isBlank() && !line.startsWith("#")) {
				System.out.println("> " + line);
				String result = call(targets, line.trim().split("\\s+", 2));
				shadowOf(Looper.getMainLooper()).idle();
				System.out.println(result);
			}
		}
		controller.pause().stop().destroy();
	}

	/** Finds the method by name and argument count, as Unity's AndroidJavaObject.Call does. */
	private static String call(Object[] targets, String[] line) throws Exception {
		String rest = line.length > 1 ? line[1] : "";
		for (Object target : targets) {
			for (Method method : target.getClass().getMethods()) {
				Class<?>[] types = method.getParameterTypes();
				String[] args = types.length == 1 ? new String[] { rest } : rest.isEmpty() ? new String[0] : rest.split("\\s+");
				if (!method.getName().equals(line[0]) || args.length != types.length) {
					continue;
				}
				Object[] values = new Object[args.length];
				for (int i = 0; i < args.length; i++) {
					values[i] = types[i] == int.class ? Integer.valueOf(args[i])
							: types[i] == boolean.class ? Boolean.valueOf(args[i]) : args[i];
				}
				Object result = method.invoke(target, values);
				return "< " + line[0] + (method.getReturnType() == void.class ? " done" : " returned " + result);
			}
		}
		throw new NoSuchMethodException(line[0]);
	}
}
