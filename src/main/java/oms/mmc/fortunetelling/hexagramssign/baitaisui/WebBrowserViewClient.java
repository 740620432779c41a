/*
 * Decides how each link clicked in the embedded browser is opened: in another app, through a
 * system intent, or inside the WebView.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import oms.mmc.util.AppUtils;
import oms.mmc.util.LogUtil;

class WebBrowserViewClient extends WebViewClient
{
	final WebBrowserActivity activity;
	WebBrowserViewClient(WebBrowserActivity act)
	{
		activity=act;
	}
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// This check must come before the final "http" branch, because these links also start with
		// http.
		if (url.startsWith("http://weixin.qq.com/r/")) 
		{
			// 微信
			if (!AppUtils.openWeixin(activity, url, false))
			{
				// Falls back to showing the link in the WebView when openWeixin returns false.
				view.loadUrl(url);
			}
		}
		else if (url.endsWith(".apk"))
		{
			// apk打开浏览器
			if (!AppUtils.openBrowser(activity, url))
			{
				view.loadUrl(url);
			}
		} 
		else if (url.startsWith("wtai:")) {
			url = url.replace("wtai://wp/mc;", "tel:");
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			try {
				activity.startActivity(intent);
			} catch (Exception e) {
				LogUtil.error(e.getMessage(), e);
				view.loadUrl(url);
			}
		} else if (!url.startsWith("http")) { // 一些url 是不带“http://”的，webview 不支持
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			try{
				activity.startActivity(intent);
			}catch(Exception e) {
				// Other schemes that fail here are only logged; unlike the wtai branch, the
				// WebView does not retry them.
				LogUtil.error(e.getMessage(), e);
			}
		} 
		else 
		{
			view.loadUrl(url);
		}
		
		// Returning true means the WebView never loads the link by itself; every branch above
		// handles it.
		return true;
	}

}
