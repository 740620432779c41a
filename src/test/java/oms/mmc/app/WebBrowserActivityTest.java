/*
 * Opens a URL through WebBrowserActivity.open from the application context and checks the intent,
 * the page load, DOM storage, and that the top bar's left button finishes the activity.
 */
package oms.mmc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.webkit.WebView;
import oms.mmc.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MMCApplication.class)
public class WebBrowserActivityTest {

    @Test
    public void opensInNewTaskAndCloses() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Application app = RuntimeEnvironment.getApplication();
        WebBrowserActivity.open(app, "http://m.portal.example");
        Intent intent = shadowOf(app).getNextStartedActivity();
        // NEW_TASK is required by Android when an activity is started from a non-activity context
        // such as the application.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("http://m.portal.example", intent.getDataString());
        // The captured intent is replayed into a real activity so its WebView loads the intent's
        // data.
        WebBrowserActivity activity = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.layout_webview);
        assertEquals("http://m.portal.example", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getDomStorageEnabled());
        activity.getTopBar().getLeftButton().performClick();
        assertTrue(activity.isFinishing());
    }
}
