/*
 * Checks solar to lunar conversion and its inverse around a leap month, the Chinese date text
 * built from resources under the zh-rCN locale, that LuckScoreCalculator gives the same score
 * twice in one day, and CalendarUtils.daysBetween across a month end.
 */
package oms.mmc.numerology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import java.util.Calendar;
import oms.mmc.util.LuckScoreCalculator;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class LunarConverterTest {
    private Context ctx;

    @Before
    public void setUp() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ctx = RuntimeEnvironment.getApplication();
    }

    /**
     * Builds a Calendar from a one-based month; clear first zeroes the seconds and milliseconds,
     * so two calls for the same day compare equal.
     */
    private static Calendar day(int y, int m, int d, int h) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, h, 0);
        return c;
    }

    @Test
    public void leapMonthBothWays() {
        Lunar leap = LunarConverter.solarToLunar(2023, 3, 22);
        // Here leap month 2 of 2023 is reported as month 14, that is 12 + 2.
        assertEquals(14, leap.getLunarMonth());
        assertEquals(1, leap.getLunarDay());
        assertEquals(2, LunarConverter.getLeapMonth(2023));
        assertEquals(0, LunarConverter.getLeapMonth(2024));
        // lunarToSolar accepts the same 14 form and maps back to the same solar day.
        assertEquals(0, CalendarUtils.daysBetween(day(2023, 3, 22, 0), LunarConverter.lunarToSolar(2023, 14, 1)));
        assertEquals(0, CalendarUtils.daysBetween(day(2024, 2, 10, 0), LunarConverter.lunarToSolar(2024, 1, 1)));
    }

    @Test
    public void lunarDateText() {
        assertEquals("2024年正月初一", Lunar.getLunarDateString(ctx, LunarConverter.toLunar(day(2024, 2, 10, 12))));
        // Entry 1 of oms_mmc_leap_month is the text expected inside a leap-month date string.
        String leap = ctx.getResources().getStringArray(oms.mmc.R.array.oms_mmc_leap_month)[1];
        assertTrue(Lunar.getLunarDateString(ctx, LunarConverter.toLunar(day(2023, 3, 22, 12))).contains(leap));
        assertEquals("甲辰", Lunar.getCyclicalString(ctx, 40));
    }

    @Test
    public void luckScoreStaysForTheDay() {
        Lunar birth = LunarConverter.toLunar(day(1990, 5, 15, 8));
        int score = LuckScoreCalculator.getLuckScore(ctx, birth);
        // The score must lie in 50 to 100 inclusive, and a second call on the same day must return
        // the same value.
        assertTrue(score >= 50 && score <= 100);
        assertEquals(score, LuckScoreCalculator.getLuckScore(ctx, birth));
    }

    @Test
    public void daysBetweenCountsCalendarDays() {
        // Counts calendar days, not 24-hour spans: 28 February 23:00 to 1 March 01:00 in 2024 is
        // two hours apart but spans 2 days, since 2024 has a 29 February; swapping the arguments
        // gives -2.
        assertEquals(2, CalendarUtils.daysBetween(day(2024, 2, 28, 23), day(2024, 3, 1, 1)));
        assertEquals(-2, CalendarUtils.daysBetween(day(2024, 3, 1, 1), day(2024, 2, 28, 23)));
    }
}
