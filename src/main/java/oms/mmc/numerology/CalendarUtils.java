/*
 * Counts calendar days between two dates by re-placing each date's year, month and day at midnight
 * UTC, so time of day and zone offsets drop out.
 */
package oms.mmc.numerology;

import java.util.Calendar;

public class CalendarUtils {

    /** 两个日期相差的日历天数（to - from，可为负） */
    public static long daysBetween(Calendar from, Calendar to) {
        return toDays(to) - toDays(from);
    }

    private static long toDays(Calendar c) {
        Calendar utc = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Midnight UTC is an exact multiple of 86400000 ms, so the quotient is the day number,
        // e.g. 1970-01-02 gives 1.
        return utc.getTimeInMillis() / 86400000L;
    }
}
