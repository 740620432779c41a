/*
 * Picks weekday names by region: short names for regions 0 and 1, long names for every other
 * value.
 */
package oms.mmc.plug.widget.data;

import android.content.Context;
import android.content.res.Resources;

import oms.mmc.plug.widget.util.WeekDays;

public class RegionStringsHelper {

    /**
     * 根据地区返回对应的字符数组
     *
     * @param context
     *            应用
     * @param region
     *            地区
     * @return 地区相关的字符数组
     */
    public static String[] getStringsForRegion(Context context, int region) {
        Resources resources = context.getResources();
        String[] out;

        // For example, region 2 or -1 gets the long form.
        if (region == 0 || region == 1) {
            out = WeekDays.getShortWeekDays(context, resources);
        } else {
            out = WeekDays.getLongWeekDays(context, resources);
        }

        return out;
    }
}
