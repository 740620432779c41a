/*
 * Shows a URL inside an in-app WebView. openUrl builds an ACTION_VIEW intent with the URL as data,
 * and falls back to the system browser if the start throws. openUrlWithTitle stores the title in a
 * static field that initWebView reads when the activity is created. onCreate sets the layout, then
 * configures the WebView and loads the intent's URL. Back steps through web history before it
 * closes the screen.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.util.AppUtils;
import oms.mmc.util.DeviceFileUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.widget.MMCTopBarView;

/**
 * 浏览器 Activity
 */
@TargetApi(7)
public class WebBrowserActivity extends BaseMMCActivity {

	private WebView webView;
	ProgressBar progressBar;
	/**
	 * Static, so it holds the title from the most recent openUrlWithTitle call and is shared by
	 * every instance.
	 */
	private static String title;

	public static void openUrl(Context context, String url, Intent extra, String title) {
		Intent intent;
		if (extra != null) {
			// Copying extra keeps its extras and flags; setClass then points the intent at this
			// activity.
			intent = new Intent(extra);
			intent.setClass(context, WebBrowserActivity.class);
		} else {
			intent = new Intent(context, WebBrowserActivity.class);
		}
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		try {
			context.startActivity(intent);
		} catch (Exception e) {
			LogUtil.logError("是否忘记在manifest里声明 <activity name=\"oms.mmc.app.WebBrowserActivity\" />", e);
			AppUtils.openBrowser(context, url);
		}
	}

	public static void openUrlWithTitle(Context context, String url, String titlem) {
		title = titlem;
		WebBrowserActivity.openUrl(context, url, null, titlem);
	}

	private void initBars() {
	}

	private void initWebView() {
		if (title != null) {
			getTopBar().getTopTextView().setText(title);
		}

		getTopBar().getRightButton().setVisibility(View.GONE);
		getTopBar().getLeftButton().setBackgroundResource(R.drawable.new_taisui_back_bg);// 设置标题栏返回键图片
		getTopBar().getLeftButton().setText("");

		progressBar = (ProgressBar) this.findViewById(R.id.web_progressbar);

		webView = (WebView) findViewById(R.id.layout_webview);
		WebSettings setting = webView.getSettings();
		setting.setJavaScriptEnabled(true);// 支持 Java Script
		setting.setSupportZoom(true);
		setting.setBuiltInZoomControls(true);
		setting.setUseWideViewPort(true);
		// The overview-mode setting goes through WebViewSettingsHelper only on API 7 or newer.
		if (Build.VERSION.SDK_INT >= 7) {
			WebViewSettingsHelper helper = new WebViewSettingsHelper(this, setting);
			helper.setLoadWithOverview(true);
		}

		// 缓存模式设置
		setting.setCacheMode(WebSettings.LOAD_DEFAULT);
		webView.setWebChromeClient(new WebBrowserChromeClient(this));
		webView.setWebViewClient(new WebBrowserViewClient(this));
		Intent intent = getIntent();
		// The URL comes from the data that openUrl set, so an intent without data has no URL to
		// load.
		String url = intent.getData().toString();

		if (!DeviceFileUtils.isEmpty(url)) {
			webView.loadUrl(url);
		}
	}

	@Override
	protected void onTopBarReady(MMCTopBarView topbar) {
		Intent intent = getIntent();
		int layout = intent.getIntExtra("topbarview_layout", -1);
		// -1 is the default meaning no topbarview_layout extra was given.
		if (layout != -1) {
			topbar.setLayout(layout);
		}
	}

	@Override
	public void onBackPressed() {
		// Back walks the WebView history first and finishes only when no earlier page remains.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The bottom bar is hidden unless the caller passes isshowad true.
		boolean isShowAdmob = getIntent().getBooleanExtra("isshowad", false);
		setBottomBarVisible(isShowAdmob);
		// The layout must be set before initWebView looks up its views.
		setContentView(R.layout.oms_mmc_webbrowser);
		initBars();
		initWebView();
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

}
