/*
 * Identity interpolator: it returns the input fraction unchanged, so an animation using it moves
 * at a constant rate from 0 to 1.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.animation.Interpolator;

class XingjunLinearInterpolator2 implements Interpolator {

    final Taisui_xingjun_activity activity;

    XingjunLinearInterpolator2(Taisui_xingjun_activity taisuiXingjunActivity) {
        activity = taisuiXingjunActivity;
    }

    @Override
    public float getInterpolation(float input) {
        return input;
    }
}
