/*
 * Tests LogUtil's debug switch and saving to a file, and PackageUtils.getPackageString.
 * setDebug(true) is expected to raise all four static flags. With saving on and a temporary
 * directory set, only the error line lands in error.log. The package string is empty until the
 * shadow package info is given a signature, and then it equals that signature's string.
 */
package oms.mmc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.os.SystemClock;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {
    /**
     * Gives each test a fresh directory, deleted when the test ends.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void errorLinesAreSavedWhileSavingIsOn() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        LogUtil.setDebug(true);
        assertTrue(LogUtil.debug && LogUtil.enabled && LogUtil.showLog && LogUtil.isDebug);
        LogUtil.setSaveToSd(true);
        LogUtil.setLogDir(tmp.getRoot().getPath());
        // This debug line is logged but does not reach the file, since only "x\n" is read back.
        LogUtil.d("tag", "debug line");
        LogUtil.e("x");
        // LogUtil's settings are static, so saving is turned off again before the file is read.
        LogUtil.setSaveToSd(false);
        assertEquals("x\n", DeviceFileUtils.readFile(new File(tmp.getRoot(), "error.log")));
    }

    @Test
    public void packageStringIsTheFirstSignature() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Context ctx = RuntimeEnvironment.getApplication();
        assertEquals("", PackageUtils.getPackageString(ctx, ctx.getPackageName()));
        // Edits the package info the shadow package manager hands out, so getPackageString now
        // sees one signature built from the hex string "0a0b".
        shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName()).signatures =
                new Signature[] {new Signature("0a0b")};
        assertEquals("0a0b", PackageUtils.getPackageString(ctx, ctx.getPackageName()));
    }
}
