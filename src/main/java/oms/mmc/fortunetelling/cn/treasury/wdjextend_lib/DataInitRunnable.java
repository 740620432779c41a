/*
 * Reports a desktop click tagged with the app's Umeng channel; WDJDemo.onCreate runs it on a
 * separate thread.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib;

import oms.mmc.app2.UmengConfig;
import oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.util.StatsReporter;

class DataInitRunnable implements Runnable {

	final WDJDemo demo;

	DataInitRunnable(WDJDemo demo) {
		this.demo = demo;
	}

	@Override
	public void run() {
		StatsReporter.reportDesktopClick(UmengConfig.getUmengChannel(demo.getApplicationContext()));
	}

}
