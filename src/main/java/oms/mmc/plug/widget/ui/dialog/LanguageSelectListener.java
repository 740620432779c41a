/*
 * Stores the language picked in the setting dialog as soon as it is selected, saving the raw
 * spinner position. SettingDialog hides its jiejiari row when the stored value is 3, which shows
 * the next time the dialog is built.
 */
package oms.mmc.plug.widget.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

import oms.mmc.plug.widget.setting.SettingsHelper;

class LanguageSelectListener implements AdapterView.OnItemSelectedListener {

	final SettingDialog dialog;

	LanguageSelectListener(SettingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		SettingsHelper.setLanguage(dialog.activity, position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// do nothing
	}
}
