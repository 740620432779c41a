/*
 * Redraw loop for the lamp flame. Each run invalidates the flame view and posts itself again on
 * the lamp container 160 ms later; nothing here ends the cycle.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

class LightsFireInvalidateRunnable implements Runnable
{
	final ZhinianLightsFireRunnable self;
	
	LightsFireInvalidateRunnable(ZhinianLightsFireRunnable obj)
	{
		self=obj;
	}
	
	@Override
	public void run()
	{
		self.activity.lightsFire.invalidate();
		self.activity.dengContainer.postDelayed(this, 160);
	}

}
