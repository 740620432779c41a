/*
 * Carries a filled cup's id to the UI thread and asks the activity to show that cup.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

class ZhinianPositionRunnable implements Runnable
{
	final ZhinianPositionLoaderTask self;
	final int id;
	
	ZhinianPositionRunnable(ZhinianPositionLoaderTask obj,int i)
	{
		self=obj;
		id=i;
	}
	
	@Override
	public void run() {
		self.activity.showCup(id);
	}

}
