/*
 * Drives WebBrowserActivity under Robolectric. open() launches it through its static
 * openUrlWithTitle entry point and builds the activity from the intent that call started. The
 * tests then call the shadow WebView's chrome and view clients directly instead of loading real
 * pages. One test covers the title, the hidden right button, the loaded URL, the progress bar and
 * back. The other covers which URL schemes leave the WebView as activity starts and which load in
 * place.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebBrowserActivityTest {

    /**
     * Building from getNextStartedActivity makes the activity read exactly the extras
     * openUrlWithTitle packed, so a change to those keys fails here rather than passing with a
     * hand-made intent.
     */
    private WebBrowserActivity open(String url, String title) {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Application app = RuntimeEnvironment.getApplication();
        WebBrowserActivity.openUrlWithTitle(app, url, title);
        return Robolectric.buildActivity(WebBrowserActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsPageWithTitleAndProgress() {
        WebBrowserActivity activity = open("http://pushshop.portal.example/baitaisui", "犯太岁必备");
        assertEquals("犯太岁必备", activity.getTopBar().getTopTextView().getText().toString());
        assertEquals(View.GONE, activity.getTopBar().getRightButton().getVisibility());
        WebView web = activity.findViewById(R.id.layout_webview);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("http://pushshop.portal.example/baitaisui", shadow.getLastLoadedUrl());
        // Progress 40 must show the bar at 40, and reaching 100 must hide it again.
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertEquals(40, activity.progressBar.getProgress());
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // Back on a freshly opened page, with nothing navigated to, must finish the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksGoToTheirApps() {
        WebBrowserActivity activity = open("http://m.portal.example/", "在线测算");
        WebView web = activity.findViewById(R.id.layout_webview);
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.shouldOverrideUrlLoading(web, "wtai://wp/mc;10086");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        // An .apk link and a market: link are each handed to an activity with the URL unchanged,
        // while a plain http link stays inside and becomes the WebView's last loaded URL.
        client.shouldOverrideUrlLoading(web, "http://x/a.apk");
        assertEquals("http://x/a.apk", shadowOf(activity).getNextStartedActivity().getDataString());
        client.shouldOverrideUrlLoading(web, "market://details?id=x");
        assertEquals("market://details?id=x", shadowOf(activity).getNextStartedActivity().getDataString());
        client.shouldOverrideUrlLoading(web, "http://x/");
        assertEquals("http://x/", shadowOf(web).getLastLoadedUrl());
    }
}
