/*
 * Stores the region picked in the setting dialog, saving the raw spinner position, and then has
 * CityNameHelper update from the activity.
 */
package oms.mmc.plug.widget.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

import oms.mmc.plug.widget.support.CityNameHelper;
import oms.mmc.plug.widget.setting.SettingsHelper;

class RegionSelectListener implements AdapterView.OnItemSelectedListener {

	final SettingDialog dialog;

	RegionSelectListener(SettingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The store comes first, so the update runs with the new region already saved.
		SettingsHelper.setRegion(dialog.activity, position);

		CityNameHelper.update(dialog.activity);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// do nothing
	}
}
