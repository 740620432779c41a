/*
 * Grid of image buttons for online readings, with the top bar hidden. onClick matches the clicked
 * id against eight button ids. Each branch calls com.umeng.analytics.b.c with the activity, then
 * opens a URL from AppConfig in WebBrowserActivity. The shop branch first reloads ShopConfig and
 * may overwrite the static shop URL and title in AppConfig. The other seven use the
 * onlineCalcLabel title.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.config.AppConfig;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.util.ShopConfig;
import oms.mmc.util.ShopConfigLoader;

/**
 * 在线测算 Activity
 */

public class ZaixiancesuanActivity extends BaseMMCActivity implements OnClickListener {

	private ImageButton shangchengButton;
	private ImageButton baokuButton;
	private ImageButton jingpiButton;
	private ImageButton taohuaButton;
	private ImageButton hunyinButton;
	private ImageButton liunianButton;
	private ImageButton ziweiButton;
	private ImageButton shenguaButton;
	private ImageButton shengxiaoButton;

	/**
	 * Reloaded on each shop tap; it only holds the result of the last load.
	 */
	private ShopConfig shopInfo;

	/**
	 * This overload has the public void (View) shape an XML onClick attribute needs, and defers to
	 * the normal back handling.
	 */
	public void onBackPressed(View view) {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_zaixiancesuan);
		// Hidden after setContentView, which the top bar lookup follows here.
		getTopBar().setVisibility(View.GONE);

		shangchengButton = (ImageButton) findViewById(R.id.taisui_shangcheng);
		baokuButton = (ImageButton) findViewById(R.id.taisui_baoku);
		jingpiButton = (ImageButton) findViewById(R.id.taisui_jingpi);
		taohuaButton = (ImageButton) findViewById(R.id.taisui_taohua);
		hunyinButton = (ImageButton) findViewById(R.id.taisui_hunyin);
		liunianButton = (ImageButton) findViewById(R.id.taisui_liunian);
		ziweiButton = (ImageButton) findViewById(R.id.taisui_ziwei);
		shenguaButton = (ImageButton) findViewById(R.id.taisui_shengua);
		shengxiaoButton = (ImageButton) findViewById(R.id.taisui_shengxiao);

		shangchengButton.setOnClickListener(this);
		baokuButton.setOnClickListener(this);
		jingpiButton.setOnClickListener(this);
		taohuaButton.setOnClickListener(this);
		hunyinButton.setOnClickListener(this);
		liunianButton.setOnClickListener(this);
		ziweiButton.setOnClickListener(this);
		shenguaButton.setOnClickListener(this);
		shengxiaoButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.taisui_shangcheng) {
			// The shop branch runs the same b.c call as the other branches before loading the shop
			// config.
			com.umeng.analytics.b.c(getActivity());
			shopInfo = ShopConfigLoader.loadShopConfig(getActivity());
			// Only a non-null, open config replaces the AppConfig values. These are static, so
			// later shop taps and other screens see the new URL and title. Otherwise the current
			// values are used.
			if (shopInfo != null && shopInfo.isOpen) {
				AppConfig.shopIndexUrl = shopInfo.url;// 商城地址
				AppConfig.shopTitle = shopInfo.title;// 商城标题
			}
			// Uses whatever AppConfig holds now, which is either the freshly loaded config or the
			// earlier values.
			WebBrowserActivity.openUrlWithTitle(getActivity(), AppConfig.shopIndexUrl, AppConfig.shopTitle);
		} else if (v.getId() == R.id.taisui_jingpi) {
			com.umeng.analytics.b.c(getActivity());
			// From here on each branch pairs one AppConfig URL with the shared onlineCalcLabel
			// title.
			WebBrowserActivity.openUrlWithTitle(getActivity(), AppConfig.jianpiUrl, AppConfig.onlineCalcLabel);
		} else if (v.getId() == R.id.taisui_taohua) {
			com.umeng.analytics.b.c(getActivity());
			WebBrowserActivity.openUrlWithTitle(getActivity(), AppConfig.taohuaUrl, AppConfig.onlineCalcLabel);
		} else if (v.getId() == R.id.taisui_hunyin) {
			com.umeng.analytics.b.c(getActivity());
			WebBrowserActivity.openUrlWithTitle(getActivity(), AppConfig.hehunUrl, AppConfig.onlineCalcLabel);
		} else if (v.getId() == R.id.taisui_liunian) {
			com.umeng.analytics.b.c(getActivity());
			WebBrowserActivity.openUrlWithTitle(getActivity(), AppConfig.ziweiYunshiUrl, AppConfig.onlineCalcLabel);
		} else if (v.getId() == R.id.taisui_ziwei) {
			com.umeng.analytics.b.c(getActivity());
			WebBrowserActivity.openUrlWithTitle(getActivity(), AppConfig.luckyDayUrl, AppConfig.onlineCalcLabel);
		} else if (v.getId() == R.id.taisui_shengua) {
			com.umeng.analytics.b.c(getActivity());
			WebBrowserActivity.openUrlWithTitle(getActivity(), AppConfig.hlsgUrl, AppConfig.onlineCalcLabel);
		} else if (v.getId() == R.id.taisui_shengxiao) {
			com.umeng.analytics.b.c(getActivity());
			WebBrowserActivity.openUrlWithTitle(getActivity(), AppConfig.sxycUrl, AppConfig.onlineCalcLabel);
		}
	}
}
