/*
 * Timer task that, when it fires, dismisses the commonDialog and then opens the LingFu activity
 * through ActivityNavigator.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import java.util.TimerTask;

import oms.mmc.fu.core.helper.ActivityNavigator;

class ZhinianDialogDismissLogTask extends TimerTask
{
	final Taisui_zhinian_activity activity;

	ZhinianDialogDismissLogTask(Taisui_zhinian_activity act)
	{
		activity=act;
	}
	
	@Override
	public void run() {
		activity.commonDialog.dismiss();
		// The arguments 7 and 2 are fixed and are passed through unchanged.
		ActivityNavigator.openLingFuActivity(activity, 7,2);
	}

}
