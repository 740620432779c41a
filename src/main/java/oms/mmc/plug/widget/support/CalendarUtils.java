/*
 * Date helpers built on Calendar and SimpleDateFormat. They format dates in the default or English
 * locale and compare two moments by day or month in the default time zone.
 */
package oms.mmc.plug.widget.support;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarUtils {

    // time is in seconds
    public static String formatTime(long time, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        // Multiplies by 1000 because Date takes milliseconds; for example, time 86400 formats as
        // one day after the epoch.
        return formatter.format(new Date(time * 1000L));
    }

    public static String formatWeekdayDate(Calendar calendar) {
        // The English locale keeps output such as "Monday Jan 05" independent of the device
        // language.
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE MMM dd", Locale.ENGLISH);
        return formatter.format(calendar.getTime()).toString();
    }

    /**
     * Unlike formatTime, these arguments are milliseconds.
     */
    public static boolean isSameDay(long time0, long time1) {
        Calendar c0 = Calendar.getInstance();
        c0.clear();
        c0.setTimeInMillis(time0);
        Calendar c1 = Calendar.getInstance();
        c1.clear();
        c1.setTimeInMillis(time1);
        return isSameDay(c0, c1);
    }

    public static boolean isSameDay(Calendar c0, Calendar c1) {
        // Compares year, month and day in each calendar's own time zone, so calendars in different
        // zones are compared by their local dates.
        boolean isSameDay = c0.get(Calendar.YEAR) == c1.get(Calendar.YEAR)
                && c0.get(Calendar.MONTH) == c1.get(Calendar.MONTH)
                && c0.get(Calendar.DAY_OF_MONTH) == c1.get(Calendar.DAY_OF_MONTH);
        return isSameDay;
    }

    public static String formatDateWeekday(Calendar calendar) {
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd EEEE", Locale.ENGLISH);
        return formatter.format(calendar.getTime()).toString();
    }

    public static boolean isSameMonth(Calendar c0, Calendar c1) {
        // Like isSameDay without the day field; for example, Jan 1 and Jan 31 of the same year
        // match.
        return c0.get(Calendar.YEAR) == c1.get(Calendar.YEAR)
                && c0.get(Calendar.MONTH) == c1.get(Calendar.MONTH);
    }

    public static String formatTime2015(Calendar calendar) {
        // Produces eight digits such as 20160105, using the default locale and time zone.
        return new SimpleDateFormat("yyyyMMdd").format(calendar.getTime());
    }

    public static String formatTime2016(Calendar calendar) {
        return new SimpleDateFormat("yyyyMMdd").format(calendar.getTime());
    }
}
