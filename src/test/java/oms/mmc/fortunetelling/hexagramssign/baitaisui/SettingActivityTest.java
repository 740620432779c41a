/*
 * Robolectric tests for SettingActivity. They cover its rows that open the shop, the about page,
 * sharing, rating and the check action, plus the restore row that syncs orders from an OrderServer
 * and reports through toasts. setUp clears the OrderSyncManager singleton by reflection, then
 * starts the tab host activity and then SettingActivity. restore clicks the row, checks the first
 * toast and waits for a second one. restoreOrderOf wraps that call with a server whose reply is
 * JSON nested inside JSON strings.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import oms.mmc.config.AppConfig;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.order.OrderStore;
import oms.mmc.ordersync.OrderSyncManager;
import oms.mmc.pay.OrderServer;
import oms.mmc.pay.PersonInfo;
import oms.mmc.user.PersonStore;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity settings;

    @Before
    public void setUp() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Setting the static "instance" field to null makes each test get a new sync manager
        // rather than one left over from an earlier test.
        Field instance = OrderSyncManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Robolectric.setupActivity(Taisui_MainActivity_tabhost.class);
        settings = Robolectric.setupActivity(SettingActivity.class);
    }

    @After
    public void tearDown() {
        PersonStore.close();
    }

    /**
     * Calls a public click handler by name with a null View, then returns the next started
     * activity's intent, or null if none was started.
     */
    private Intent click(String method) throws Exception {
        SettingActivity.class.getMethod(method, View.class).invoke(settings, (View) null);
        return shadowOf(settings).getNextStartedActivity();
    }

    private String browserTitle(Intent intent) {
        // Builds WebBrowserActivity from the captured intent so the title it shows in its top bar
        // can be read.
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
        return browser.getTopBar().getTopTextView().getText().toString();
    }

    @Test
    public void theRowsOpenTheShopAboutShareAndRating() throws Exception {
        assertEquals(settings.getString(R.string.taisui_app_name), settings.getTopBar().getTopTextView().getText().toString());
        assertEquals(View.GONE, settings.findViewById(R.id.weixin_item).getVisibility());

        Intent shop = click("onClickMarket");
        assertEquals(AppConfig.shopIndexUrl, shop.getDataString());
        assertEquals("在线商城", browserTitle(shop));
        assertEquals(AppConfig.mllUrl, click("onClickaboutwe").getDataString());
        Intent share = click("onClickShare");
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(settings.getString(R.string.taisui_share), send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(click("onClickEvaluate").getDataString().startsWith("market://details?id="));
        click("onClickJiancha");
        // The check action shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        settings.getTopBar().getLeftButton().performClick();
        assertTrue(settings.isFinishing());
    }

    private void restore() throws Exception {
        View row = settings.findViewById(R.id.diandeng_layout);
        ShadowToast.reset();
        row.performClick();
        // The text5 toast appears at once on click; the wait below then lasts until a second
        // toast, the restore result, has been shown.
        assertEquals(settings.getString(R.string.taisui_dingdeng_text5), ShadowToast.getTextOfLatestToast());
        OrderServer.idleUntil(() -> ShadowToast.shownToastCount() > 1);
    }

    /** Restores against an order server answering a new sync key and one order of the given import type. */
    private void restoreOrderOf(String importType) throws Exception {
        // The birthday is passed here in milliseconds, 631152000000, and appears in the content as
        // seconds, 631152000, the same instant.
        String id = new PersonInfo("张三", 0, 631152000000L, 1, "QiFuMingDeng").getId();
        String content = "{\"name\":\"张三\",\"birthday\":631152000,\"datetype\":1,\"pay_item\":1,\"gongde\":21,"
                + "\"xingjunday\":0,\"shengnianday\":0,\"zhinianday\":21,\"time\":" + System.currentTimeMillis()
                + ",\"id\":\"" + id + "\"}";
        // servicecontent holds the order content as a quoted string, not a nested object, so the
        // client must parse it twice.
        String orders = "{\"synckey\":\"s1\",\"orders\":[{\"id\":\"1\",\"importtype\":\"" + importType + "\",\"servicecontent\":"
                + org.json.JSONObject.quote(content) + "}]}";
        OrderServer server = new OrderServer();
        // The outer reply quotes the orders JSON once more: status 1 with content as a string.
        server.answer = "{\"status\":1,\"content\":" + org.json.JSONObject.quote(orders) + "}";
        try {
            restore();
        } finally {
            // The server is stopped even when an assertion inside restore fails.
            server.stop();
        }
    }

    @Test
    public void aRestoreWithNewOrdersLocksTheRow() throws Exception {
        restoreOrderOf("baitaisui");
        assertEquals(settings.getString(R.string.taisui_dingdeng_text1), ShadowToast.getTextOfLatestToast());
        // The row is locked after the toast, so the test waits for it before asserting.
        OrderServer.idleUntil(() -> !settings.findViewById(R.id.diandeng_layout).isClickable());
        assertFalse(settings.findViewById(R.id.diandeng_layout).isClickable());
        // A successful restore leaves a positive timestamp under "mmc_pbck_last" in default
        // preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getLong("mmc_pbck_last", 0) > 0);
    }

    @Test
    public void aRestoreWithoutOrdersLeavesTheRowOpen() throws Exception {
        // Threads alive before the restore are recorded so that only toast threads started by this
        // test are checked.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        restore();
        assertEquals(settings.getString(R.string.taisui_dingdeng_text2), ShadowToast.getTextOfLatestToast());
        assertTrue(settings.findViewById(R.id.diandeng_layout).isClickable());
        // the toast's thread ends once its toast has had its time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Each new SettingToastThread gets up to 5 seconds to end and must then be dead.
            if (t instanceof SettingToastThread && !before.contains(t)) {
                t.join(5000);
                assertFalse(t.isAlive());
            }
        }
    }

    @Test
    public void aRestoreWithOnlyOtherAppsOrdersLeavesTheRowOpen() throws Exception {
        // An order whose import type is "lingfu" is received but not stored as this app's order,
        // so the row stays open and nothing is saved under "QiFuMingDeng".
        restoreOrderOf("lingfu");
        assertEquals(settings.getString(R.string.taisui_dingdeng_text2), ShadowToast.getTextOfLatestToast());
        assertTrue(settings.findViewById(R.id.diandeng_layout).isClickable());
        assertEquals(0, OrderStore.getOrders(settings, "QiFuMingDeng").size());
    }
}
