/*
 * Checks DateFormatter's Chinese output: lunar month 1 is written 正月, lunar day 1 is written 初一,
 * the leap flag puts 闰 before the month, and a solar date is year年month月day日 with no zero padding.
 */
package oms.mmc.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DateFormatterTest {
    @Test
    public void datesAreWrittenInChinese() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Context ctx = RuntimeEnvironment.getApplication();
        assertEquals("2024年正月初一", DateFormatter.formatLunarDate(ctx, 2024, 1, 1, false));
        assertEquals("2023年闰二月初一", DateFormatter.formatLunarDate(ctx, 2023, 2, 1, true));
        assertEquals("2024年2月10日", DateFormatter.formatSolarDate(ctx, 2024, 2, 10));
    }
}
