/*
 * Tests ThumbnailLoader and AppListSource against the local TreasuryServer, with native graphics
 * so real pixels can be read. The loader shows the given placeholder at once, later swaps in the
 * icon fetched from the server, and saves that icon in DiskCache under "icon" plus the URL. The
 * list test checks each field of the last of twelve served entries, and checks that no list is
 * read once the treasury.list.url property is cleared.
 */
package oms.mmc.fortunetelling.cn.treasury.baoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.widget.ImageView;
import java.util.List;
import oms.mmc.fortunetelling.cn.treasury.R;
import oms.mmc.fortunetelling.cn.treasury.TreasuryServer;
import oms.mmc.fortunetelling.cn.treasury.lib.cache.disk.core.DiskCache;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThumbnailLoaderTest {
    private TreasuryServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        server = TreasuryServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void placeholderThenFetchedIcon() throws Exception {
        String url = server.base + "/icon.png";
        ImageView view = new ImageView(app);
        new ThumbnailLoader(R.drawable.china_baoku_default_icon).displayImageWithContext(view, url, app);
        // The placeholder is set synchronously, before any fetch completes.
        assertEquals(0xFFB0B0B0, pixel(view));
        // Polls until the first pixel changes to the fetched icon's colour.
        AppManagerTest.await(() -> pixel(view) == 0xFF2E8B57);
        assertEquals(0xFF2E8B57, pixel(view));
        // The fetched icon is also stored on disk under "icon" followed by the URL.
        assertNotNull(DiskCache.getInstance(app).getBitmap("icon" + url));
    }

    /**
     * Reads the top-left pixel, which requires the view to hold a BitmapDrawable.
     */
    private static int pixel(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void listSourceReadsTheListOnlyWithItsSetting() {
        List<AppInfo> infos = new AppListSource("1").getAppInfos();
        assertEquals(12, infos.size());
        AppInfo last = infos.get(11);
        assertEquals("应用12", last.getPluginName());
        assertEquals("com.example.app12", last.getPackageName());
        assertEquals(12, last.getVersionCode());
        assertEquals("1.12", last.getVersionName());
        assertEquals("应用12的简介", last.getIntroduction());
        // The served list's URLs resolve against the local server's base address.
        assertEquals(server.base + "/app.txt", last.getPackageUrl());
        assertEquals(server.base + "/icon.png", last.getIconUrl());
        // Without the property, AppListSource has no list address and getAppInfos returns null
        // rather than an empty list.
        System.clearProperty("treasury.list.url");
        assertNull(new AppListSource("1").getAppInfos());
    }
}
