/*
 * Checks AlmanacDataHelper's month grids under the zh-rCN locale after WidgetInitializer has run.
 * Each month gives a 42-cell grid whose first cell depends on the week head, and each cell carries
 * festival, solar-term or lunar text. The text tables switch with the language setting. release
 * runs after each test and after each settings change, so the next getAlmanacList builds again
 * from the current settings.
 */
package oms.mmc.plug.widget.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import com.velviria.feast.core.FeastCalendar;
import java.util.Calendar;
import java.util.List;
import oms.mmc.plug.widget.WidgetInitializer;
import oms.mmc.plug.widget.setting.SettingsHelper;
import oms.mmc.plug.widget.support.ZipAssetReader;
import oms.mmc.plug.widget.util.WeekDays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class AlmanacDataHelperTest {
    private Application app;

    @Before
    public void setUp() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        app = RuntimeEnvironment.getApplication();
        new WidgetInitializer(app).init();
    }

    @After
    public void tearDown() {
        AlmanacDataHelper.release(app);
    }

    private List<AlmanacData> month(int y, int m) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Day 15 keeps the Calendar well inside the requested month.
        c.set(y, m - 1, 15);
        return AlmanacDataHelper.getAlmanacList(app, c, false);
    }

    private static AlmanacData find(List<AlmanacData> list, int m, int d) {
        for (AlmanacData a : list) {
            if (a.solarMonth == m - 1 && a.solarDay == d) {
                return a;
            }
        }
        throw new AssertionError(m + "/" + d);
    }

    @Test
    public void startBuildsTheMonth() {
        assertSame(app, FeastCalendar.host);
        List<AlmanacData> feb = month(2024, 2);
        // 42 cells are six weeks of seven; with the default week head February 2024 starts on 28
        // January, and solarMonth is zero-based, so 0 is January.
        assertEquals(42, feb.size());
        assertEquals(0, feb.get(0).solarMonth);
        assertEquals(28, feb.get(0).solarDay);
        assertEquals("春节", find(feb, 2, 10).lunarDayStr);
        // The same day is also flagged as a public holiday.
        assertTrue(find(feb, 2, 10).isPublicHoliday);
        assertEquals("立春", find(feb, 2, 4).lunarDayStr);
        assertEquals("初二", find(feb, 2, 11).lunarDayStr);
        assertEquals("二月", find(month(2024, 3), 3, 10).lunarDayStr);
    }

    @Test
    public void gridFollowsWeekHead() {
        SettingsHelper.setWeekHead(app, 2);
        // release drops the built data so the new week head takes effect; the grid now starts on
        // 29 January instead of 28.
        AlmanacDataHelper.release(app);
        assertEquals(29, month(2024, 2).get(0).solarDay);
        // The short week-day labels follow the same setting.
        assertEquals("一", WeekDays.getShortWeekDays(app, app.getResources())[0]);
    }

    @Test
    public void defaultsComeFromTheXml() {
        // Defaults when nothing has been set: week head 1, traditional on, internation off, lunar
        // jieqi shown.
        assertEquals(1, SettingsHelper.getWeekHead(app));
        assertTrue(SettingsHelper.isTraditional(app));
        assertFalse(SettingsHelper.isInternation(app));
        assertTrue(SettingsHelper.isShowLunarJieqi(app));
    }

    @Test
    public void englishTables() {
        // Language 3 selects the English tables; release again makes the change take effect.
        SettingsHelper.setLanguage(app, 3);
        AlmanacDataHelper.release(app);
        assertEquals("Slight cold", find(month(2024, 1), 1, 6).lunarDayStr);
        assertEquals("Spring Festival", find(month(2024, 2), 2, 10).lunarDayStr);
    }

    @Test
    public void encryptedAlmanacFailsClosed() {
        // With "x" as the last argument, opening the data_hl.dt entry yields null rather than an
        // exception.
        assertNull(ZipAssetReader.openZipEntry(app, "data_hl.dt", "x"));
    }
}
