/*
 * Fills a text view with the sexagenary year, month, day and hour of the chosen date. onDateSet
 * builds a Calendar from the values it receives, converts it with LunarConverter, turns each
 * cyclical index into text, and joins them with the year, month, day and hour suffixes.
 * PickerClickListener converts lunar input to solar before calling this, so the values arrive as
 * solar dates.
 */
package oms.mmc.fu.core.ui;

import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.fu.core.R;
import oms.mmc.fu.core.ui.dialog.LunarPickerListener;
import oms.mmc.fu.core.view.LunarDatePicker;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.util.LogUtil;

class LunarTextUpdater implements LunarPickerListener {

    final FyLingFuActivity activity;
    final TextView resultView;

    LunarTextUpdater(FyLingFuActivity activity, TextView textView) {
        this.activity = activity;
        this.resultView = textView;
    }

    @Override
    public void onDateSet(LunarDatePicker view, int type, int year, int month, int day, int hour, String date) {
        LogUtil.e("lunar =" + type + ", year=" + year + ", month=" + month + ", day=" + day + ",  hour=" + hour + ", date="
                + date);
        // getInstance starts at the current moment; minutes and seconds keep their current values
        // because only the fields below are set.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        // Calendar months run from 0, while the picker reports 1 to 12, so for example month 3
        // becomes index 2.
        c.set(Calendar.MONTH, month-1);
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, hour);
        LogUtil.e("lunar =新"+"year:"+c.get(Calendar.YEAR)
                +" month:"+(c.get(Calendar.MONTH)+1)
                +" day:"+c.get(Calendar.DAY_OF_MONTH)
                +" hour:"+c.get(Calendar.HOUR_OF_DAY));

        // The type argument is only logged; the date is always treated as solar here.
        Lunar lunar = LunarConverter.toLunar(c);
        int lunarYear = lunar.getCyclicalYear();
        int lunarMonth = lunar.getCyclicalMonth();
        int lunarDay = lunar.getCyclicalDay();
        int lunarHour = lunar.getCyclicalTime();
        LogUtil.e("lunar =year:"+lunarYear
                +" month:"+lunarMonth
                +" day:"+lunarDay
                +" hour:"+lunarHour);
        // Each cyclical index becomes its text through the activity's resources.
        String sYear = Lunar.getCyclicalString(activity, lunarYear);
        String sMonth = Lunar.getCyclicalString(activity, lunarMonth);
        String sDay = Lunar.getCyclicalString(activity, lunarDay);
        String sHour = Lunar.getCyclicalString(activity, lunarHour);
        // Order is year, month, day, hour, each followed by its suffix string.
        String result = sYear + activity.getString(R.string.fy_year)
                + sMonth + activity.getString(R.string.fy_month)
                + sDay + activity.getString(R.string.fy_day)
                + sHour + activity.getString(R.string.fy_hour);
        LogUtil.e("lunar ="+result);
        resultView.setText(result);
    }

}
