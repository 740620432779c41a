/*
 * Builds a month grid through HuangLiFactory and checks its six-week layout and the solar, lunar
 * and solar-term fields of chosen cells.
 */
package com.velviria.alg.huangli.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Calendar;
import java.util.List;
import org.junit.Test;

public class HuangLiFactoryTest {

    /**
     * Asks for the grid around the 15th with the given first weekday; release runs after the list
     * is built, and the test reads the cells afterwards.
     */
    private static List<HuangLi> month(int firstDayOfWeek) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, Calendar.FEBRUARY, 15);
        c.setFirstDayOfWeek(firstDayOfWeek);
        HuangLiFactory factory = HuangLiFactory.create(0, s -> null);
        List<HuangLi> list = factory.getMonthHuangLi(c, HuangLiFactory.newSettings());
        factory.release();
        return list;
    }

    @Test
    public void monthOf42Days() {
        List<HuangLi> days = month(Calendar.SUNDAY);
        // Six weeks of seven days: with Sunday first the grid opens on the 28th of month 0, which
        // has 31 days, so day d of the month sits at index d + 3 (13 gives 10, 12 gives 9, 7 gives
        // 4).
        assertEquals(42, days.size());
        assertEquals(0, days.get(0).solarMonth);
        assertEquals(28, days.get(0).solarDay);
        HuangLi newYear = days.get(13);
        assertEquals(10, newYear.solarDay);
        assertEquals(1, newYear.lunarMonth);
        assertEquals(1, newYear.lunarDay);
        assertFalse(newYear.isLeapMonth);
        HuangLi eve = days.get(12);
        assertEquals(12, eve.lunarMonth);
        assertEquals(30, eve.lunarDay);
        assertEquals(30, eve.maxLunarDays);
        HuangLi lichun = days.get(7);
        assertEquals(4, lichun.solarDay);
        assertEquals(2, lichun.jieqi);
        assertEquals(4, lichun.jieInMonth.get(Calendar.DAY_OF_MONTH));
        // With Monday as first weekday the grid opens one day later.
        assertEquals(29, month(Calendar.MONDAY).get(0).solarDay);
    }
}
