/*
 * Reflects page load progress in two places: the window progress and the activity's own progress
 * bar, which is hidden once loading completes.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebBrowserChromeClient extends WebChromeClient
{
	final WebBrowserActivity activity;
	
	WebBrowserChromeClient(WebBrowserActivity act)
	{
		activity=act;
	}
	
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// The WebView reports 0 to 100, while Activity.setProgress uses 0 to 10000, so 45 becomes
		// 4500.
		activity.setProgress(newProgress * 100);
		if (newProgress==100) {
			activity.progressBar.setVisibility(View.GONE);
		} else {
			activity.progressBar.setVisibility(View.VISIBLE);
			activity.progressBar.setProgress(newProgress);
		}
	}
}
