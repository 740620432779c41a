/*
 * Linear interpolator that returns its input unchanged, so an animation using it keeps constant
 * speed: 0.5 stays 0.5.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.animation.Interpolator;

class ShengnianInterpolator implements Interpolator {
	ShengnianInterpolator(Taisui_shengnian_activity activity) {
		this.activity = activity;
	}

	final Taisui_shengnian_activity activity;

	@Override
	public float getInterpolation(float input) {
		return input;
	}

}
