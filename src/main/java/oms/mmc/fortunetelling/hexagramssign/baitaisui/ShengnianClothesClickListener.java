/*
 * Prepares the clothes for burning. It shows the grass-clothes image with a hint bubble to its
 * right. On click it hides the bubble and starts the ash-fire animation 200 ms later.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;
import android.widget.ImageView;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.util.PopupAnchorHelper;

class ShengnianClothesClickListener implements View.OnClickListener {

    final Taisui_shengnian_activity activity;
    ImageView clothesView;

    ShengnianClothesClickListener(Taisui_shengnian_activity taisuiShengnianActivity) {
        activity = taisuiShengnianActivity;
        clothesView = (ImageView) activity.brazierContainer.findViewById(R.id.imv_clothes);
        clothesView.setImageResource(R.drawable.taisui_grass_clothes);

        PopupAnchorHelper popupHelper = new ShengnianClothesAnimator(this);
        ImageView popupView = new ImageView(activity);
        popupView.setImageResource(R.drawable.taisui_gently_touch);
        // The drawable id doubles as the bubble view's id, so the show and hide calls find the
        // bubble by that same number.
        popupView.setId(R.drawable.taisui_gently_touch);
        popupHelper.setAnchorView(popupView);
        popupHelper.setDirection(PopupAnchorHelper.RIGHT);
        // The helper is registered before show is called, since show looks the bubble up by id
        // among the added helpers.
        activity.utilHelper.add(popupHelper);
        activity.utilHelper.show(R.drawable.taisui_gently_touch);
    }

    @Override
    public void onClick(View view) {
        activity.utilHelper.hide(R.drawable.taisui_gently_touch);
        // Clearing the listener means a second click cannot start another fire animation.
        view.setOnClickListener(null);
        // 添加燃烧灰动画
        activity.brazierContainer.postDelayed(new ShengnianAshFireRunnable(this), 200);
    }

}
