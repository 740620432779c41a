/*
 * Robolectric tests of the splash screen. Starting LoadingActivity is expected to hide its top
 * bar, have no action bar, send a broadcast to NotifyReceiver and store the new-year first day.
 * After three seconds of main-looper time it should open the tab host, start SaveOrderService and
 * finish. A second test checks that a preset flag leaves the stored dates untouched.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import java.text.SimpleDateFormat;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.config.AppConfig;
import oms.mmc.pay.service.SaveOrderService;
import oms.mmc.util.NotifyReceiver;
import oms.mmc.util.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    private Context ctx;

    @Before
    public void setUp() {
        // Sets Robolectric's clock to the wall clock, so date-based code in the activity sees
        // today's real date.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ctx = RuntimeEnvironment.getApplication();
    }

    @Test
    public void theSplashOpensTheTabHostAfterThreeSeconds() throws Exception {
        LoadingActivity activity = Robolectric.setupActivity(LoadingActivity.class);
        assertEquals(View.GONE, activity.getTopBar().getVisibility());
        assertNull(activity.getActionBar());
        // Index 0 is the earliest broadcast recorded for the application, so the reminder must be
        // the first one sent.
        Intent reminder = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(NotifyReceiver.class.getName(), reminder.getComponent().getClassName());
        // The expected date is parsed in the JVM default time zone, so it matches only if the
        // activity stores local midnight of that day in the same zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2016-02-08").getTime(),
                PreferenceUtils.getLong(ctx, AppConfig.firstDayKey));

        // The main looper is paused, so the delayed navigation runs only once looper time moves
        // forward by three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(Taisui_MainActivity_tabhost.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(SaveOrderService.class.getName(),
                shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theNewYearDatesAreStoredOnlyOnce() {
        // With this flag already true, the activity must skip writing the new-year dates, so the
        // value 42 saved below should survive setup unchanged.
        PreferenceUtils.saveBoolean(ctx, "is_new_year_info_put", true);
        PreferenceUtils.saveLong(ctx, AppConfig.firstDayKey, 42L);
        Robolectric.setupActivity(LoadingActivity.class);
        assertEquals(42L, PreferenceUtils.getLong(ctx, AppConfig.firstDayKey));
    }
}
