/*
 * Robolectric tests of AppUtils helpers run against a set-up Activity, plus one check of
 * ChineseConverter. They cover sharing a view as a picture through a chooser, opening the store
 * page to rate the app, reading app properties, finding an installed package, opening a browser,
 * and counting starts. Intents the helpers start are read back from the shadow of the activity or
 * application that started them, so each test sees only its own.
 */
package oms.mmc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.TextView;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private Activity activity;

    @Before
    public void setUp() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void shareViewSendsAPictureOfTheView() {
        TextView view = new TextView(activity);
        view.setText("太岁");
        // The view is never attached, so it is laid out by hand at 120x40 to give it a size to
        // draw; the last assertion checks that the written image is not empty.
        view.layout(0, 0, 120, 40);
        // The final argument becomes the send intent's EXTRA_TEXT, as the assertion on "t" shows.
        AppUtils.shareView(activity, view, Bitmap.CompressFormat.PNG, 90, Bitmap.Config.RGB_565, "分享", "分享", "t");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("t", send.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream Uri points at a file on disk, which must hold the compressed picture.
        assertTrue(new File(stream.getPath()).length() > 0);
    }

    @Test
    public void rateAppOpensTheStorePageOnce() {
        AppUtils.rateApp(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
        // Once rateApp has run, showRatingDialog returns false, here with null for its two other
        // arguments.
        assertFalse(AppUtils.showRatingDialog(activity, null, null));
    }

    @Test
    public void appPropertiesAreRead() {
        assertEquals("local", AppUtils.getAppProperty(activity, "UMENG_CHANNEL"));
        // A key that is not defined gives null.
        assertNull(AppUtils.getAppProperty(activity, "NO_SUCH_KEY"));
    }

    @Test
    public void weixinIsFoundOnceInstalled() {
        assertFalse(AppUtils.isWeixinInstalled(activity));
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        // Registers the package with the shadow package manager, so the same check now returns
        // true.
        shadowOf(activity.getPackageManager()).installPackage(info);
        assertTrue(AppUtils.isWeixinInstalled(activity));
    }

    @Test
    public void openBrowserStartsAView() {
        Context app = RuntimeEnvironment.getApplication();
        // Called with the application context rather than an activity, so the started intent is
        // taken from the application's shadow.
        assertTrue(AppUtils.openBrowser(app, "http://127.0.0.1/x"));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://127.0.0.1/x", intent.getDataString());
    }

    @Test
    public void firstLaunchOnlyOnTheFirstStart() {
        // The first call counts the first start and isFirstLaunch is true; after the second call
        // it is false.
        AppUtils.updateStartCount(activity);
        assertTrue(AppUtils.isFirstLaunch(activity));
        AppUtils.updateStartCount(activity);
        assertFalse(AppUtils.isFirstLaunch(activity));
    }

    @Test
    public void simplifiedTextIsConverted() {
        // Simplified characters go in and their traditional forms come out.
        assertEquals("簡體", ChineseConverter.convert("简体"));
    }
}
