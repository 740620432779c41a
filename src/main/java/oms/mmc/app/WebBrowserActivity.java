/*
 * In-app browser screen that loads the URL from its Intent data into a WebView inside the
 * BaseMMCActivity bar layout. open builds that Intent, optionally copied from a template, and
 * falls back to the system browser if the activity cannot start. The back key steps through web
 * history; the home item closes at once. Before closing, both call onClose on a VersionInfo from
 * the DataStore when one is stored.
 */
package oms.mmc.app;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import oms.mmc.R;
import oms.mmc.util.AppUtils;
import oms.mmc.util.DeviceFileUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.widget.MMCTopBarView;

/**
 * 内置浏览器，打开 Intent data 中的网址
 */
@TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
public class WebBrowserActivity extends BaseMMCActivity {

    private WebView webView;
    ProgressBar progressBar;
    VersionInfo versionInfo;
    public static void open(Context context, String url) {
        open(context, url, null);
    }

    /**
     * @param context
     * @param url
     * @param intent 不为空时复制其内容
     */
    public static void open(Context context, String url, Intent intent) {

        Intent intentWebbrowser;
        if (intent != null) {
            // The copy keeps the template's extras and flags. setClass, the added NEW_TASK flag,
            // the action and the data below then set the target.
            intentWebbrowser = new Intent(intent);
            intentWebbrowser.setClass(context, WebBrowserActivity.class);
        } else {
            intentWebbrowser = new Intent(context, WebBrowserActivity.class);
        }
        // NEW_TASK lets a non-Activity context, such as the application, start this screen.
        intentWebbrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentWebbrowser.setAction(Intent.ACTION_VIEW);
        intentWebbrowser.setData(Uri.parse(url));
        try {
            context.startActivity(intentWebbrowser);
        } catch (Exception e) {
            // 启动失败时改用系统浏览器打开
            LogUtil.error("是否忘记在manifest里声明 <activity name=\"oms.mmc.app.WebBrowserActivity\" " + "/>", e);
            AppUtils.openBrowser(context, url);
        }
    }

    private void initBars() {
    }

    private void initWebView() {
        // Both views come from oms_mmc_webbrowser, so this must run after setContentView in
        // onCreate.
        progressBar = (ProgressBar) findViewById(R.id.web_progressbar);
        webView = (WebView) findViewById(R.id.layout_webview);

        WebSettings websettings = webView.getSettings();
        websettings.setJavaScriptEnabled(true);
        websettings.setSupportZoom(true);
        websettings.setBuiltInZoomControls(true);
        websettings.setUseWideViewPort(true);
        websettings.setDomStorageEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
            WebSettingsHelper helper = new WebSettingsHelper(this, websettings);
            helper.setEnabled(true);
        }
        websettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebChromeClient(new WebChromeHelper(this));
        webView.setWebViewClient(new WebViewClientImpl(this));

        // Needs Intent data, which open always sets. The URL is loaded and passed to saveObject
        // only when it is not empty.
        String url = getIntent().getData().toString();
        if(!DeviceFileUtils.isEmpty(url)){
            webView.loadUrl(url);
            saveObject("browser",url);
        }


    }

    @Override
    protected void bindButton(Button button) {
        // Replaces the parent's ButtonClickListener on the left top-bar button with a
        // CloseButtonListener.
        button.setOnClickListener(new CloseButtonListener(this));
    }

    @Override
    protected void onTopBarReady(MMCTopBarView topBar) {
        // An optional "topbarview_layout" int extra swaps the top bar's layout. The default of -1
        // keeps the standard one. This hook runs inside setContentView.
        int layout = getIntent().getIntExtra("topbarview_layout", -1);
        if (layout != -1) {
            topBar.setLayout(layout);
        }
    }

    @Override
    public void onBackPressed() {
        // Web history is used up first. Only at its start is the VersionInfo told and the screen
        // finished.
        if (webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回webView的上一页面
        } else {
            if(versionInfo!=null){
                versionInfo.onClose();
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bottom-bar visibility follows the "isshowad" extra, false by default, and is set before
        // setContentView builds the layout.
        boolean isShowAd = getIntent().getBooleanExtra("isshowad", false);
        setBottomBarVisible(isShowAd);
        setContentView(R.layout.oms_mmc_webbrowser);
        // The value stored under "web_version_key" is cast to VersionInfo. Null means no close
        // notice is sent.
        versionInfo = (VersionInfo) getDataStore().getByKey(this, "web_version_key");

        initBars();
        initWebView();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home item closes at once without stepping back through web history, unlike the
            // back key.
            case android.R.id.home:
                if(versionInfo!=null){
                    versionInfo.onClose();
                }
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
