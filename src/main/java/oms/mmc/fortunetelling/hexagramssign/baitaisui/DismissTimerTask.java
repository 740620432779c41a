/*
 * TimerTask that dismisses the activity's tipDialog and then calls
 * ActivityNavigator.openLingFuActivity with the arguments 7 and 2.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import java.util.TimerTask;

import oms.mmc.fu.core.helper.ActivityNavigator;

class DismissTimerTask extends TimerTask {
	DismissTimerTask(Taisui_shengnian_activity activity) {
		this.activity = activity;
	}

	final Taisui_shengnian_activity activity;

	@Override
	public void run() {
		activity.tipDialog.dismiss();
		ActivityNavigator.openLingFuActivity(activity, 7, 2);
	}
}
