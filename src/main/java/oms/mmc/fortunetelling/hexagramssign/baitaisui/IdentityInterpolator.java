/*
 * Linear interpolator that returns the elapsed fraction unchanged, e.g. 0.25 stays 0.25, so
 * animations run at constant speed.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.animation.Interpolator;

class IdentityInterpolator implements Interpolator {
	IdentityInterpolator(Taisui_MainActivity activity) {
		this.activity = activity;
	}

	final Taisui_MainActivity activity;

	@Override
	public float getInterpolation(float in) {
		return in;
	}

}
