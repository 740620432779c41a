/*
 * Linear interpolator: the output equals the input, so an input of 0.25 gives 0.25 and the
 * animation runs at a constant rate.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.animation.Interpolator;

class ZhinianInterpolator implements Interpolator
{
	final Taisui_zhinian_activity activity;

	ZhinianInterpolator(Taisui_zhinian_activity act)
	{
		activity=act;
	}
	
	@Override
	public float getInterpolation(float input) {
		return input;
	}

}
