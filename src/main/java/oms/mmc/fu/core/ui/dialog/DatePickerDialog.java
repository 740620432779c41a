/*
 * Dialog holding a LunarDatePicker whose calendar-type wheel is hidden. It starts on the current
 * date, and once confirmed PickerClickListener passes the result to the stored
 * LunarPickerListener. setPickerDate fills the wheels from solar values, converting them to lunar
 * when the type is not 0. formatDate turns the picker's month numbering, where a leap month takes
 * an extra slot, into a lunar date label. The scroll callbacks are registered but do nothing.
 */
package oms.mmc.fu.core.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.Calendar;

import oms.mmc.fu.core.R;
import oms.mmc.fu.core.view.LunarDatePicker;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.util.AppUtils;
import oms.mmc.util.DateFormatter;
import oms.mmc.util.ViewUtils;
import oms.mmc.widget.BaseDialog;
import oms.mmc.widget.WheelScrollListener;
import oms.mmc.widget.WheelView;

public class DatePickerDialog extends BaseDialog implements WheelScrollListener {

    LunarDatePicker datePicker;
    LunarPickerListener listener;

    public DatePickerDialog(Context context, int type, LunarPickerListener listener) {
        super(context, R.style.OMSMMCDialog);
        setContentView(R.layout.fy_layout_fu_dialog_datepicker);
        // The width change needs the Activity's display; for any other context the dialog keeps
        // its style's width.
        if (context instanceof Activity) {
            Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = getWindow().getAttributes();
            // For example, a 1080 px screen at 3x density gives 1080 - 30 = 1050 px.
            p.width = d.getWidth() - ViewUtils.dipToPx(context, 10.0F);
            getWindow().setAttributes(p);
        }
        PickerClickListener clickListener = new PickerClickListener(this);
        View view = getContentView();
        ViewUtils.findClickableView(view, R.id.fy_fu_dialog_picker_lunar, clickListener);
        ViewUtils.findClickableView(view, R.id.fy_fu_dialog_picker_solar, clickListener);
        ViewUtils.findClickableView(view, R.id.fy_fu_dialog_picker_confirm, clickListener);
        datePicker = (LunarDatePicker) ViewUtils.findView(view, R.id.fy_fu_dialog_lunarpicker);
        // 隐藏阴阳历
        datePicker.getTypeWheelView().setVisibility(View.GONE);
        this.listener = listener;
        Calendar c = Calendar.getInstance();
        // The date picker must be found before this call, since setPickerDate writes to it.
        setPickerDateFromCalendar(type, c);
        datePicker.addScrollListener(this);
    }

    public void setPickerDate(int currType, int year, int month, int day, int hourOfDay, int minute, int second) {
        // Type 0 takes the solar values as given; any other type converts them to lunar first.
        // Minute and second are accepted but not used.
        if (currType == 0) {
            datePicker.setDate(currType, year, month, day, hourOfDay);
        } else {
            Lunar lunar = LunarConverter.solarToLunar(year, month, day);
            datePicker.setDate(currType, lunar.getLunarYear(), lunar.getLunarMonth(), lunar.getLunarDay(), hourOfDay);
        }
    }

    public void setPickerDateFromCalendar(int currType, Calendar date) {
        // Calendar months are zero-based, so one is added to match the picker's 1 to 12 months.
        setPickerDate(currType, date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1,
                date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE),
                date.get(Calendar.SECOND));
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
    }

    public String formatDate(int year, int month, int day, int leapMonth) {
        // With leapMonth 4, month 5 is the leap fourth month; month 6 is the regular fifth. A
        // leapMonth of 0 means the year has no leap month.
        boolean isLeapMonth = leapMonth == 0 ? false : month == leapMonth + 1;
        // Slots after the leap month shift down by one: 5 becomes 4 and 6 becomes 5, so the label
        // shows the real month number.
        if (leapMonth != 0 && month > leapMonth) {
            month--;
        }
        return DateFormatter.formatLunarDate(getContext(), year, month, day, isLeapMonth);
    }
}
