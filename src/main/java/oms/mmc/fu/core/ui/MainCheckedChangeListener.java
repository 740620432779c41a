/*
 * Passes a compound button's checked state to the PayManager singleton: every toggle calls
 * setSwitchEnabled with the new value.
 */
package oms.mmc.fu.core.ui;

import android.widget.CompoundButton;

import oms.mmc.fu.core.module.pay.PayManager;

class MainCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	final MainActivity activity;

	MainCheckedChangeListener(MainActivity __activity) {
		activity = __activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		PayManager manager = PayManager.getInstance(activity);
		manager.setSwitchEnabled(isChecked);
	}
}
