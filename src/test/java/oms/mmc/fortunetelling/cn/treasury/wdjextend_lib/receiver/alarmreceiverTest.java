package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import java.io.File;
import oms.mmc.fortunetelling.cn.treasury.TreasuryServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class alarmreceiverTest {
    private TreasuryServer server;
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        server = TreasuryServer.start();
        server.clear();
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // The assertions tie these values to the output: taskname and version form the APK name,
        // title becomes the notification title, and url is the file fetched.
        prefs.edit().putString("url", server.base + "/app.txt").putString("taskname", "com.example.back")
                .putString("title", "推荐应用").putString("version", "2.0").commit();
        // Removes an APK left by earlier runs, so the existence check below proves a fresh
        // download.
        new File(alarmreceiver.APP_DIR, "com.example.back@2.0.apk").delete();
    }

    private void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected, available network of the given type; only the type differs between
        // the tests.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0,
                true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void wifiDownloadsRecommendedApp() throws Exception {
        network(ConnectivityManager.TYPE_WIFI);
        // An explicit intent naming the receiver class delivers the broadcast straight to it.
        app.sendBroadcast(new Intent().setClassName(app, alarmreceiver.class.getName()));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls for up to ten seconds for the download stat, idling the main looper each round so
        // queued main-thread messages run.
        for (int i = 0; i < 200 && !server.stats.stream().anyMatch(q -> q.contains("name=backbaoku_down")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(server.stats.stream().anyMatch(q -> q.contains("back_PackageInfo=com.example.back")));
        assertTrue(new File(alarmreceiver.APP_DIR, "com.example.back@2.0.apk").exists());
        // lasttime holds a positive timestamp once the receiver has run.
        assertTrue(prefs.getLong("lasttime", 0) > 0);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("推荐应用", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("下载完成，点击安装", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void mobileNetworkFetchesNothing() {
        network(ConnectivityManager.TYPE_MOBILE);
        app.sendBroadcast(new Intent().setClassName(app, alarmreceiver.class.getName()));
        // Runs pending main-thread work once before checking that the server saw nothing.
        shadowOf(Looper.getMainLooper()).idle();
        // No request of any kind, not even a stat, reaches the server on mobile data.
        assertTrue(server.requests.isEmpty());
        assertFalse(new File(alarmreceiver.APP_DIR, "com.example.back@2.0.apk").exists());
    }
}
