/*
 * Settings screen. onCreate inflates the layout and registers the receiver for
 * AppConfig.openWeixinAction through initBars. It then restyles the top bar, clears the music
 * preference once per process, and attaches a PayButton to dianDengLayout. The public methods that
 * take a View each start one action: feedback, rating, update check, shop page, sharing the tab
 * host view, the about page, or WXService. The receiver field is shared state: the instance
 * registered in onCreate is the one unregistered in onDestroy, so those two calls must stay
 * paired.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app2.PayButton;
import oms.mmc.config.AppConfig;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.service.WXService;
import oms.mmc.umeng.feedback.FeedbackHelper;
import oms.mmc.util.AppUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.util.ShopConfig;
import oms.mmc.util.ShopConfigLoader;

public class SettingActivity extends BaseMMCActivity {
	private LinearLayout dianDengLayout;
	private ShopConfig marketInfo;
	private int state = 0;
	/**
	 * Created along with the activity so that the exact object registered in initBars is the one
	 * passed to unregisterReceiver in onDestroy; unregistering a receiver that was never
	 * registered throws IllegalArgumentException.
	 */
	private BroadcastReceiver receiver = new WeChatLaunchReceiver(this);

	private void applyPreferences(SharedPreferences prefs) {
	}

	/**
	 * Needs dianDengLayout to be found already, which onCreate does just before calling this. The
	 * click listener is given the toggle callback, and the callback is given the button itself.
	 */
	private void initDianDengView() {
		PayButton localPayButton = PayButton.create(this.dianDengLayout);
		SettingToggleCallback toggleCallback = new SettingToggleCallback(this,
				localPayButton);
		localPayButton.setClickListener(new SettingClickListener(this,
				toggleCallback));
	}

	@Override
	protected void onTopTextViewReady(TextView paramTextView) {
		super.onTopTextViewReady(paramTextView);
		paramTextView.setText(getResources().getString(
				R.string.taisui_app_name));
	}

	public void initBars() {
		IntentFilter localIntentFilter = new IntentFilter();
		localIntentFilter.addAction(AppConfig.openWeixinAction);
		registerReceiver(this.receiver, localIntentFilter);
	}

	public void onClickAdvices(View paramView) {
		FeedbackHelper.startFeedback(getActivity());
	}

	public void onClickBaoku(View paramView) {
	}

	public void onClickEvaluate(View paramView) {
		AppUtils.rateApp(this);
	}

	public void onClickJiancha(View paramView) {
		getMMCApplication().checkUpdate(this, true,
				new SettingActionListener(this));
	}

	public void onClickMarket(View paramView) {
		com.umeng.analytics.b.c(getActivity());
		// The loaded config replaces the static shop URL and title only when it exists and is
		// open. Otherwise the page opens with whatever AppConfig already holds, and any
		// replacement stays in place for the rest of the process.
		this.marketInfo = ShopConfigLoader.loadShopConfig(getActivity());
		if ((this.marketInfo != null) && (this.marketInfo.isOpen)) {
			AppConfig.shopIndexUrl = this.marketInfo.url;
			AppConfig.shopTitle = this.marketInfo.title;
			LogUtil.log((Object) "tets", "---------------aaa>");
		}
		WebBrowserActivity.openUrlWithTitle(getActivity(),
				AppConfig.shopIndexUrl, AppConfig.shopTitle);
	}

	public void onClickShare(View paramString) {
		// The tab host view is a static field set by Taisui_MainActivity_tabhost and must be
		// non-null here. Its drawing cache is switched on before shareView captures it. With PNG,
		// Bitmap.compress ignores the quality value 90.
		Taisui_MainActivity_tabhost.tabHostView.setDrawingCacheEnabled(true);
		String shareText = getString(R.string.taisui_share);
		AppUtils.shareView(this,
				Taisui_MainActivity_tabhost.tabHostView,
				Bitmap.CompressFormat.PNG, 90, Bitmap.Config.RGB_565, "分享",
				"分享", shareText);
	}

	public void onClickaboutwe(View paramString) {
		WebBrowserActivity.openUrlWithTitle(getActivity(), AppConfig.mllUrl, "");
	}

	public void onClickweixin(View paramView) {
		startService(new Intent(this, WXService.class));
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.taisui_activity_setting);
		initBars();
		
		// In debug mode the weixin_item row is hidden.
		if (BaseTaisuiApplication.isDebugMode) {
			findViewById(R.id.weixin_item).setVisibility(View.GONE);
		}
		 
		 getTopBar().getLeftButton().setBackgroundResource(R.drawable.new_taisui_back_bg);
		 getTopBar().getLeftButton().setText("");
		getTopBar().getRightButton().setVisibility(View.GONE);
		getTopBar().setBackgroundResource(R.drawable.new_taisui_person_info_bg);
		dianDengLayout = ((LinearLayout) findViewById(R.id.diandeng_layout));
		// Mode 0 is MODE_PRIVATE. commit below writes synchronously, so the music flag is stored
		// before the rest of onCreate runs.
		SharedPreferences localSharedPreferences = getSharedPreferences(AppConfig.settingsPrefName, 0);
		SharedPreferences.Editor localmprefs = getSharedPreferences(AppConfig.settingsPrefName, 0).edit();
		// Music is switched off only the first time this screen is opened in the process
		if (AppConfig.zhinianXiangPosition == 0) {
			localmprefs.putBoolean("music", false);
			localmprefs.commit();
			AppConfig.zhinianXiangPosition++;
		}
		initDianDengView();
		applyPreferences(localSharedPreferences);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Undoes the registration made by initBars during onCreate.
		unregisterReceiver(this.receiver);
	}
}
