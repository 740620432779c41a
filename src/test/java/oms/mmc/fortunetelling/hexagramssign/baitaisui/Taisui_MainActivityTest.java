/*
 * Robolectric tests of the home screen. setUp marks the guide as shown, and every test except the
 * migration test also presets the not-first-run flag. Tests cover the default person's name, birth
 * date and luck bar, the links to other screens, moving old database users into PersonStore
 * exactly once, the new-year dialog window built from eight stored timestamps, and the daily
 * reminder alarm and notification. The luck bar fills on background threads, so tearDown and the
 * first home test wait for those threads and drain the main looper before continuing.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.util.Calendar;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import oms.mmc.app2.DadePreferences;
import oms.mmc.config.AppConfig;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;
import oms.mmc.util.DeviceFileUtils;
import oms.mmc.util.NotifyReceiver;
import oms.mmc.util.PreferenceUtils;
import oms.mmc.util.SQLiteDataHelper;
import oms.mmc.viewpaper.model.GuideConfig;

@RunWith(RobolectricTestRunner.class)
public class Taisui_MainActivityTest {
    /**
     * One birth timestamp shared by the saved person and the old database row, so the shown date
     * can be compared with formatDateTime(BIRTH).
     */
    private static final long BIRTH = 641959200000L;
    private Context ctx;

    @Before
    public void setUp() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ctx = RuntimeEnvironment.getApplication();
        // Marks the guide as shown so it does not open over the screens under test.
        GuideConfig.setGuideShown(ctx);
    }

    @After
    public void tearDown() throws Exception {
        // Waits for bar threads started by this test before the store is closed under them.
        letProgressRun();
        PersonStore.close();
    }

    /** Lets the home screens' progress threads (~1 s + 20 ms a step) end, then handles their messages: the last one
     *  must leave the thread that handles it, this one, uninterrupted. */
    private static void letProgressRun() throws InterruptedException {
        Thread.sleep(4500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Thread.currentThread().isInterrupted());
    }

    private PersonMap saveDefaultPerson() {
        PersonMap person = PersonMap.newInstance("张三", 0, BIRTH, 0, "QiFuMingDeng");
        PersonStore.addPerson(ctx, person);
        // Setting the default id is what lets the home screen display this person and pass them on
        // to the altar.
        DadePreferences.setDefaultPersonId(ctx, person.getID());
        return person;
    }

    private void notFirstRun() {
        // A true guide_activity flag marks the run as not the first, which skips the migration
        // dialog.
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean("guide_activity", true).commit();
    }

    /**
     * Clicks the view and returns the class of the activity it started; each call consumes one
     * entry from the started-activity queue.
     */
    private String started(Taisui_MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeShowsTheDefaultPersonFillsTheLuckBarAndOpensItsScreens() throws Exception {
        letProgressRun(); // home screens of earlier tests may still be running their bars
        PersonMap person = saveDefaultPerson();
        notFirstRun();
        Taisui_MainActivity activity = Robolectric.setupActivity(Taisui_MainActivity.class);

        assertEquals("张三", ((TextView) activity.findViewById(R.id.taisui_user_name)).getText().toString());
        assertEquals(DeviceFileUtils.formatDateTime(BIRTH), ((TextView) activity.findViewById(R.id.taisui_user_day)).getText().toString());
        letProgressRun();
        int progress = ((ProgressBar) activity.findViewById(R.id.taisui_progressBar)).getProgress();
        // The bar must end exactly at the activity's value, which must lie between 50 and 100
        // inclusive.
        assertEquals(activity.value, progress);
        assertTrue(progress >= 50 && progress <= 100);

        activity.findViewById(R.id.taisui_start_baitaisui_ib).performClick();
        ShadowActivity.IntentForResult xingjun = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Taisui_xingjun_activity.class.getName(), xingjun.intent.getComponent().getClassName());
        // The altar is started for a result with request code 1, and the default person is passed
        // under the PersonMap extra.
        assertEquals(1, xingjun.requestCode);
        assertEquals(person.getID(), ((PersonMap) xingjun.intent.getSerializableExtra("PersonMap")).getID());
        assertEquals(SettingActivity.class.getName(), started(activity, R.id.taisui_setting));
        assertEquals(AddPersonActivity.class.getName(), started(activity, R.id.taisui_zengjia_user_iv));
        assertEquals(ZaixiancesuanActivity.class.getName(), started(activity, R.id.taisui_more));
        Calendar now = Calendar.getInstance();
        // The expected rule is that the view is shown up to and including February 17, e.g.
        // visible on Feb 17 and hidden on Feb 18.
        boolean huanShown = now.get(Calendar.MONTH) < Calendar.FEBRUARY
                || now.get(Calendar.MONTH) == Calendar.FEBRUARY && now.get(Calendar.DAY_OF_MONTH) <= 17;
        assertEquals(huanShown, activity.findViewById(R.id.taisui_huantaisui).getVisibility() == View.VISIBLE);
    }

    @Test
    public void withoutAPersonBaitaisuiAsksForOne() {
        notFirstRun();
        Taisui_MainActivity activity = Robolectric.setupActivity(Taisui_MainActivity.class);
        assertEquals(AddPersonActivity.class.getName(), started(activity, R.id.taisui_start_baitaisui_ib));
    }

    @Test
    public void theFirstRunMovesTheOldUsersOnce() {
        // Builds an old UserInfo row with gongde 12 and buy data keyed by that name, the state the
        // first run migrates from.
        ContentValues row = new ContentValues();
        row.put("userName", "张三");
        row.put("userBirthdate", BIRTH);
        row.put("userGongDe", 12);
        SQLiteDataHelper old = new SQLiteDataHelper(ctx);
        old.getWritableDatabase().insert("UserInfo", null, row);
        old.close();
        ctx.getSharedPreferences("dianDeng_buyData", 0).edit()
                .putString("张三_Buy", "{\"buy_long\":0,\"all_buy_long\":-1,\"buy_time\":0}").commit();

        // notFirstRun is not called here, so this launch counts as the first and shows the
        // migration dialog.
        Taisui_MainActivity first = Robolectric.setupActivity(Taisui_MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.taisui_first_ib).performClick();
        assertFalse(dialog.isShowing());
        PersonMap moved = PersonStore.getPerson(ctx, DadePreferences.getDefaultPersonId(ctx));
        assertEquals("张三", moved.getName());
        // The moved person is expected to get 365 zhinian days and keep the old gongde of 12.
        assertEquals(365, moved.getInt("PersonZhinianDays"));
        assertEquals(12, moved.getInt("Person_gongde"));

        // Clears the recorded dialog, so a null latest dialog after the second launch proves that
        // none was shown.
        ShadowDialog.reset();
        Robolectric.setupActivity(Taisui_MainActivity.class);
        // Still one person, so the second launch did not migrate the old row again.
        assertEquals(1, PersonStore.getAllPersons(ctx).size());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Stores eight day keys: the first at first, and key i (1 to 7) at first + (i+1) hours, e.g.
     * key 1 at first+2h and key 7 at first+8h. This lets a test place now inside or outside the
     * window by a few hours.
     */
    private void newYearFrom(long first) {
        String[] keys = {AppConfig.firstDayKey, AppConfig.secondDayKey, AppConfig.thirdDayKey, AppConfig.fourthDayKey,
                AppConfig.fifthDayKey, AppConfig.sixthDayKey, AppConfig.seventhDayKey, AppConfig.eightDayKey};
        PreferenceUtils.saveLong(ctx, keys[0], first);
        for (int i = 1; i < keys.length; i++) {
            PreferenceUtils.saveLong(ctx, keys[i], first + (i + 1) * 3600000L);
        }
    }

    @Test
    public void theNewYearDialogShowsThatDaysTextUntilSeen() {
        notFirstRun();
        // One hour after the first key falls before the second key, so text index 0 is expected.
        newYearFrom(System.currentTimeMillis() - 3600000L);
        ActivityController<Taisui_MainActivity> controller = Robolectric.buildActivity(Taisui_MainActivity.class).setup();
        Taisui_MainActivity activity = controller.get();
        String text = ctx.getResources().getStringArray(R.array.new_year_text)[0];
        assertTrue(activity.newYearDialog.isShowing());
        assertEquals(text, activity.newYearDayText.getText().toString());

        activity.newYearDialog.findViewById(R.id.newyear_more_custom).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(AppConfig.newYearUrl, browser.getDataString());
        assertFalse(activity.newYearDialog.isShowing());
        // The day's text is used as the preference key marking it seen.
        assertTrue(PreferenceUtils.getBoolean(ctx, text));

        // After a pause and resume, the seen flag keeps the dialog from showing again.
        controller.pause().resume();
        assertFalse(activity.newYearDialog.isShowing());
    }

    @Test
    public void noNewYearDialogOutsideTheWindow() {
        notFirstRun();
        // Ten hours back puts now after the last key at first+8h, so no dialog object is created.
        newYearFrom(System.currentTimeMillis() - 10 * 3600000L);
        Taisui_MainActivity activity = Robolectric.setupActivity(Taisui_MainActivity.class);
        assertNull(activity.newYearDialog);
    }

    @Test
    public void homeArmsTheDailyReminderAndAReminderOpensTheTabHost() {
        PersonMap person = saveDefaultPerson();
        notFirstRun();
        // Sets the reminder hour to the next hour of the day, wrapping 23 to 0; the test expects
        // the first trigger on tomorrow's date at that hour.
        int hour = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) % 24;
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putInt("hour", hour).commit();
        Robolectric.setupActivity(Taisui_MainActivity.class);
        // Runs posted work so the alarm has been set before it is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));

        // Uses message index 10: the notification must show taisui_push_message[10], and its
        // content intent must target the tab host.
        NotifyReceiver.remindPerson(ctx, person.getID(), 10);
        Notification n = shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        // Inflates the RemoteViews against ctx to read the text as it would be shown.
        View shown = n.contentView.apply(ctx, null);
        assertEquals(ctx.getResources().getStringArray(R.array.taisui_push_message)[10],
                ((TextView) shown.findViewById(R.id.push_message_textView_noti_layout)).getText().toString());
        assertEquals(Taisui_MainActivity_tabhost.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
