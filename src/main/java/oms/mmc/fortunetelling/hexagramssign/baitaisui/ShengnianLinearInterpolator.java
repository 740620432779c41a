/*
 * Identity interpolator: it returns the input fraction unchanged, so an animation using it moves
 * at a constant rate from 0 to 1.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.animation.Interpolator;

class ShengnianLinearInterpolator implements Interpolator {

    final Taisui_shengnian_activity activity;

    ShengnianLinearInterpolator(Taisui_shengnian_activity taisuiShengnianActivity) {
        activity = taisuiShengnianActivity;
    }

    @Override
    public float getInterpolation(float input) {
        return input;
    }
}
