/*
 * Click handler that opens AppConfig.pushShopUrl in WebBrowserActivity, titled
 * taisuiNecessaryTitle.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;
import android.view.View.OnClickListener;

import oms.mmc.config.AppConfig;

class WebClickListener implements OnClickListener {
	WebClickListener(Taisui_MainActivity_tabhost activity) {
		this.activity = activity;
	}

	final Taisui_MainActivity_tabhost activity;

	@Override
	public void onClick(View v) {
		WebBrowserActivity.openUrlWithTitle(activity, AppConfig.pushShopUrl, AppConfig.taisuiNecessaryTitle);
	}
}
