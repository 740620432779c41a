/*
 * Handles a tap on one grid cell: it passes the activity, the key load_app_name and the plugin
 * name to b.a, then posts the item to the activity as message 3, where the item's state selects
 * download, toggle or launch, and finally logs the name.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib;

import android.util.Log;
import android.view.View;

import com.umeng.analytics.b;

import oms.mmc.fortunetelling.cn.treasury.baoku.AppInfo;
import oms.mmc.fortunetelling.cn.treasury.baoku.BaoKuItemInfo;

class AppItemClickListener implements android.view.View.OnClickListener {

	final AppGridAdapter gridAdapter;
	final AppInfo appInfo;
	final BaoKuItemInfo item;

	AppItemClickListener(AppGridAdapter gridAdapter, AppInfo appInfo, BaoKuItemInfo item) {
		this.gridAdapter = gridAdapter;
		this.appInfo = appInfo;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		b.a(gridAdapter.demo, "load_app_name", appInfo.getPluginName());
		gridAdapter.demo.sendInstallMessage(item);
		Log.d("onClick", appInfo.getPluginName());
	}

}
