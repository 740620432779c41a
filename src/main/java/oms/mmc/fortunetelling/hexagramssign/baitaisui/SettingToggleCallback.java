/*
 * Paid-state listener for the settings screen. Each update starts a new SettingToastThread, which
 * shows the message and updates the PayButton.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import oms.mmc.app2.PaidStateListener;
import oms.mmc.app2.PayButton;

class SettingToggleCallback implements PaidStateListener 
{
	final SettingActivity activity;
	final PayButton settings;

	SettingToggleCallback(SettingActivity settingActivity, PayButton paramGoodButton)
	{
		this.activity = settingActivity;
		this.settings = paramGoodButton;
	}

	@Override
	public void setPaid(boolean newState)
	{
		// The thread is started and not awaited, so setPaid returns at once.
		new SettingToastThread(this, newState).start();
	}
}
