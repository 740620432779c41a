package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib;

import oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.util.ApkIconLoader;
import oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.util.StatsReporter;

/**
 * Reports the desktop click with the channel flag on initThread, not the UI thread.
 */
class DataInitRunnable implements Runnable {

	final WDJDemo demo;

	DataInitRunnable(WDJDemo demo) {
		this.demo = demo;
	}

	@Override
	public void run() {
		StatsReporter.reportDesktopClick(ApkIconLoader.getChannel(demo.getApplicationContext()));
	}

}
