/*
 * Tests AppManager's download flow against TreasuryServer, judging each outcome by the
 * notification posted under the package name's hash code. item builds a BaoKuItemInfo from the
 * first served entry with a chosen package name and optional package file, and deletes any earlier
 * APK. download starts the item and waits for a given notification text. The cases cover the
 * finished install notification and its intent, tapping it to open the installer, an invalid
 * package, an empty file, pausing a stalled download, and resuming from a partial temp file
 * through an HTTP Range request. The other treasury tests import await from here.
 */
package oms.mmc.fortunetelling.cn.treasury.baoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import oms.mmc.fortunetelling.cn.treasury.TreasuryServer;
import oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.receiver.alarmreceiver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {
    private TreasuryServer server;
    private Application app;
    /**
     * Counts calls of the change callback handed to AppManager.
     */
    private int changes;

    @Before
    public void setUp() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        server = TreasuryServer.start();
        server.clear();
        app = RuntimeEnvironment.getApplication();
    }

    /** Lets the worker threads and the main looper run until done (at most 10 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms make the ten-second cap; the loop ends as soon as done holds. On
        // timeout it returns quietly, so the caller's next assertion reports the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Sleeping lets background threads progress, while idleFor advances the main looper's
            // clock and runs messages that have fallen due, including delayed ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private BaoKuItemInfo item(String packageName, String packageUrlFile) {
        // Only the first served entry's other fields, such as title and version, are reused; its
        // version gives every test APK the @1.1 suffix seen in the assertions.
        AppInfo info = new AppListSource("1").getAppInfos().get(0);
        info.setPackageName(packageName);
        if (packageUrlFile != null) {
            // With null, the entry keeps its served package URL.
            info.setPackageUrl(server.base + "/" + packageUrlFile);
        }
        // Removes a finished APK from earlier runs so each download starts without one.
        new File(alarmreceiver.APP_DIR, alarmreceiver.buildApkFileName(packageName, info.getVersionName())).delete();
        return new BaoKuItemInfo(info);
    }

    private Notification download(AppManager manager, BaoKuItemInfo item, String text) throws Exception {
        manager.startDownload(item);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is the package name's hashCode, so each package has its own
        // notification.
        int id = item.getAppInfo().getPackageName().hashCode();
        // Waits for the exact text, because one id is reused as a download moves from stage to
        // stage, as the pause case shows.
        await(() -> shadowOf(nm).getNotification(id) != null && text.equals(textOf(shadowOf(nm).getNotification(id))));
        Notification n = shadowOf(nm).getNotification(id);
        assertEquals(text, textOf(n));
        return n;
    }

    private static String textOf(Notification n) {
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void downloadEndsInInstallNotification() throws Exception {
        BaoKuItemInfo item = item("com.example.app01", null);
        // The lambda counts change callbacks so the test can check that AppManager reported at
        // least one.
        AppManager manager = new AppManager(app, () -> changes++);
        Notification n = download(manager, item, "下载完成，点击安装");
        assertEquals("应用01", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        // The content intent carries the anzhuang action and the APK's absolute path in the path
        // extra.
        Intent intent = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("anzhuang", intent.getAction());
        File apk = new File(alarmreceiver.APP_DIR, "com.example.app01@1.1.apk");
        assertEquals(apk.getAbsolutePath(), intent.getStringExtra("path"));
        // Parsing the file as a package archive shows that a whole, valid APK was written.
        assertNotNull(app.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0));
        assertTrue(changes > 0);
        // State is 0 after finishing; the stall case below shows 1 while the download is running.
        assertEquals(0, item.getState());
    }

    @Test
    public void notificationTapOpensInstaller() throws Exception {
        Notification n = download(new AppManager(app, () -> { }), item("com.example.app03", null), "下载完成，点击安装");
        // Sending the PendingIntent stands in for a tap; idling the looper delivers it so the
        // installer view is started.
        n.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("application/vnd.android.package-archive", started.getType());
        assertTrue(started.getData().getPath().endsWith("com.example.app03@1.1.apk"));
        // The tap is also reported to the stats server in the background.
        await(() -> server.stats.stream().anyMatch(q -> q.contains("name=zhuomianbaoku_notification")));
        assertTrue(server.stats.stream().anyMatch(q -> q.contains("notification=com.example.app03")));
    }

    @Test
    public void downloadErrorsPauseAndResume() throws Exception {
        AppManager manager = new AppManager(app, () -> { });
        // A file that is not an APK ends with the invalid-package text and leaves nothing under
        // the final APK name.
        download(manager, item("com.example.bad", "notapk.txt"), "安装包无效");
        assertFalse(new File(alarmreceiver.APP_DIR, "com.example.bad@1.1.apk").exists());
        // An empty body ends with the plain failure text.
        download(manager, item("com.example.empty", "empty.txt"), "下载失败");

        BaoKuItemInfo stalled = item("com.example.stall", "stall.txt");
        manager.startDownload(stalled);
        // Waits until the stalled transfer is in state 1 with some progress, so the toggle hits a
        // running download.
        await(() -> stalled.getState() == 1 && stalled.getProgress() > 0);
        assertEquals(1, stalled.getState());
        // Toggling a running download pauses it, and the same notification then shows the paused
        // text.
        manager.toggleDownload(stalled);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> "已暂停".equals(textOf(shadowOf(nm).getNotification("com.example.stall".hashCode()))));
        assertEquals("已暂停", textOf(shadowOf(nm).getNotification("com.example.stall".hashCode())));

        BaoKuItemInfo resumed = item("com.example.resume", null);
        byte[] apk = Files.readAllBytes(new File("stubs/server/treasury/app.apk").toPath());
        new File(alarmreceiver.CACHE_DIR).mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(alarmreceiver.CACHE_DIR, "com.example.resume@1.1.apk.temp"))) {
            out.write(apk, 0, 100);
        }
        download(manager, resumed, "下载完成，点击安装");
        // The manager asked only for the bytes from offset 100, the size of the seeded file, and
        // the archive check shows that the joined file is a valid APK.
        assertTrue(server.requests.contains("/app.apk Range=bytes=100-"));
        assertNotNull(app.getPackageManager().getPackageArchiveInfo(alarmreceiver.APP_DIR + "/com.example.resume@1.1.apk", 0));
    }
}
