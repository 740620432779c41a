/*
 * Mirrors page load progress into both the window's title-bar progress and the activity's progress
 * bar, and hides the bar once loading completes.
 */
package oms.mmc.app;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 在标题栏进度和进度条中显示加载进度, 到100时隐藏进度条.
 */
class WebChromeHelper extends WebChromeClient {

	final WebBrowserActivity activity;

	WebChromeHelper(WebBrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Window progress runs from 0 to 10000, so page progress of 0 to 100 is scaled by 100; for
		// example, 45 becomes 4500.
		activity.setProgress(newProgress * 100);
		if (newProgress == 100) {
			activity.progressBar.setVisibility(View.GONE);
		} else {
			activity.progressBar.setVisibility(View.VISIBLE);
			activity.progressBar.setProgress(newProgress);
		}
	}
}
