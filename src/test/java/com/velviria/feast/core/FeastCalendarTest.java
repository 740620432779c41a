/*
 * Checks FeastCalendar's festival lookup on single days taken from HuangLiFactory month grids,
 * along with the holiday flags it sets on those days. setUp gives the class its host application
 * first, each test picks an instance by its two int arguments, and tearDown releases whichever
 * instance is left in feasts.
 */
package com.velviria.feast.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.alg.huangli.core.HuangLiFactory;
import java.util.Calendar;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeastCalendarTest {
    private FeastCalendar feasts;

    @Before
    public void setUp() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        FeastCalendar.setHost(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Releases only the last instance, so a test that swaps instances releases the earlier one
        // itself, as hongKongEasterAndEnglishTable does.
        feasts.release();
    }

    private static HuangLi day(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d);
        c.setFirstDayOfWeek(Calendar.SUNDAY);
        // The grid also holds days of neighbouring months, so the cell is matched on both the
        // 0-based solar month and the day; no match throws AssertionError.
        for (HuangLi hl : HuangLiFactory.create(0, s -> null).getMonthHuangLi(c, HuangLiFactory.newSettings())) {
            if (hl.solarMonth == m - 1 && hl.solarDay == d) {
                return hl;
            }
        }
        throw new AssertionError();
    }

    /**
     * Starts from the default options each time and changes only the international flag, so the
     * two calls on the same day differ in that flag alone.
     */
    private List<Feast> on(HuangLi hl, boolean international) {
        FeastOptions o = FeastCalendar.createDefaultOptions();
        o.international = international;
        return feasts.getFestivals(hl, o);
    }

    @Test
    public void chinaTablesAndDaysOff() {
        feasts = FeastCalendar.getInstance(0, 0);
        HuangLi newYear = day(2024, 2, 10);
        assertEquals("春节", on(newYear, false).get(0).name);
        assertTrue(newYear.isHoliday);
        assertTrue(newYear.isPublicHoliday);
        HuangLi workday = day(2024, 2, 4);
        // The result is ignored: the call is made for its effect of setting isTiaoXiu and
        // isHoliday on the cell.
        on(workday, false);
        assertTrue(workday.isTiaoXiu);
        assertFalse(workday.isHoliday);
        assertEquals("清明节", on(day(2024, 4, 4), false).get(0).name);
        assertEquals("母亲节", on(day(2024, 5, 12), true).get(0).name);
        assertTrue(on(day(2024, 5, 12), false).isEmpty());
    }

    @Test
    public void noLunarFestivalInLeapMonth() {
        feasts = FeastCalendar.getInstance(0, 0);
        assertEquals("龙抬头", on(day(2023, 2, 21), false).get(0).name);
        HuangLi leap = day(2023, 3, 23);
        assertTrue(leap.isLeapMonth);
        // The day in a leap lunar month yields no festival at all.
        assertTrue(on(leap, false).isEmpty());
    }

    @Test
    public void hongKongEasterAndEnglishTable() {
        feasts = FeastCalendar.getInstance(0, 1);
        HuangLi easter = day(2024, 3, 31);
        Feast f = on(easter, true).get(0);
        assertEquals("复活节", f.name);
        assertEquals(0, f.level);
        assertTrue(easter.isHoliday);
        feasts.release();
        // The instance from arguments 2 and 0 names the same festival in English.
        feasts = FeastCalendar.getInstance(2, 0);
        assertEquals("Spring Festival", on(day(2024, 2, 10), false).get(0).name);
    }
}
