/*
 * Converts fixed instants to lunar dates with LunarConverter and checks the lunar and cyclical
 * fields, the hour index and the solar-term lookups.
 */
package com.velviria.alg.lunar;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import org.junit.Test;

public class LunarConverterTest {

    /**
     * Month is 1-based here and shifted to Calendar's 0-based month; clear() zeroes the unset
     * fields, so minutes and seconds are 0.
     */
    private static Lunar at(int y, int m, int d, int h) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, h, 0);
        return LunarConverter.solarToLunar(c);
    }

    @Test
    public void springFestival2024() {
        Lunar l = at(2024, 2, 10, 12);
        assertEquals(2024, l.getLunarYear());
        assertEquals(1, l.getLunarMonth());
        assertEquals(1, l.getLunarDay());
        assertEquals(40, l.getCyclicalYear());
        assertEquals(2, l.getCyclicalMonth());
        assertEquals(40, l.getCyclicalDay());
        assertEquals(6, l.getCyclicalTime());
        assertEquals("甲辰", Lunar.getCyclicalString(40, new DefaultLunarDataSource()));
        // Noon gives hour index 6 and 23:00 gives 12 on the same day.
        assertEquals(12, at(2024, 2, 10, 23).getCyclicalTime());
        Lunar eve = at(2024, 2, 9, 0);
        assertEquals(12, eve.getLunarMonth());
        assertEquals(30, eve.getLunarDay());
        assertEquals(30, eve.getLunarMonthDays());
    }

    @Test
    public void yearChangesAtLichun() {
        // The cyclical year moves at the term from getSolarTermCalendar(y, 2), not at the lunar
        // new year, so two days two apart give 40 and 41.
        assertEquals(40, at(2025, 2, 2, 12).getCyclicalYear());
        assertEquals(41, at(2025, 2, 4, 12).getCyclicalYear());
        Calendar lichun = LunarConverter.getSolarTermCalendar(2024, 2);
        assertEquals(4, lichun.get(Calendar.DAY_OF_MONTH));
        assertEquals(16, lichun.get(Calendar.HOUR_OF_DAY));
        assertEquals(3, LunarConverter.getSolarTermCalendar(2025, 2).get(Calendar.DAY_OF_MONTH));
        // getSolarTermOfDay takes a 1-based month and returns the index of the term falling on
        // that day.
        assertEquals(0, LunarConverter.getSolarTermOfDay(2024, 1, 6));
        assertEquals(6, LunarConverter.getSolarTermOfDay(2024, 4, 4));
        assertEquals(23, LunarConverter.getSolarTermOfDay(2024, 12, 21));
    }
}
