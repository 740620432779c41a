/*
 * TimerTask that sets the "pinglun1" preference to true through the activity's shared editor and
 * commits it.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import java.util.TimerTask;

class CommentTimerTask extends TimerTask {
	CommentTimerTask(Taisui_shengnian_activity activity) {
		this.activity = activity;
	}

	final Taisui_shengnian_activity activity;

	@Override
	public void run() {
		activity.prefsEditor.putBoolean("pinglun1", true).commit();
	}

}
