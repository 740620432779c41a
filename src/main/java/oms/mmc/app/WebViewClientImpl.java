/*
 * Decides where each link goes: Weixin links, .apk files, wtai dial links and non-http schemes go
 * to outside apps, while other links load in the same WebView.
 */
package oms.mmc.app;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import oms.mmc.util.AppUtils;
import oms.mmc.util.LogUtil;

/**
 * 特殊链接交给外部应用 (微信, 系统浏览器, 拨号等), 其余在本页打开.
 */
class WebViewClientImpl extends WebViewClient {

	final WebBrowserActivity activity;

	WebViewClientImpl(WebBrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.startsWith("http://weixin.qq.com/r/")) {
			// When AppUtils reports that it did not open the link, the page loads it itself
			// instead.
			if (!AppUtils.openWeixin(activity, url, false)) {
				view.loadUrl(url);
			}
		} else if (url.endsWith(".apk")) {
			if (!AppUtils.openBrowser(activity, url)) {
				view.loadUrl(url);
			}
		} else if (url.startsWith("wtai:")) {
			url = url.replace("wtai://wp/mc;", "tel:");
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			try {
				activity.startActivity(intent);
			} catch (Exception e) {
				LogUtil.error(e.getMessage(), e);
				view.loadUrl(url);
			}
		} else if (!url.startsWith("http")) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			try {
				activity.startActivity(intent);
			} catch (Exception e) {
				LogUtil.error(e.getMessage(), e);
			}
		} else {
			view.loadUrl(url);
		}
		// Always returns true, so the WebView never loads by itself; each branch that keeps the
		// link in the page calls loadUrl explicitly.
		return true;
	}
}
