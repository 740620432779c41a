/*
 * A second linear interpolator that returns its input unchanged, so 0.6 gives 0.6 and the
 * animation has constant speed.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.animation.Interpolator;

class ZhinianInterpolatorAlt implements Interpolator
{
	final Taisui_zhinian_activity activity;

	ZhinianInterpolatorAlt(Taisui_zhinian_activity act)
	{
		activity=act;
	}
	
	@Override
	public float getInterpolation(float inun)
	{
		return inun;
	}

}
