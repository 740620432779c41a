/*
 * Runnable for the loading screen. It opens the main tab host, starts SaveOrderService, then
 * finishes the loading activity.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.content.Intent;

import oms.mmc.pay.service.SaveOrderService;

class LoadingRedirectRunnable implements Runnable
{
	final LoadingActivity activity;

	LoadingRedirectRunnable(LoadingActivity activity2)
	{
		this.activity = activity2;
	}

	@Override
	public void run()
	{
		// The guide_activity flag defaults to false. Both branches open the same main tab-host
		// screen.
		if (activity.prefs.getBoolean("guide_activity", false)) {

			Intent intent = new Intent(activity, Taisui_MainActivity_tabhost.class);
			activity.startActivity(intent);
		} else {
			Intent intent = new Intent(activity, Taisui_MainActivity_tabhost.class);
			activity.startActivity(intent);
		}
		
		Intent intent = new Intent();
		// The service is started with the application context.
		intent.setClass(activity.getApplicationContext(),SaveOrderService.class);
		activity.getApplicationContext().startService(intent);
		// Finishing the loading activity keeps it out of the back stack behind the main screen.
		activity.finish();
	}
}
