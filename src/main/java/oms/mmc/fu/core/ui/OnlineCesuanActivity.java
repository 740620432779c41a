/*
 * Lists online fortune features as tappable rows and sends each tap to its destination. Most rows
 * open a fixed web page in WebBrowserActivity; one launches a companion app or its market page,
 * one opens a configurable shop link, and one hands control to the application object. initViews
 * runs in onCreate, before any click can arrive, because it binds every row to onClick and settles
 * shopUrl and its title.
 */
package oms.mmc.fu.core.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import oms.mmc.app.BaseActivity;
import oms.mmc.app.WebBrowserActivity;
import oms.mmc.data.DataStore;
import oms.mmc.fu.core.DaDeApplication;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.module.store.ChannelInfo;
import oms.mmc.util.AppUtils;
import oms.mmc.plug.widget.support.AppLauncher;
import oms.mmc.util.LogUtil;
import oms.mmc.util.ShopConfig;
import oms.mmc.util.ShopConfigLoader;
import oms.mmc.widget.FontTextView;

public class OnlineCesuanActivity extends BaseActivity implements View.OnClickListener {

	private ImageButton backButton;
	private FontTextView titleText;
	private RelativeLayout lingjiMiaosuanLayout;
	private RelativeLayout kaiyunShangchengLayout;
	private RelativeLayout lingjibaokuLayout;
	private RelativeLayout jingpiMingshuLayout;
	private RelativeLayout liunianYunchengLayout;
	private RelativeLayout baziCeYinyuanLayout;
	private RelativeLayout heluoShenguaLayout;
	private RelativeLayout ziweiDoushuLayout;
	private RelativeLayout shengxiaoYunchengLayout;
	private RelativeLayout shenqiMiguaLayout;
	private RelativeLayout kaiyunTaohuaDayunLayout;
	/**
	 * Starts as a built-in shop link and is replaced by the configured one in initViews when the
	 * config allows it.
	 */
	public String shopUrl;

