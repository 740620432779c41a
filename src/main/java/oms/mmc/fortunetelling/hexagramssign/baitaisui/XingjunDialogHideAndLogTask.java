/*
 * Timer task that, when it fires, dismisses the activity's dialog and then opens the LingFu
 * activity through ActivityNavigator.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import java.util.TimerTask;

import oms.mmc.fu.core.helper.ActivityNavigator;

class XingjunDialogHideAndLogTask extends TimerTask
{
	final Taisui_xingjun_activity activity;
	
	XingjunDialogHideAndLogTask(Taisui_xingjun_activity act)
	{
		activity=act;
	}
	
	@Override
	public void run() {
		activity.dialog.dismiss();
		// The arguments 7 and 2 are fixed and are passed through unchanged.
		ActivityNavigator.openLingFuActivity(activity, 7,2);
	}

}
