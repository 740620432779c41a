/*
 * Broadcast receiver owned by a SettingActivity. On a matching broadcast it starts the launcher
 * activity of a fixed external package, using that activity to do so.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import oms.mmc.config.AppConfig;

class WeChatLaunchReceiver extends BroadcastReceiver {
	final SettingActivity activity;

	WeChatLaunchReceiver(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(AppConfig.openWeixinAction)) {
			Intent launchIntent = new Intent();
			ComponentName component = new ComponentName("com.tencent.mm",
					"com.tencent.mm.ui.LauncherUI");
			launchIntent.setAction("android.intent.action.MAIN");
			launchIntent.addCategory("android.intent.category.LAUNCHER");
			launchIntent.addFlags(268435456);
			launchIntent.setComponent(component);
			// The activity is started through the owning activity with request code 0, so any
			// result arrives in that activity's onActivityResult.
			this.activity.startActivityForResult(launchIntent, 0);
		}

	}
}
