/*
 * Checks that DiskCache reads back strings and bitmaps while they are live, and drops an entry
 * once its lifetime has passed while longer-lived entries remain.
 */
package oms.mmc.fortunetelling.cn.treasury.lib.cache.disk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.os.SystemClock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiskCacheTest {

    @Test
    public void entriesReadBackUntilTheirLifetimeEnds() throws InterruptedException {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        DiskCache cache = DiskCache.getInstance(RuntimeEnvironment.getApplication());
        // The last argument is the lifetime: an entry given 1 must be gone after 1100 ms, while
        // one given 1000000 must still be readable.
        cache.put("p_pluginName0", "应用01", 1000000);
        cache.put("icon", Bitmap.createBitmap(5, 4, Bitmap.Config.ARGB_8888), 60);
        cache.put("short", "x", 1);
        assertEquals("应用01", cache.getString("p_pluginName0"));
        // A height of 4 shows the bitmap came back with its original dimensions.
        assertEquals(4, cache.getBitmap("icon").getHeight());
        // Real time must pass, so a thread sleep is used rather than the shadow clock.
        Thread.sleep(1100);
        assertNull(cache.getString("short"));
        assertEquals("应用01", cache.getString("p_pluginName0"));
    }
}