	/**
	 * Read from the data store under "fy_ver_channel"; it stays null when the store or the entry
	 * is absent.
	 */
	private String channel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fy_activity_online_cesuan);
		initViews();
	}

	/**
	 * Looks up a launch intent for the package name held in resources. When there is none, the
	 * package is not installed or not launchable, so AppLauncher.openMarketOrFallback is used
	 * instead.
	 */
	private void launchLingjiApp(Context context) {
		String appPackage = getResources().getString(R.string.eightcharacters_packagename_lingji);
		Intent startInIntent;
		startInIntent = context.getPackageManager().getLaunchIntentForPackage(appPackage);
		if (startInIntent != null) {
			context.startActivity(startInIntent);
		} else {
			AppLauncher.openMarketOrFallback(context, appPackage);
		}
	}

	/**
	 * Every web row ends up here, the single route into WebBrowserActivity.
	 */
	private void openUrl(String url, String title, boolean needfullscreen) {
		WebBrowserActivity.open(OnlineCesuanActivity.this, url);
	}

	private void initViews() {
		backButton = (ImageButton) findViewById(R.id.fy_top_back_image);
		titleText = (FontTextView) findViewById(R.id.fy_top_title_text);
		// The top menu icon is hidden, and the title text is replaced by an image background.
		findViewById(R.id.fy_top_menu_image).setVisibility(View.GONE);
		backButton.setOnClickListener(this);
		titleText.setText("");
		titleText.setBackgroundResource(R.drawable.fy_dade_title);

		lingjiMiaosuanLayout = (RelativeLayout) findViewById(R.id.rl_online_lingji_miaosuan);
		// Each row's click goes to this activity's onClick, which tells the rows apart by view id.
		kaiyunShangchengLayout = (RelativeLayout) findViewById(R.id.rl_online_kaiyun_shangcheng);
		lingjibaokuLayout = (RelativeLayout) findViewById(R.id.rl_online_lingjibaoku);
		jingpiMingshuLayout = (RelativeLayout) findViewById(R.id.rl_online_jingpi_mingshu);
		liunianYunchengLayout = (RelativeLayout) findViewById(R.id.rl_online_2015_liunian_yuncheng);
		baziCeYinyuanLayout = (RelativeLayout) findViewById(R.id.rl_online_bazi_ce_yinyuan);
		heluoShenguaLayout = (RelativeLayout) findViewById(R.id.rl_online_heluo_shengua);
		ziweiDoushuLayout = (RelativeLayout) findViewById(R.id.rl_online_ziwei_doushu);
		shengxiaoYunchengLayout = (RelativeLayout) findViewById(R.id.rl_online_shengxiao_yuncheng);
		shenqiMiguaLayout = (RelativeLayout) findViewById(R.id.rl_online_shenqi_migua);
		kaiyunTaohuaDayunLayout = (RelativeLayout) findViewById(R.id.rl_online_kaiyun_taohua_dayun);

		lingjiMiaosuanLayout.setOnClickListener(this);
		kaiyunShangchengLayout.setOnClickListener(this);
		lingjibaokuLayout.setOnClickListener(this);
		jingpiMingshuLayout.setOnClickListener(this);
		liunianYunchengLayout.setOnClickListener(this);
		baziCeYinyuanLayout.setOnClickListener(this);
		heluoShenguaLayout.setOnClickListener(this);
		ziweiDoushuLayout.setOnClickListener(this);
		shengxiaoYunchengLayout.setOnClickListener(this);
		shenqiMiguaLayout.setOnClickListener(this);
		kaiyunTaohuaDayunLayout.setOnClickListener(this);

		shopUrl = "http://shop.vendor.example?channel=android_dadefuyun";
		String shopTitle = getString(R.string.fy_online_kaiyun_shangcheng);
		ShopConfig shopConfig = ShopConfigLoader.loadShopConfig(this);
		// The config wins only when it exists, is open and has a non-empty url; otherwise the
		// built-in link and the string-resource title stay.
		if (shopConfig != null && shopConfig.isOpen && !TextUtils.isEmpty(shopConfig.url)) {
			shopUrl = shopConfig.url;
			shopTitle = shopConfig.title;
		}
		TextView kaiyunShangchengTitle = (TextView) kaiyunShangchengLayout.findViewById(R.id.tv_online_kaiyun_shangcheng);
		// Null-checked because the title view is looked up inside the row, not in the activity.
		if (kaiyunShangchengTitle != null) {
			kaiyunShangchengTitle.setText(shopTitle);
		}
		DataStore dataStore = getDataStore();
		if (dataStore != null) {
			ChannelInfo pi = (ChannelInfo) dataStore.getByKey(this, "fy_ver_channel");
			if (pi != null) {
				channel = pi.getChannel();
				LogUtil.debug("test", "app channel is :" + channel);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Ids are compared in an if-else chain rather than a switch, which also works when
		// resource ids are not compile-time constants, as in library modules.
		int id = v.getId();
		if (id == R.id.fy_top_back_image) {
			finish();
		} else if (id == R.id.rl_online_lingji_miaosuan) {
			launchLingjiApp(this);
		} else if (id == R.id.rl_online_kaiyun_shangcheng) {
			// Uses shopUrl as initViews settled it, either the built-in link or the configured
			// one.
			openUrl(shopUrl, "", true);
		} else if (id == R.id.rl_online_lingjibaoku) {
			// This row acts only when the application object is a DaDeApplication; otherwise the
			// tap is ignored.
			if (getApplication() instanceof DaDeApplication) {
				((DaDeApplication) getApplication()).onActivityChanged(this, true);
			}
		} else if (id == R.id.rl_online_jingpi_mingshu) {
			openUrl("http://zxcs.vendor.example/Jianpi?channel=android_dadefuyun", "", true);
		} else if (id == R.id.rl_online_2015_liunian_yuncheng) {
			openUrl("http://zxcs.vendor.example/ziwei2014yunshi/index?channel=android_dadefuyun", "", true);
		} else if (id == R.id.rl_online_bazi_ce_yinyuan) {
			openUrl("http://zxcs.vendor.example/Hehun?channel=android_dadefuyun", "", true);
		} else if (id == R.id.rl_online_heluo_shengua) {
			openUrl("http://zxcs.vendor.example/Hlsg?channel=android_dadefuyun", "", true);
		} else if (id == R.id.rl_online_ziwei_doushu) {
			openUrl("http://zxcs.vendor.example/zw/luckyday?channel=android_dadefuyun", "", true);
		} else if (id == R.id.rl_online_shengxiao_yuncheng) {
			openUrl("http://zxcs.vendor.example/Sxyc?channel=android_dadefuyun", "", true);
		} else if (id == R.id.rl_online_shenqi_migua) {
			openUrl("http://zxcs.vendor.example/Migua?channel=android_dadefuyun", "", true);
		} else if (id == R.id.rl_online_kaiyun_taohua_dayun) {
			openUrl("http://zxcs.vendor.example/Taohua?channel=android_dadefuyun", "", true);
		}
	}
}
