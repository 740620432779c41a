/*
 * Exercises DatePickerDialog through its buttons. The picker opens on today's date and switches
 * between solar and lunar modes while keeping the entered numbers. On confirm it hands the
 * listener a solar date plus the formatted text of the date as picked. setUp shows the dialog with
 * a listener that appends its six arguments to a list, so one toString comparison checks all of
 * them in order. The leap-month test shows that the picker slot after a year's leap month is the
 * leap month itself, passed to the converter as that month plus twelve.
 */
package oms.mmc.fu.core.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.fu.core.R;
import oms.mmc.fu.core.view.LunarDatePicker;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.util.DateFormatter;

@RunWith(RobolectricTestRunner.class)
public class DatePickerDialogTest {
	/**
	 * Filled in argument order: type, year, month, day, hour, text.
	 */
	private final List<Object> picked = new ArrayList<Object>();
	private Activity activity;
	private DatePickerDialog dialog;

	@Before
	public void setUp() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Type 0 here opens the picker in solar mode.
		dialog = new DatePickerDialog(activity, 0, new LunarPickerListener() {
			@Override
			public void onDateSet(LunarDatePicker view, int type, int year, int month, int day, int hour, String text) {
				picked.add(type);
				picked.add(year);
				picked.add(month);
				picked.add(day);
				picked.add(hour);
				picked.add(text);
			}
		});
		dialog.show();
	}

	private void click(int id) {
		dialog.getContentView().findViewById(id).performClick();
	}

	@Test
	public void opensOnTodayAndHandsOnASolarPick() {
		Calendar now = Calendar.getInstance();
		assertEquals(now.get(Calendar.YEAR), dialog.datePicker.getYear());
		// Calendar months are zero-based, while the picker's months are one-based.
		assertEquals(now.get(Calendar.MONTH) + 1, dialog.datePicker.getMonthOfYear());
		assertEquals(now.get(Calendar.DAY_OF_MONTH), dialog.datePicker.getDayOfMonth());
		// Arguments are type, year, month, day, hour; 0 means solar.
		dialog.datePicker.setDate(0, 2024, 3, 5, 15);
		click(R.id.fy_fu_dialog_picker_confirm);
		assertFalse(dialog.isShowing());
		assertEquals("[0, 2024, 3, 5, 15, " + DateFormatter.formatSolarDate(activity, 2024, 3, 5) + "]", picked.toString());
	}

	@Test
	public void lunarPickIsHandedOnAsSolarDate() {
		dialog.datePicker.setDate(0, 2024, 3, 5, 15);
		// Switching to lunar changes only the type; month 3 and day 5 stay as entered, and
		// switching back keeps day 5.
		click(R.id.fy_fu_dialog_picker_lunar);
		assertEquals(1, dialog.datePicker.getType());
		assertEquals(3, dialog.datePicker.getMonthOfYear());
		assertEquals(5, dialog.datePicker.getDayOfMonth());
		click(R.id.fy_fu_dialog_picker_solar);
		assertEquals(0, dialog.datePicker.getType());
		assertEquals(5, dialog.datePicker.getDayOfMonth());

		// Lunar 2024-1-1 at hour 13 is confirmed as solar 2024-02-10 with hour 14, while the text
		// is the lunar date formatted without the leap flag.
		dialog.datePicker.setDate(1, 2024, 1, 1, 13);
		click(R.id.fy_fu_dialog_picker_confirm);
		assertEquals("[1, 2024, 2, 10, 14, " + DateFormatter.formatLunarDate(activity, 2024, 1, 1, false) + "]",
				picked.toString());
	}

	@Test
	public void slotAfterTheLeapMonthIsThatMonthPlusTwelve() {
		int leap = LunarConverter.getLeapMonth(2023);
		// The test needs a year that has a leap month.
		assertTrue(leap > 0);
		// Slot leap+1 is the leap month: if the leap month were 2, slot 3 would be converted as
		// month 14.
		dialog.datePicker.setDate(1, 2023, leap + 1, 1, 8);
		click(R.id.fy_fu_dialog_picker_confirm);
		Calendar solar = LunarConverter.lunarToSolar(2023, leap + 12, 1);
		assertEquals(solar.get(Calendar.MONTH) + 1, picked.get(2));
		assertEquals(solar.get(Calendar.DAY_OF_MONTH), picked.get(3));
		// The text shows the leap month number with the leap flag set.
		assertEquals(DateFormatter.formatLunarDate(activity, 2023, leap, 1, true), picked.get(5));
	}
}
