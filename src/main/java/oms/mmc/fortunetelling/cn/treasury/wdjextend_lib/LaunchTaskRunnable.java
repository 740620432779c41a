/*
 * Reports a desktop app open for the item's package name; WDJDemo.handleInstallMessage runs it on
 * a new thread after launching the installed app.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib;

import oms.mmc.fortunetelling.cn.treasury.baoku.BaoKuItemInfo;
import oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.util.StatsReporter;

class LaunchTaskRunnable implements Runnable {
	
	final WDJDemo demo;
	final BaoKuItemInfo item;
	
	LaunchTaskRunnable(WDJDemo demo, BaoKuItemInfo item) {
		this.demo = demo;
		this.item = item;
	}

	@Override
	public void run() {
		StatsReporter.reportDesktopOpen(item.getAppInfo().getPackageName());
	}

}
