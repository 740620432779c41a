/*
 * Robolectric tests, in a Chinese locale, for the widget plugin's MainActivity and
 * SettingActivity. Without the partner app installed, either screen opens an InstallDialog that
 * leads to the partner's market page. After installPartner registers the app, they open a
 * SettingDialog instead. A changed setting is saved through SettingsHelper and announced by one
 * ACTION_UPDATE_SETTING broadcast. setUp runs WidgetInitializer before each test, and
 * installPartner must be called before the activity is built.
 */
package oms.mmc.plug.widget.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.Spinner;
import oms.mmc.plug.widget.WidgetInitializer;
import oms.mmc.plug.widget.modul.R;
import oms.mmc.plug.widget.setting.SettingsHelper;
import oms.mmc.plug.widget.ui.dialog.InstallDialog;
import oms.mmc.plug.widget.ui.dialog.SettingDialog;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class MainActivityTest {
    private static final String PARTNER = "oms.mmc.app.almanac_inland";
    private Application app;

    @Before
    public void setUp() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        app = RuntimeEnvironment.getApplication();
        new WidgetInitializer(app).init();
    }

    private void installPartner() {
        // Registering a launcher activity for the partner package makes package manager queries
        // see the partner app as installed.
        ComponentName main = new ComponentName(PARTNER, PARTNER + ".MainActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /**
     * Counts only broadcasts with the update-setting action; the tests expect either 0 or 1.
     */
    private long updateBroadcasts() {
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.velviria.action.ACTION_UPDATE_SETTING".equals(i.getAction())).count();
    }

    @Test
    public void installPromptOpensTheMarket() {
        // No partner is installed here, so the install prompt is the dialog shown.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof InstallDialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.alc_install_shuli_btn).performClick();
        // Runs posted main-thread work before reading the started activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + PARTNER, market.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnInstallPromptClosesTheScreen() {
        // Pressing back on the install prompt finishes SettingActivity as well.
        Activity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingWeekHeadBroadcastsUpdate() {
        installPartner();
        // The "onpensetting" extra set to "open" makes SettingActivity show its settings dialog.
        Intent open = new Intent(app, SettingActivity.class).putExtra("onpensetting", "open");
        Activity activity = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SettingDialog);
        assertTrue(dialog.isShowing());
        Spinner week = (Spinner) dialog.findViewById(R.id.alc_dialog_spinner_weekfirst);
        assertEquals(0, week.getSelectedItemPosition());
        week.setSelection(1);
        // The listener is called directly with position 1, so the dialog records the change at
        // once instead of relying on layout passes.
        week.getOnItemSelectedListener().onItemSelected(week, week.getSelectedView(), 1, 1);
        dialog.findViewById(R.id.alc_dialog_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Spinner position 1 is stored as week head 2.
        assertEquals(2, SettingsHelper.getWeekHead(app));
        assertEquals(1, updateBroadcasts());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterAChangeBroadcastsUpdateToo() {
        installPartner();
        Intent open = new Intent(app, SettingActivity.class).putExtra("onpensetting", "open");
        Activity activity = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner week = (Spinner) dialog.findViewById(R.id.alc_dialog_spinner_weekfirst);
        week.getOnItemSelectedListener().onItemSelected(week, week.getSelectedView(), 1, 1);
        // Leaving with back after a change saves and broadcasts just like the save button.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, SettingsHelper.getWeekHead(app));
        assertEquals(1, updateBroadcasts());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingNothingSendsNoBroadcast() {
        installPartner();
        Intent open = new Intent(app, SettingActivity.class).putExtra("onpensetting", "open");
        Robolectric.buildActivity(SettingActivity.class, open).setup();
        // Saving with no change sends no broadcast.
        ShadowDialog.getLatestDialog().findViewById(R.id.alc_dialog_save).performClick();
        assertEquals(0, updateBroadcasts());
    }

    @Test
    public void mainScreenOpensSettingsAndWallpaper() {
        installPartner();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the partner installed the main screen stays open, and its button shows the
        // SettingDialog.
        activity.findViewById(R.id.alc_show_dialog).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SettingDialog);
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.alc_dialog_setting_wallper).performClick();
        // The wallpaper button starts a chooser that wraps an ACTION_SET_WALLPAPER intent.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SET_WALLPAPER, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals("设置壁纸", chooser.getStringExtra(Intent.EXTRA_TITLE));
    }
}
