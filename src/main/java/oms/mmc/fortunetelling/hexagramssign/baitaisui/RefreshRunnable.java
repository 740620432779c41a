/*
 * Runnable that calls activity.initPager, so pager setup can be queued and run later.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

class RefreshRunnable implements Runnable {
	RefreshRunnable(Taisui_baitaisuiActivity activity) {
		this.activity = activity;
	}

	final Taisui_baitaisuiActivity activity;

	@Override
	public void run() {
		activity.initPager();
	}
}
