/*
 * Prepares the clothes for burning on the xingjun screen. It shows the grass-clothes image with a
 * hint bubble to its right. On click it hides the bubble and starts the ash-fire animation 200 ms
 * later.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;
import android.widget.ImageView;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.util.PopupAnchorHelper;

class XingjunClothesClickListener implements View.OnClickListener {

    final Taisui_xingjun_activity activity;
    ImageView clothesView;

    XingjunClothesClickListener(Taisui_xingjun_activity taisuiXingjunActivity) {
        activity = taisuiXingjunActivity;
        clothesView = (ImageView) activity.burnContainer.findViewById(R.id.imv_clothes);
        clothesView.setImageResource(R.drawable.taisui_grass_clothes);

        PopupAnchorHelper popupHelper = new XingjunClothesAnimator(this);
        ImageView popupView = new ImageView(activity);
        popupView.setImageResource(R.drawable.taisui_gently_touch);
        // The drawable id doubles as the bubble view's id, so the show and hide calls on
        // teapotHelper find the bubble by that same number.
        popupView.setId(R.drawable.taisui_gently_touch);
        popupHelper.setAnchorView(popupView);
        popupHelper.setDirection(PopupAnchorHelper.RIGHT);
        // The helper is added before show is called, since show looks the bubble up by id.
        activity.teapotHelper.add(popupHelper);
        activity.teapotHelper.show(R.drawable.taisui_gently_touch);
    }

    @Override
    public void onClick(View view) {
        activity.teapotHelper.hide(R.drawable.taisui_gently_touch);
        // Clearing the listener means a second click cannot start another fire animation.
        view.setOnClickListener(null);
        // 添加燃烧灰动画
        activity.burnContainer.postDelayed(new XingjunAshFireRunnable(this), 200);
    }

}
