/*
 * Picks the first screen after start-up, then finishes the start activity so it is left behind.
 */
package oms.mmc.fu.core.ui;

import oms.mmc.fu.core.DaDeApplication;
import oms.mmc.fu.core.helper.ActivityNavigator;
import oms.mmc.util.AppUtils;

class StartNavigateRunnable implements Runnable {
	final StartActivity activity;

	StartNavigateRunnable(StartActivity __activity) {
		activity = __activity;
	}

	@Override
	public void run() {
		// When dataReady is true the main screen opens at once; otherwise a first launch goes to
		// the intro, and any later launch goes to main.
		if (DaDeApplication.dataReady) {
			ActivityNavigator.openMainActivity(activity);
		} else {
			if (AppUtils.isFirstLaunch(activity)) {
				ActivityNavigator.openIntroActivity(activity);
			} else {
				ActivityNavigator.openMainActivity(activity);
			}
		}
		activity.finish();
	}
}
