/*
 * Stores the font style picked in the setting dialog's spinner as soon as it is selected, saving
 * the spinner position itself as the value; SaveClickListener later compares it with the dialog's
 * opening snapshot.
 */
package oms.mmc.plug.widget.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

import oms.mmc.plug.widget.setting.SettingsHelper;

class FontSelectListener implements AdapterView.OnItemSelectedListener {

	final SettingDialog dialog;

	FontSelectListener(SettingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		SettingsHelper.setFontStyle(dialog.activity, position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// do nothing
	}
}
