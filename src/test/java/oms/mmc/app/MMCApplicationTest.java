/*
 * Uses MMCApplication as the Robolectric application to check debug logging into the log folder,
 * the upload task that removes cached logs, and the update check that shows an UpdateDialog only
 * once an update is reported. setUp marks external storage mounted before initCacheDir, so the log
 * folder resolves on it.
 */
package oms.mmc.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.os.SystemClock;
import com.umeng.update.UpdateResponse;
import java.io.File;
import java.io.FileWriter;
import oms.mmc.util.LogUtil;
import oms.mmc.widget.UpdateDialog;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = MMCApplication.class)
public class MMCApplicationTest {
    private MMCApplication app;

    @Before
    public void setUp() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        app = (MMCApplication) RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        app.initCacheDir();
    }

    @Test
    public void startTurnsDebugLoggingOnAndErrorsGoToTheLogFolder() {
        // isDebug is already true here, set while the application started.
        assertTrue(LogUtil.isDebug);
        assertTrue(LogUtil.getLogDir().endsWith("Immortal/.log/baitaisui"));
        LogUtil.e("x");
        assertTrue(new File(LogUtil.getLogDir(), "error.log").exists());
    }

    @Test
    public void cachedLogsAreSentAndDeleted() throws Exception {
        File log = new File(LogUtil.getLogDir(), "error.log");
        FileWriter writer = new FileWriter(log);
        writer.write("x\n");
        writer.close();
        // run() is called directly on the test thread, so the deletion can be checked right after.
        new CacheUploadTask(app).run();
        assertFalse(log.exists());
        // A second upload with nothing cached is expected to run without throwing.
        app.uploadCachedLogs();
    }

    @Test
    public void updateCheckShowsNothingWithoutAnUpdate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final boolean[] updated = {false};
        UpdateListener listener = new UpdateListener() {
            @Override
            public void onUpdate() {
                updated[0] = true;
            }
        };
        // The check itself shows no dialog here; the dialog only comes through UpdateCallback when
        // an update is found.
        app.checkUpdate(activity, true, listener);
        assertNull(ShadowDialog.getLatestDialog());
        new UpdateCallback(app, activity, true, listener).onUpdateFound(new UpdateResponse());
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        // The listener is told once the found update has been shown.
        assertTrue(updated[0]);
    }
}
