/*
 * Converts the week-first spinner row into a stored week head value and saves it on each
 * selection: row 0 gives 1, row 1 gives 2, row 2 gives 7.
 */
package oms.mmc.plug.widget.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

import oms.mmc.plug.widget.setting.SettingsHelper;

class WeekFirstSelectListener implements AdapterView.OnItemSelectedListener {

	final SettingDialog dialog;

	WeekFirstSelectListener(SettingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Defaults to 1, so any row outside 0 to 2 stores 1; e.g. row 1 stores 2, which
		// SettingDialog maps back to row 1 next time.
		int weekFirst = 1;
		if (position == 0) {
			weekFirst = 1;
		} else if (position == 1) {
			weekFirst = 2;
		} else if (position == 2) {
			weekFirst = 7;
		}
		SettingsHelper.setWeekHead(dialog.activity, weekFirst);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// do nothing
	}
}
