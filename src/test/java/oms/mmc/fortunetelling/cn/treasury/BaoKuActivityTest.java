/*
 * Runs BaoKuActivity against a local TreasuryServer that serves the app list and package files and
 * records stats queries. One test waits for the twelve-entry list and taps the first row's button.
 * It then follows the download through the row state, the finished notification, the file in
 * alarmreceiver.APP_DIR and a stats request. The other test points the list URL at an unreachable
 * address, checks that the empty layout appears, and checks that the reload button recovers once
 * the server is started.
 */
package oms.mmc.fortunetelling.cn.treasury;

import static oms.mmc.fortunetelling.cn.treasury.baoku.AppManagerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import java.io.File;
import oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.receiver.alarmreceiver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaoKuActivityTest {
    private TreasuryServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        server = TreasuryServer.start();
        // Clears what the shared server has recorded before the test uses it.
        server.clear();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void listDownloadsFromItsRow() throws Exception {
        // Deleting an earlier APK keeps row 0 not yet downloaded, so its button starts with the
        // download text.
        new File(alarmreceiver.APP_DIR, "com.example.app01@1.1.apk").delete();
        BaoKuActivity activity = Robolectric.setupActivity(BaoKuActivity.class);
        ListView list = activity.findViewById(R.id.baoku_listview);
        // Loading is asynchronous; await polls until the list is shown and has laid out at least
        // one row.
        await(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        assertEquals(12, list.getAdapter().getCount());
        Button button = list.getChildAt(0).findViewById(R.id.baoku_item_install_btn);
        assertEquals("下载", button.getText().toString());
        button.performClick();
        // Builds a fresh row view for item 0 to read the item's state after the click.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.baoku_item_download_wait_text).getVisibility());
        assertEquals("下载中", ((Button) row.findViewById(R.id.baoku_item_install_btn)).getText().toString());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits until the first notification carries the finished-download text that the other
        // treasury tests also expect.
        await(() -> !shadowOf(nm).getAllNotifications().isEmpty() && "下载完成，点击安装".equals(String.valueOf(
                shadowOf(nm).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT))));
        assertTrue(new File(alarmreceiver.APP_DIR, "com.example.app01@1.1.apk").exists());
        // The download stat is sent in the background, so it is awaited separately from the file
        // check.
        await(() -> server.stats.stream().anyMatch(q -> q.contains("name=baokulist_down")));
        assertTrue(server.stats.stream().anyMatch(q -> q.contains("down_PackageInfo=com.example.app01")));
    }

    @Test
    public void unreadableListShowsReload() throws Exception {
        // Port 1 on localhost refuses connections, so the first list fetch fails.
        System.setProperty("treasury.list.url", "http://127.0.0.1:1/list.xml");
        BaoKuActivity activity = Robolectric.setupActivity(BaoKuActivity.class);
        View empty = activity.findViewById(R.id.baoku_empty_layout);
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The server is started before reload is pressed so the retry can reach a working list.
        TreasuryServer.start();
        activity.findViewById(R.id.baoku_reload_btn).performClick();
        ListView list = activity.findViewById(R.id.baoku_listview);
        await(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(12, list.getAdapter().getCount());
        // A successful reload hides the empty layout again.
        assertEquals(View.GONE, empty.getVisibility());
    }
}
