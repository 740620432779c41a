/*
 * UpdateListener attached to the settings activity. Its onUpdate performs no action.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import oms.mmc.app.UpdateListener;

class SettingActionListener implements UpdateListener {
	SettingActionListener(SettingActivity activity) {
		this.activity = activity;
	}

	final SettingActivity activity;

	@Override
	public void onUpdate() {
	}

}
