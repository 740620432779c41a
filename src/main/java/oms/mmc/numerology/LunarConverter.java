/*
 * Converts between solar calendars and lunar dates through the library's base converter, returning
 * the app's Lunar type.
 */
package oms.mmc.numerology;

import java.util.Calendar;

public class LunarConverter extends com.velviria.alg.lunar.LunarConverter {

    public static Lunar toLunar(Calendar calendar) {
        return fill(new Lunar(), calendar);
    }

    /** month 1-12 */
    public static Lunar solarToLunar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Calendar months are zero-based, so a 1-12 month is shifted down by one; clear() first
        // drops the current time fields, leaving midnight.
        c.set(year, month - 1, day);
        return toLunar(c);
    }

    /** month > 12 为闰月 */
    public static Calendar lunarToSolar(int year, int month, int day) {
        return lunarToSolarCalendar(year, month, day);
    }
}
