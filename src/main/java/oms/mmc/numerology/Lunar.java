/*
 * Extends the library lunar date with app-side text: today's lunar date, stem-branch names taken
 * from resource arrays, and a formatted lunar date with leap months flagged.
 */
package oms.mmc.numerology;

import android.content.Context;

import java.util.Calendar;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.util.DateFormatter;

/**
 * 应用内的农历日期，算法见 com.velviria.alg.lunar
 */
public class Lunar extends com.velviria.alg.lunar.Lunar {

    public static Lunar getInstance() {
        return LunarConverter.toLunar(Calendar.getInstance());
    }

    public static String getCyclicalString(Context context, int cyclical) {
        String[] gan = context.getResources().getStringArray(R.array.oms_mmc_tian_gan);
        String[] zhi = context.getResources().getStringArray(R.array.oms_mmc_di_zhi);
        // Stems are indexed by cyclical % 10 and branches by % 12, so 0 gives the first of each,
        // and 10 gives the first stem with the eleventh branch.
        return gan[cyclical % 10] + zhi[cyclical % 12];
    }

    public static String getLunarDateString(Context context, Lunar lunar) {
        int m = lunar.getLunarMonth();
        // Months above 12 are leap months, so 14 is passed as month 2 with the leap flag set.
        return DateFormatter.formatLunarDate(context, lunar.getLunarYear(), m > 12 ? m - 12 : m,
                lunar.getLunarDay(), m > 12);
    }
}
