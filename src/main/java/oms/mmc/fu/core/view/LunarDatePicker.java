/*
 * Picker made of five WheelViews inflated from a layout. The type, year and hour ranges are fixed
 * here, while the month and day ranges are set only in setDate, so setDate has to run before those
 * wheels are read. A change on the type, year or month wheel calls setDate with every current
 * value, which recomputes both ranges. The getters return raw wheel values, so for type 1 the
 * month is a slot number.
 */
package oms.mmc.fu.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import oms.mmc.fu.core.R;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.widget.WheelScrollListener;
import oms.mmc.widget.WheelView;

/**
 * Wheels for calendar type (0 solar, 1 lunar), year, month, day and hour. Lunar months are slots
 * 1..12, plus one slot right after the year's leap month; lunar days run 1..30.
 */
public class LunarDatePicker extends LinearLayout implements NumberPicker.OnValueChangeListener {
	private final WheelView typeWheel, yearWheel, monthWheel, dayWheel, hourWheel;

	public LunarDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.oms_mmc_lunar_date_layout, this, true);
		typeWheel = (WheelView) findViewById(R.id.lunar_date_type);
		yearWheel = (WheelView) findViewById(R.id.lunar_date_year);
		monthWheel = (WheelView) findViewById(R.id.lunar_date_month);
		dayWheel = (WheelView) findViewById(R.id.lunar_date_day);
		hourWheel = (WheelView) findViewById(R.id.lunar_date_hour);
		typeWheel.setMinValue(0);
		typeWheel.setMaxValue(1);
		yearWheel.setMinValue(1901);
		yearWheel.setMaxValue(2099);
		hourWheel.setMinValue(0);
		hourWheel.setMaxValue(23);
		typeWheel.setOnValueChangedListener(this);
		yearWheel.setOnValueChangedListener(this);
		monthWheel.setOnValueChangedListener(this);
	}

	public WheelView getTypeWheelView() {
		return typeWheel;
	}

	/** Shows the numbers as given, in the calendar of type. */
	public void setDate(int type, int year, int month, int day, int hour) {
		typeWheel.setValue(type);
		yearWheel.setValue(year);
		monthWheel.setMinValue(1);
		// Only lunar years for which getLeapMonth is positive get the 13th slot.
		monthWheel.setMaxValue(type == 1 && LunarConverter.getLeapMonth(year) > 0 ? 13 : 12);
		monthWheel.setValue(month);
		dayWheel.setMinValue(1);
		// Solar days follow the real month length, for example 29 for February 2000 and 28 for
		// February 2001. Lunar always offers 30.
		dayWheel.setMaxValue(type == 1 ? 30 : solarMonthDays(year, monthWheel.getValue()));
		dayWheel.setValue(day);
		hourWheel.setValue(hour);
	}

	private static int solarMonthDays(int year, int month) {
		Calendar c = Calendar.getInstance();
		// clear() resets the time fields, so only the year and month decide the result. Month
		// minus one is needed because Calendar months start at 0.
		c.clear();
		c.set(year, month - 1, 1);
		return c.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		// Reading back every wheel lets a change of type, year or month update the month and day
		// ranges in one pass.
		setDate(getType(), getYear(), getMonthOfYear(), getDayOfMonth(), getHourOfDay());
	}

	public void addScrollListener(WheelScrollListener listener) {
		typeWheel.addScrollingListener(listener);
		yearWheel.addScrollingListener(listener);
		monthWheel.addScrollingListener(listener);
		dayWheel.addScrollingListener(listener);
		hourWheel.addScrollingListener(listener);
	}

	public int getType() {
		return typeWheel.getValue();
	}

	public int getYear() {
		return yearWheel.getValue();
	}

	public int getMonthOfYear() {
		return monthWheel.getValue();
	}

	public int getDayOfMonth() {
		return dayWheel.getValue();
	}

	public int getHourOfDay() {
		return hourWheel.getValue();
	}
}
