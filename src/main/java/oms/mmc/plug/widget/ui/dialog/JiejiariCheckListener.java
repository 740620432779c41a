/*
 * Receives check changes from the setting dialog's jiejiari checkbox and holds the dialog; its
 * change handler takes no action.
 */
package oms.mmc.plug.widget.ui.dialog;

import android.widget.CompoundButton;

class JiejiariCheckListener implements CompoundButton.OnCheckedChangeListener {

	final SettingDialog dialog;

	JiejiariCheckListener(SettingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	}

}
