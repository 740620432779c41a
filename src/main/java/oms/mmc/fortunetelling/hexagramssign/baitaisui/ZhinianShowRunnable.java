/*
 * When run, asks the activity to schedule its review prompt.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

class ZhinianShowRunnable implements Runnable
{
	final Taisui_zhinian_activity activity;

	ZhinianShowRunnable(Taisui_zhinian_activity act)
	{
		activity=act;
	}
	
	@Override
	public void run() {
		activity.scheduleReviewPrompt();
	}
}
