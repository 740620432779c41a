/*
 * Lights a lamp. It stops further clicks on the lamp's root view, shows the flame view chosen by
 * secondLights and stores it on the activity, then starts the redraw loop after 180 ms.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.annotation.SuppressLint;
import android.view.View;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.view.LightsFire;

/**
 * 触发灯点亮事件.
 */
class XingjunLightsFireRunnable implements Runnable {

    final Taisui_xingjun_activity activity;
    final View rootView;
    final boolean secondLights;

    XingjunLightsFireRunnable(Taisui_xingjun_activity taisuiXingjunActivity, View rootView,
        boolean secondLights) {
        this.activity = taisuiXingjunActivity;
        this.rootView = rootView;
        this.secondLights = secondLights;
    }

    @Override
    @SuppressLint("NewApi")
    public void run() {
        rootView.setOnClickListener(null);  // 移除点击事件
        if (secondLights) {
            activity.lightsFire = (LightsFire) rootView.findViewById(R.id.view_lights_fire2);
        } else {
            activity.lightsFire = (LightsFire) rootView.findViewById(R.id.view_lights_fire);
        }
        activity.lightsFire.setVisibility(View.VISIBLE);
        // The redraw runnable copies activity.lightsFire when it is constructed, so it has to be
        // created after the assignment above, or it would capture the previous flame.
        activity.dengContainer.postDelayed(new XingjunLightsFireRedrawRunnable(this), 180);
    }
}
