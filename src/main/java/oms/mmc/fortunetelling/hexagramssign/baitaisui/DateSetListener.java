/*
 * Picker callback that writes the chosen lunar-picker date and hour into the activity's birthday
 * Calendar in place, and shows the picker's formatted string on the birthday button.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import java.util.Calendar;

import oms.mmc.fu.core.ui.dialog.LunarPickerListener;
import oms.mmc.fu.core.view.LunarDatePicker;

class DateSetListener implements LunarPickerListener {
	private final AddPersonActivity activity;

	DateSetListener(AddPersonActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(LunarDatePicker view, int birthtag, int year, int monthOfYear, int dayOfMonth, int hour, String str) {

		Calendar cal = activity.birthday;
		cal.set(Calendar.YEAR, year);
		// The picker's month is 1-based while Calendar.MONTH is 0-based, so 3 becomes 2,
		// Calendar.MARCH.
		cal.set(Calendar.MONTH, monthOfYear - 1);
		cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		cal.set(Calendar.HOUR_OF_DAY, hour);
		// Minute and millisecond are zeroed so the stored time is on the hour.
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.MILLISECOND, 0);
		activity.birthdayButton.setText(str);

	}
}
