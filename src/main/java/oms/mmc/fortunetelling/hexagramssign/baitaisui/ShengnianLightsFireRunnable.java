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
class ShengnianLightsFireRunnable implements Runnable {

    final Taisui_shengnian_activity activity;
    final View rootView;
    final boolean secondLights;

    ShengnianLightsFireRunnable(Taisui_shengnian_activity taisuiShengnianActivity, View rootView,
        boolean secondLights) {
        this.activity = taisuiShengnianActivity;
        this.rootView = rootView;
        this.secondLights = secondLights;
    }

    @Override
    @SuppressLint("NewApi")
    public void run() {
        rootView.setOnClickListener(null);  // 移除点击事件
        // Each redraw loop reads activity.lightsFire afresh, so lighting another lamp moves every
        // running loop onto the newest flame.
        if (secondLights) {
            activity.lightsFire = (LightsFire) rootView.findViewById(R.id.view_lights_fire2);
        } else {
            activity.lightsFire = (LightsFire) rootView.findViewById(R.id.view_lights_fire);
        }
        activity.lightsFire.setVisibility(View.VISIBLE);
        activity.dengContainer.postDelayed(new ShengnianLightsFireRedrawRunnable(this), 180);
    }
}
