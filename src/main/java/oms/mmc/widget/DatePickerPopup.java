/*
 * Focusable popup holding a LunarDatePicker, a solar/lunar radio group and a confirm button. It
 * opens in solar mode on the current date and hour. Switching the radio passes the picker's
 * current values back to it under the other calendar type. On confirm, it dismisses itself,
 * formats the pick as text, converts a lunar pick to a solar date and passes everything to the
 * LunarPickerListener.
 */
package oms.mmc.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import java.util.Calendar;

import oms.mmc.R;
import oms.mmc.fu.core.ui.dialog.LunarPickerListener;
import oms.mmc.fu.core.view.LunarDatePicker;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.util.DateFormatter;

/**
 * Birthday popup rising from the bottom: solar/lunar switch, the date wheels and a confirm button.
 * Confirm passes the picked date on as a solar date, with the text shown for the pick.
 */
public class DatePickerPopup extends PopupWindow implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	private final Activity activity;
	private final LunarPickerListener listener;
	final LunarDatePicker datePicker;

	public DatePickerPopup(Activity activity, LunarPickerListener listener) {
		// The final true makes the window focusable, so the wheels and the button receive touches
		// and keys.
		super(LayoutInflater.from(activity).inflate(R.layout.oms_mmc_lunar_date_picker_dialog, null),
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		this.activity = activity;
		this.listener = listener;
		View view = getContentView();
		datePicker = (LunarDatePicker) view.findViewById(R.id.lundar_date_picker);
		((RadioGroup) view.findViewById(R.id.lunar_date_radiogroup)).setOnCheckedChangeListener(this);
		view.findViewById(R.id.lunar_date_confirm_btn).setOnClickListener(this);
		Calendar c = Calendar.getInstance();
		// Type 0 is solar; Calendar months are zero-based, hence the +1 for the picker's 1-based
		// month.
		datePicker.setDate(0, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
				c.get(Calendar.HOUR_OF_DAY));
	}

	public void show(View parent, int gravity, int x, int y) {
		showAtLocation(parent, gravity, x, y);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any checked id other than the lunar button selects solar (0); the same year, month, day
		// and hour are given to the picker under the new type.
		int type = checkedId == R.id.lunar_date_lunar_radiobtn ? 1 : 0;
		datePicker.setDate(type, datePicker.getYear(), datePicker.getMonthOfYear(), datePicker.getDayOfMonth(),
				datePicker.getHourOfDay());
	}

	@Override
	public void onClick(View v) {
		// Dismissed first; the values are read afterwards from the picker, which still exists.
		dismiss();
		int type = datePicker.getType();
		int year = datePicker.getYear();
		int month = datePicker.getMonthOfYear();
		int day = datePicker.getDayOfMonth();
		int hour = datePicker.getHourOfDay();
		String text = null;
		if (type == 0) {
			text = DateFormatter.formatSolarDate(activity, year, month, day);
		} else if (type == 1) {
			// Lunar months count the leap month as its own slot just after the month it repeats.
			int leapMonth = LunarConverter.getLeapMonth(year);
			// With leap month L, slot L+1 is the leap month. For example, with L = 4, slot 5 is
			// the leap fourth month and slot 6 is the fifth month.
			boolean isLeapMonth = leapMonth > 0 && month == leapMonth + 1;
			// Slots after the leap month shift down by one to real month numbers: slot 5 becomes 4
			// (flagged leap) and slot 6 becomes 5.
			if (leapMonth != 0 && month > leapMonth) {
				month--;
			}
			text = DateFormatter.formatLunarDate(activity, year, month, day, isLeapMonth);
			// A leap month is passed as month + 12, so the leap fourth month goes in as 16. The
			// result then replaces year, month and day with solar values.
			Calendar c = LunarConverter.lunarToSolar(year, isLeapMonth ? month + 12 : month, day);
			year = c.get(Calendar.YEAR);
			month = c.get(Calendar.MONTH) + 1;
			day = c.get(Calendar.DAY_OF_MONTH);
			// In lunar mode an odd hour is rounded up to the next even one, e.g. 13 becomes 14.
			if (hour % 2 != 0) {
				hour++;
			}
		}
		// type is the picker's own type, so the listener learns which calendar was used while the
		// date is solar. text stays null for any type other than 0 or 1.
		listener.onDateSet(datePicker, type, year, month, day, hour, text);
	}
}
