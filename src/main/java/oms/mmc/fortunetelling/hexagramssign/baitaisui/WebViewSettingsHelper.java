/*
 * Holds the activity and its WebSettings, and forwards the overview-mode switch to those settings.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.webkit.WebSettings;

class WebViewSettingsHelper
{
	final WebBrowserActivity activity;
	final WebSettings webSetting;

	WebViewSettingsHelper(WebBrowserActivity act,WebSettings set) {
		activity=act;
		webSetting = set;
	}

	public void setLoadWithOverview(boolean isTrue) {
		// In overview mode the WebView zooms out so the page's width fits the screen.
		webSetting.setLoadWithOverviewMode(isTrue);
	}
}
