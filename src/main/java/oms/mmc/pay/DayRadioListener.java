/*
 * Maps the checked radio button in the day-choice group to an index in
 * TaisuiPayDialog.selectedItem, which the pay button reads later.
 */
package oms.mmc.pay;

import android.widget.RadioGroup;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;

class DayRadioListener implements RadioGroup.OnCheckedChangeListener {
	final TaisuiPayDialog page;
	
	DayRadioListener(TaisuiPayDialog page) {
		this.page = page;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Indices 0 to 4 follow the order of PAY_DAYS (1, 21, 49, 72, 365) and the price arrays.
		// An unmatched id leaves the previous selection, which starts at 4.
		if (checkedId == R.id.taisui_xiangyou_1_day) {
			page.selectedItem = 0;
		} else if (checkedId == R.id.taisui_xiangyou_21_day) {
			page.selectedItem = 1;
		} else if (checkedId == R.id.taisui_xiangyou_49_day) {
			page.selectedItem = 2;
		} else if (checkedId == R.id.taisui_xiangyou_72_day) {
			page.selectedItem = 3;
		} else if (checkedId == R.id.taisui_xiangyou_365_day) {
			page.selectedItem = 4;
		}
	}

}
