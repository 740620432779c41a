/*
 * Wraps a WebView's settings to switch overview mode, which zooms pages out to fit the screen
 * width.
 */
package oms.mmc.app;

import android.app.Activity;
import android.webkit.WebSettings;

/**
 * 设置浏览器的概览模式.
 */
class WebSettingsHelper {

	final Activity activity;
	final WebSettings webSettings;

	WebSettingsHelper(Activity activity, WebSettings webSettings) {
		this.activity = activity;
		this.webSettings = webSettings;
	}

	public void setEnabled(boolean enabled) {
		webSettings.setLoadWithOverviewMode(enabled);
	}
}
