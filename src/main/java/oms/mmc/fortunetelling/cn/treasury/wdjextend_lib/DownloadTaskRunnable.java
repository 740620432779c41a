/*
 * Reports a desktop download for the item's package name; WDJDemo.handleInstallMessage runs it on
 * a new thread right after asking the app manager to start the download.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib;

import oms.mmc.fortunetelling.cn.treasury.baoku.BaoKuItemInfo;
import oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.util.StatsReporter;

class DownloadTaskRunnable implements Runnable {
	
	final WDJDemo demo;
	final BaoKuItemInfo item;
	
	DownloadTaskRunnable(WDJDemo demo, BaoKuItemInfo item) {
		this.demo = demo;
		this.item = item;
	}

	@Override
	public void run() {
		StatsReporter.reportDesktopDown(item.getAppInfo().getPackageName());
	}

}
