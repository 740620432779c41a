/*
 * On tap, starts WXService and then opens the launcher activity of the app named in the
 * ComponentName, in a new task.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import oms.mmc.service.WXService;

class WeiXinLaunchClickListener implements View.OnClickListener 
{
	final WeiXinFuWuActivity activity;

	WeiXinLaunchClickListener(WeiXinFuWuActivity act)
	{
		activity=act;
	}
	
	@Override
	public void onClick(View v) {
		// The service is started before the other app is brought to the front.
		Intent startService = new Intent(activity, WXService.class);
		activity.startService(startService);

		Intent intent = new Intent();
		ComponentName comp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setComponent(comp);
		// Request code 0 is passed, so any result arrives in the activity's onActivityResult with
		// that code.
		activity.startActivityForResult(intent, 0);
	}

}
