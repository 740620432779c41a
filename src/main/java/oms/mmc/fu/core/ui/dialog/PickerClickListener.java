/*
 * Handles the date picker's buttons. Lunar and solar switch the picker's type and keep its current
 * wheel values. Confirm closes the dialog, reads the chosen date and hands it to the dialog's
 * listener. A lunar choice is first turned into a formatted lunar label and a solar date, so the
 * listener always receives solar numbers.
 */
package oms.mmc.fu.core.ui.dialog;

import android.view.View;

import java.util.Calendar;

import oms.mmc.fu.core.R;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.util.DateFormatter;

class PickerClickListener implements View.OnClickListener {

    final DatePickerDialog dialog;

    PickerClickListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fy_fu_dialog_picker_lunar) {
            // The type switches to 1 while the wheel values are passed on unchanged.
            dialog.datePicker.setDate(1, dialog.datePicker.getYear(),
                    dialog.datePicker.getMonthOfYear(), dialog.datePicker.getDayOfMonth(),
                    dialog.datePicker.getHourOfDay());
        } else if (view.getId() == R.id.fy_fu_dialog_picker_solar) {
            dialog.datePicker.setDate(0, dialog.datePicker.getYear(),
                    dialog.datePicker.getMonthOfYear(), dialog.datePicker.getDayOfMonth(),
                    dialog.datePicker.getHourOfDay());
        } else if (view.getId() == R.id.fy_fu_dialog_picker_confirm) {
            // The wheels are read after dismiss; the picker still holds its values once hidden.
            dialog.dismiss();
            int type = dialog.datePicker.getType();
            int year = dialog.datePicker.getYear();
            int month = dialog.datePicker.getMonthOfYear();
            int day = dialog.datePicker.getDayOfMonth();
            int hour = dialog.datePicker.getHourOfDay();
            // Stays null for any type other than 0 or 1, and the values are then passed on
            // unchanged.
            String date = null;
            if (type == 0) {
                date = DateFormatter.formatSolarDate(
                        dialog.getContext(), year, month, day);
            } else if (type == 1) {
                // Example with leapMonth 4 and picker month 5: isLeapMonth is true, the label
                // reads as the leap fourth month, and month drops to 4.
                int leapMonth = LunarConverter.getLeapMonth(year);
                boolean isLeapMonth = leapMonth > 0 && month == (leapMonth + 1);
                date = dialog.formatDate(year, month, day, leapMonth);
                // Same shift as in formatDate, so a picker month of 6 becomes 5 before the
                // conversion.
                if (leapMonth != 0 && month > leapMonth) {
                    month--;
                }
                // a leap month is passed on as month + 12
                Calendar c = LunarConverter.lunarToSolar(year, (isLeapMonth) ? month + 12 : month, day);
                // From here on, year, month and day hold the solar date, with month back to 1 to
                // 12.
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH) + 1;
                day = c.get(Calendar.DAY_OF_MONTH);
                // odd hours are moved up to the next even hour
                if (hour % 2 != 0) {
                    hour++;
                }
            }
            // The listener gets the original type, so it knows the input was lunar, along with the
            // already converted solar values.
            dialog.listener.onDateSet(dialog.datePicker, type, year, month, day, hour, date);
        }
    }

}
