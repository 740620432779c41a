/*
 * Tests the WDJDemo grid of apps fed by TreasuryServer. start opens the activity and waits until
 * the spinner is gone and the pager's first page holds ten cells; grid and name read those cells.
 * The cases cover the ten names and the page dots, a list shorter than ten that keeps the spinner,
 * tapping a missing app to download it and an installed app to open it, a same-day restart served
 * from cache while the list address is unreachable, and the two bottom links.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib;

import static oms.mmc.fortunetelling.cn.treasury.baoku.AppManagerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.io.File;
import oms.mmc.app.WebBrowserActivity;
import oms.mmc.fortunetelling.cn.treasury.BaoKuActivity;
import oms.mmc.fortunetelling.cn.treasury.R;
import oms.mmc.fortunetelling.cn.treasury.TreasuryServer;
import oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.receiver.alarmreceiver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WDJDemoTest {
    private TreasuryServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        server = TreasuryServer.start();
        server.clear();
        app = RuntimeEnvironment.getApplication();
    }

    private WDJDemo start() throws Exception {
        WDJDemo demo = Robolectric.setupActivity(WDJDemo.class);
        // Waits for ten laid-out cells, not just loaded data, so name() can read any of them.
        await(() -> demo.findViewById(R.id.progress).getVisibility() == View.GONE && grid(demo).getChildCount() == 10);
        return demo;
    }

    private static GridView grid(WDJDemo demo) {
        // The first child of the pager view is the first page's grid.
        return (GridView) ((ViewGroup) demo.findViewById(R.id.pager)).getChildAt(0);
    }

    private static String name(WDJDemo demo, int cell) {
        return ((TextView) grid(demo).getChildAt(cell).findViewById(R.id.tv_item)).getText().toString();
    }

    @Test
    public void gridShowsTenApps() throws Exception {
        WDJDemo demo = start();
        assertEquals(View.VISIBLE, demo.findViewById(R.id.pager).getVisibility());
        for (int i = 0; i < 10; i++) {
            // Names follow list order with two-digit numbering, 应用01 to 应用10.
            assertEquals(String.format("应用%02d", i + 1), name(demo, i));
        }
        // One dot in the page indicator means the ten apps fit on a single page.
        assertEquals(1, ((LinearLayout) demo.findViewById(R.id.point_group)).getChildCount());
        await(() -> server.stats.stream().anyMatch(q -> q.contains("name=zhuomianbaoku_click")));
        // Showing the grid sends a zhuomianbaoku_click stat with zhuomian_PackageInfo=local.
        assertTrue(server.stats.stream().anyMatch(q -> q.contains("zhuomian_PackageInfo=local")));
    }

    @Test
    public void aListOfFewerThanTenAppsKeepsTheSpinner() throws Exception {
        // Points the list at a server file with fewer than ten entries before the activity reads
        // the property.
        System.setProperty("treasury.list.url", server.base + "/short.xml");
        WDJDemo demo = Robolectric.setupActivity(WDJDemo.class);
        // Reads appManager and loading on the activity directly to wait until the one-entry list
        // has been fully handled.
        await(() -> demo.appManager.getItems().size() == 1 && !demo.loading);
        TreasuryServer.start();
        // With a single item, the spinner stays visible and no grid replaces it.
        assertEquals(View.VISIBLE, demo.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void tapDownloadsOrOpens() throws Exception {
        // Makes com.example.app02 an installed app with a launcher activity, so a tap on it can
        // open the app instead of downloading it.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.app02";
        shadowOf(app.getPackageManager()).installPackage(installed);
        ComponentName main = new ComponentName("com.example.app02", "com.example.app02.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
        new File(alarmreceiver.APP_DIR, "com.example.app01@1.1.apk").delete();

        WDJDemo demo = start();
        assertEquals("应用01", name(demo, 0));
        // Being installed moves 应用02 from the second cell to the last.
        assertEquals("应用02", name(demo, 9));
        // Tapping app01, which is neither installed nor downloaded, runs a download that ends in
        // the finished notification.
        grid(demo).getChildAt(0).performClick();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> !shadowOf(nm).getAllNotifications().isEmpty() && "下载完成，点击安装".equals(String.valueOf(
                shadowOf(nm).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT))));
        assertTrue(new File(alarmreceiver.APP_DIR, "com.example.app01@1.1.apk").exists());

        grid(demo).getChildAt(9).performClick();
        // Runs the main looper so the launch triggered by the tap is recorded before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("com.example.app02", shadowOf(demo).getNextStartedActivity().getComponent().getPackageName());
        await(() -> server.stats.stream().anyMatch(q -> q.contains("name=zhuomianbaoku_open")));
        // The download and the open each send their own stat that names the package.
        assertTrue(server.stats.stream().anyMatch(q -> q.contains("name=zhuomianbaoku_down") && q.contains("com.example.app01")));
        assertTrue(server.stats.stream().anyMatch(q -> q.contains("name=zhuomianbaoku_open") && q.contains("com.example.app02")));
    }

    @Test
    public void sameDayRestartUsesTheCache() throws Exception {
        start();
        // Marks the list as updated now, which lets the next start use its cached copy.
        app.getSharedPreferences("settings", 0).edit().putLong("updateday", System.currentTimeMillis()).commit();
        // An unreachable list URL shows that the second start fetches nothing from the network.
        System.setProperty("treasury.list.url", "http://127.0.0.1:1/list.xml");
        // start() still waits for ten cells, which here can only come from the cache.
        WDJDemo again = start();
        TreasuryServer.start();
        assertEquals(View.GONE, again.findViewById(R.id.progress).getVisibility());
        assertEquals("应用01", name(again, 0));
        // The cached order matches the served order, from 应用01 to 应用10.
        assertEquals("应用10", name(again, 9));
    }

    @Test
    public void bottomLinksOpenPortalAndList() throws Exception {
        WDJDemo demo = start();
        demo.findViewById(R.id.tv_left).performClick();
        Intent browser = shadowOf(demo).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The left link opens WebBrowserActivity with the portal address as its data.
        assertEquals("http://m.portal.example", browser.getDataString());
        demo.findViewById(R.id.tv_right).performClick();
        // The right link opens the full BaoKuActivity list.
        assertEquals(BaoKuActivity.class.getName(), shadowOf(demo).getNextStartedActivity().getComponent().getClassName());
    }
}
