/*
 * Returns weekday names from resource arrays, rotated so the list starts at the first day of week
 * saved in settings.
 */
package oms.mmc.plug.widget.util;

import android.content.Context;
import android.content.res.Resources;

import com.velviria.core.log.Logger;

import oms.mmc.plug.widget.modul.R;
import oms.mmc.plug.widget.setting.SettingsHelper;

public class WeekDays {

    public static String[] getShortWeekDays(Context context, Resources res) {
        String[] weekDays = res.getStringArray(R.array.alc_data_week_days_s);
        weekDays = reorderWeekDays(context, weekDays);
        return weekDays;
    }

    public static String[] reorderWeekDays(Context context, String[] weekDays) {
        int head = SettingsHelper.getWeekHead(context);

        Logger.debug("firstDayOfWeek :" + head);
        String[] noDays = new String[7];
        // head is 1-based, and values 1 to 7 keep p inside the array. Example: head 2 with entries
        // e0 to e6 gives e1, e2, ..., e6, e0.
        int p = head - 1;
        for (int i = 0; i < 7; i++) {
            noDays[i] = weekDays[p];
            p++;
            // Wraps back to index 0 after the seventh entry.
            p = p % 7;
        }
        return noDays;
    }

    public static String[] getLongWeekDays(Context context, Resources res) {
        String[] weekDays = res
                .getStringArray(R.array.alc_data_week_days_e);
        return reorderWeekDays(context, weekDays);
    }

}
