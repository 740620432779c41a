/*
 * Drives the clothes-burning step. The constructor shows the grass-clothes image, registers a
 * "gently touch" hint popup to its right with activity.utilHelper and shows it. A tap hides the
 * hint, removes this listener, and schedules PotFireRunnable on burnContainer, which animates the
 * fire and ash.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.util.PopupAnchorHelper;

class ClothesClickListener implements OnClickListener {

	final Taisui_baitaisuiActivity activity;

	ClothesClickListener(Taisui_baitaisuiActivity activity) {

		this.activity = activity;
		clothesView = (ImageView) activity.burnContainer.findViewById(R.id.imv_clothes);
		clothesView.setImageResource(R.drawable.taisui_grass_clothes);

		PopupAnchorHelper animation = new ClothesAnimation(this);
		ImageView animIcon = new ImageView(activity);
		animIcon.setImageResource(R.drawable.taisui_gently_touch);
		// The drawable id doubles as the view id, so utilHelper.show and hide can find this popup
		// by the same value.
		animIcon.setId(R.drawable.taisui_gently_touch);
		animation.setAnchorView(animIcon);
		animation.setDirection(PopupAnchorHelper.RIGHT);

		activity.utilHelper.add(animation);
		activity.utilHelper.show(R.drawable.taisui_gently_touch);
	}

	ImageView clothesView;

	@Override
	public void onClick(View v) {
		activity.utilHelper.hide(R.drawable.taisui_gently_touch);
		// Clearing the listener makes a second tap impossible while the fire animation runs.
		v.setOnClickListener(null);
		// The runnable's constructor shows the fire at once; the 200 ms delay only postpones its
		// first tick.
		PotFireRunnable potFireRunnable = new PotFireRunnable(this);
		activity.burnContainer.postDelayed(potFireRunnable, 200);

	}
}
