/*
 * When run, asks the activity to show its review dialog.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

class ZhinianRefreshRunnable implements Runnable
{
	final Taisui_zhinian_activity activity;

	ZhinianRefreshRunnable(Taisui_zhinian_activity act)
	{
		activity=act;
	}
	
	@Override
	public void run() {
		activity.showReviewDialog();
	}

}
