/*
 * Drives the burning animation on the burn area. The fire view grows, the clothes turn to ash, the
 * fire shrinks, and then the result is shown. Each run changes the fire's scale once and reposts
 * itself every 150 ms until the scale drops below 0.3.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.view.ShaoFire;

/**
 * 触发播放燃烧灰动画.
 */
class XingjunAshFireRunnable implements Runnable {

    final XingjunClothesClickListener owner;
    ShaoFire fireView;
    float step;
    float scaleFactor;

    XingjunAshFireRunnable(XingjunClothesClickListener clothesListener) {
        owner = clothesListener;
        fireView = (ShaoFire) owner.activity.burnContainer.findViewById(R.id.view_pot_fire);
        fireView.setVisibility(View.VISIBLE);
        fireView.setScale(0.3f);
        step = 0.06f;
        scaleFactor = 0.9f;
    }

    @Override
    public void run() {
        // The scale rises 0.3, 0.36, 0.414 as the step shrinks by 0.9, tending toward 0.9. It
        // passes 0.85 after 24 steps, and then the step turns negative and grows by 1.08 per
        // frame.
        if (fireView.getScale() > 0.85f) {
            step = -step;
            scaleFactor = 1.08f;

            // 设置灰烬画面.
            owner.clothesView.setImageResource(R.drawable.taisui_ash);
        }
        // The alpha is 255 times one minus the scale, so scale 0.3 gives 178.
        owner.clothesView.setAlpha((int) (255.0f * (1.0f - fireView.getScale())));
        fireView.setScale(fireView.getScale() + step);
        if (fireView.getScale() < 0.3f) {
            owner.clothesView.setAlpha(255);
            fireView.setVisibility(View.GONE);

            owner.activity.showShaojinyiResult();
        } else {
            step *= scaleFactor;
            fireView.invalidate();
            owner.activity.burnContainer.postDelayed(this, 150);
        }
    }
}
