/*
 * Saves the lunar jieqi checkbox state to settings on every toggle, so the Save handler sees a
 * change when it differs from the value read at opening.
 */
package oms.mmc.plug.widget.ui.dialog;

import android.widget.CompoundButton;

import oms.mmc.plug.widget.setting.SettingsHelper;

class LunarCheckListener implements CompoundButton.OnCheckedChangeListener {

	final SettingDialog dialog;

	LunarCheckListener(SettingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		SettingsHelper.setShowLunarJieqi(dialog.activity, isChecked);
	}
}
