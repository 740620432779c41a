/*
 * Robolectric tests for the 4x4 calendar widget provider and its festival list service, run with a
 * zh-rCN locale so the texts checked are the Chinese ones. Each test resets the provider's static
 * date state and registers the provider with the shadow widget manager. It then drives the widget
 * only through broadcasts, idling the main looper after each one. Results are read back from the
 * views the shadow manager inflates for the widget id. Whether the partner package is installed
 * decides whether the widget shows an install prompt or a live month grid.
 */
package oms.mmc.plug.widget.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import oms.mmc.plug.widget.WidgetInitializer;
import oms.mmc.plug.widget.activity.SettingActivity;
import oms.mmc.plug.widget.data.AlmanacDataHelper;
import oms.mmc.plug.widget.modul.R;
import oms.mmc.plug.widget.service.AlcWidgetService;
import oms.mmc.plug.widget.setting.SettingsHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class AlcWidgetCalendar4x4Test {
    /**
     * Package whose launcher activity the widget looks for; item clicks are expected to start an
     * activity in this package.
     */
    private static final String PARTNER = "oms.mmc.app.almanac_inland";
    private Application app;
    private ShadowAppWidgetManager widgets;
    /**
     * Set by addWidget, and used by text and cell to find the inflated widget view.
     */
    private int widgetId;

    @Before
    public void setUp() throws Exception {
        // Sets Robolectric's clock to the real wall time, so the widget's "today" and the title
        // built from Calendar.getInstance() refer to the same month.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        app = RuntimeEnvironment.getApplication();
        new WidgetInitializer(app).init();
        // These fields are static, so set(null, null) clears them; without this, a month paged to
        // in one test would still be shown in the next.
        for (String f : new String[] {"currentMonth", "today", "selectedDate", "lastUpdateDay"}) {
            java.lang.reflect.Field field = AlcWidgetCalendar4x4.class.getDeclaredField(f);
            field.setAccessible(true);
            field.set(null, null);
        }
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, AlcWidgetCalendar4x4.class);
        info.initialLayout = R.layout.alc_wdt_widget_install;
        // The provider must be installed and binding allowed before createWidget can make an
        // instance of it.
        widgets.addInstalledProvider(info);
        widgets.setAllowedToBindAppWidgets(true);
    }

    @After
    public void tearDown() {
        AlmanacDataHelper.release(app);
    }

    /**
     * Adds a launcher activity for PARTNER to the shadow package manager, so a lookup for a
     * launchable activity in that package finds one.
     */
    private void installPartner() {
        ComponentName main = new ComponentName(PARTNER, PARTNER + ".MainActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    private void addWidget() {
        widgetId = widgets.createWidget(AlcWidgetCalendar4x4.class, R.layout.alc_wdt_widget_install);
    }

    /**
     * Sends an explicit broadcast to the provider, then idles the main looper so onReceive and the
     * view update finish before any assertion.
     */
    private void send(String action) {
        app.sendBroadcast(new Intent(action).setComponent(new ComponentName(app, AlcWidgetCalendar4x4.class)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) widgets.getViewFor(widgetId).findViewById(id)).getText().toString();
    }

    /**
     * Grid cells follow a name_row_column pattern, so their ids are resolved by name at run time;
     * an unknown name gives id 0 and then a null view.
     */
    private View cell(String name) {
        View v = widgets.getViewFor(widgetId);
        return v.findViewById(v.getResources().getIdentifier(name, "id", app.getPackageName()));
    }

    /**
     * Calendar months start at zero, hence the +1; February 2024 gives "2024年2月".
     */
    private static String title(Calendar c) {
        return c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月";
    }

    @Test
    public void withoutPartnerTheWidgetOffersTheInstall() {
        addWidget();
        View install = widgets.getViewFor(widgetId).findViewById(R.id.alc_widget_install_shuli);
        assertEquals(View.VISIBLE, install.getVisibility());
        assertEquals("点击安装万年历", text(R.id.alc_widget_install_shuli));
        assertEquals("刷新", text(R.id.alc_wigdet_shuaxin));
        install.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
        // a day tapped on a grid drawn before the partner app went away
        shadowOf(app).clearNextStartedActivities();
        // With no partner installed, a day click must start nothing, even though the stale queue
        // was cleared first.
        app.sendBroadcast(new Intent("widget_action_click_item").putExtra("ext_data", System.currentTimeMillis())
                .setComponent(new ComponentName(app, AlcWidgetCalendar4x4.class)));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void gridPagesMonthsAndMarksDays() {
        installPartner();
        addWidget();
        assertEquals(title(Calendar.getInstance()), text(R.id.alc_widget_calendar_date));
        // Pages back one month per broadcast; this only ends if February 2024 lies at or before
        // the current month.
        while (!"2024年2月".equals(text(R.id.alc_widget_calendar_date))) {
            send("widget_action_click_prev");
        }
        // With the default week start on Sunday, 1 February 2024 is a Thursday, so row 1 column 1
        // is blank and day 1 sits in column 5; the 10th is the Saturday in row 2, column 7.
        assertEquals("", text(cell("alc_grid_date_1_1").getId()));
        assertEquals("1", text(cell("alc_grid_date_1_5").getId()));
        assertEquals("10", text(cell("alc_grid_date_2_7").getId()));
        assertEquals("春节", text(cell("alc_grid_jieri_2_7").getId()));
        assertEquals(View.VISIBLE, cell("alc_grid_fest_2_7").getVisibility());
        assertEquals("除夕", text(cell("alc_grid_jieri_2_6").getId()));
        // Row 2 column 1 is Sunday the 4th, a workday, so its festival marker stays hidden while
        // the Spring Festival cell shows it.
        assertEquals("立春", text(cell("alc_grid_jieri_2_1").getId())); // a make-up workday: no 休
        assertEquals(View.GONE, cell("alc_grid_fest_2_1").getVisibility());

        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2024, Calendar.FEBRUARY, 10);
        // The extra carries the clicked day as epoch millis; the 10th then gets the selection
        // marker and the partner app is launched.
        app.sendBroadcast(new Intent("widget_action_click_item").putExtra("ext_data", day.getTimeInMillis())
                .setComponent(new ComponentName(app, AlcWidgetCalendar4x4.class)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, cell("alc_grid_top_2_7").getVisibility());
        assertEquals(PARTNER, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());

        // Week head 2 makes Monday the first column, so the header starts with "一" and Thursday
        // the 1st moves to column 4.
        SettingsHelper.setWeekHead(app, 2);
        send("widget_action_update_ui");
        assertEquals("一", text(R.id.alc_week_sun));
        assertEquals("1", text(cell("alc_grid_date_1_4").getId()));

        // Two months on (April), none of the 6x7 = 42 cells shows a background.
        send("widget_action_click_next");
        send("widget_action_click_next");
        for (int r = 1; r <= 6; r++) {
            for (int c = 1; c <= 7; c++) {
                assertEquals(View.GONE, cell("alc_grid_background_" + r + "_" + c).getVisibility());
            }
        }
    }

    @Test
    public void hourlyAlarmAndSettingsRedrawTheCurrentMonth() {
        installPartner();
        addWidget();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Adding the widget must already have scheduled the periodic update alarm; its saved
        // intent is replayed below as the tick.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        Intent tick = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("com.velviria.action.ACTION_UPDATE_IN_TIMES", tick.getAction());
        String now = title(Calendar.getInstance());

        send("widget_action_click_next");
        // First checks that paging to the next month really changed the title, so the equality
        // that follows proves a redraw took place.
        assertTrue(!now.equals(text(R.id.alc_widget_calendar_date)));
        app.sendBroadcast(tick);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(now, text(R.id.alc_widget_calendar_date));

        send("widget_action_click_next");
        // Sent without a component, unlike send, so it reaches the provider only through whatever
        // receiver matches the action.
        app.sendBroadcast(new Intent("com.velviria.action.ACTION_UPDATE_SETTING"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(now, text(R.id.alc_widget_calendar_date));
    }

    @Test
    public void festivalListOfTheMonth() {
        Calendar feb = Calendar.getInstance();
        feb.clear();
        feb.set(2024, Calendar.FEBRUARY, 1);
        // the month cache is process-wide: build this month with the current settings first
        AlmanacDataHelper.getAlmanacList(app, feb, false);
        // Sets up the service directly, so its factory can be driven without a bound RemoteViews
        // adapter.
        AlcWidgetService service = Robolectric.setupService(AlcWidgetService.class);
        android.widget.RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(
                new Intent(app, AlcWidgetService.class).putExtra("CALENDAR_MOTH", feb.getTimeInMillis()));
        // onDataSetChanged is called first because getCount and getViewAt are read afterwards,
        // just as the adapter would.
        factory.onDataSetChanged();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < factory.getCount(); i++) {
            // Each RemoteViews row is inflated into a throwaway parent; name and MM-dd date are
            // joined, so a row reads like "春节02-10".
            View row = factory.getViewAt(i).apply(app, new FrameLayout(app));
            names.add(((TextView) row.findViewById(R.id.alc_wdt_list_item_text)).getText().toString()
                    + ((TextView) row.findViewById(R.id.alc_wdt_list_item_date)).getText().toString());
        }
        assertTrue(names.toString(), names.contains("春节02-10") && names.contains("元宵节02-24"));
        // The list for February must not hold a March festival such as Women's Day.
        assertTrue(names.stream().noneMatch(n -> n.startsWith("妇女节")));
    }
}
