/*
 * Drives DefaultActionHandler's download path from a finished download: the helper, observer and
 * handler are wired by hand, a fake APK is placed where the handler looks, a success message is
 * sent, and the test checks the install intent and that the handler is dropped.
 */
package com.velviria.core.action.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;

import com.velviria.core.action.download.DownloadHelper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadHandlerTest {

    @Test
    public void finishedDownloadOpensInstaller() throws Exception {
        // Aligns the shadowed SystemClock with the real wall clock before any timed code runs.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Application app = RuntimeEnvironment.getApplication();
        // the fields as startDownload sets them for {"packname":"p","version":"1"} (the SDK 35 host refuses
        // DownloadManager's "mmcumpush" directory, so the job starts here, at the finished download)
        DefaultActionHandler owner = new DefaultActionHandler();
        owner.downloadHelper = new DownloadHelper((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        owner.observer = new DownloadObserver(owner);
        owner.handler = new DownloadHandler(owner, app, Looper.getMainLooper());
        // Registered on the download content URI as a running job would have it, so the finishing
        // step finds it in place.
        app.getContentResolver().registerContentObserver(DownloadHelper.CONTENT_URI, true, owner.observer);
        owner.apkName = "p_1.apk";
        File apk = new File(Environment.getExternalStorageDirectory(), "mmcumpush/p_1.apk");
        // The parent folder is made first because the shadowed external storage starts empty; the
        // two bytes only give the file some content.
        apk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{'P', 'K'});
        }

        // The message carries what 0, arg1 2, arg2 2 and the success status as obj; idle() then
        // runs it on the main looper.
        owner.handler.sendMessage(owner.handler.obtainMessage(0, 2, 2, DownloadManager.STATUS_SUCCESSFUL));
        shadowOf(Looper.getMainLooper()).idle();

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("file://" + apk.getAbsolutePath(), install.getDataString());
        // The handler field is expected to be cleared once the install has been started.
        assertNull(owner.handler);
    }
}
