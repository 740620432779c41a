/*
 * Sets up the clothes-burning step. The clothes image is shown, and a touch hint is placed to its
 * right through the activity's burnHelper. A tap hides the hint, unhooks the tapped view and
 * starts the fire-pot animation after a short delay. FirePotAnimator reads clothesView and
 * activity back through this object.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;
import android.widget.ImageView;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.util.PopupAnchorHelper;

class ClothesAnimationListener implements View.OnClickListener 
{
	final HuantaisuiActivity activity;
	/**
	 * Read by ClothesFrameAnimation to place the hint, and by FirePotAnimator to fade the clothes
	 * and swap in the ash image.
	 */
	ImageView clothesView;

	ClothesAnimationListener(HuantaisuiActivity huantaisuiActivity) 
	{
		this.activity = huantaisuiActivity;
		clothesView = (ImageView) activity.burnContainer.findViewById(R.id.imv_clothes);
		clothesView.setImageResource(R.drawable.taisui_grass_clothes);
		final PopupAnchorHelper animation = new ClothesFrameAnimation(this);
		final ImageView view = new ImageView(huantaisuiActivity);
		view.setImageResource(R.drawable.taisui_gently_touch);
		// The drawable id doubles as the view id, and the same id is the key passed to
		// burnHelper.show and hide.
		view.setId(R.drawable.taisui_gently_touch);
		animation.setAnchorView(view);
		animation.setDirection(PopupAnchorHelper.RIGHT);

		huantaisuiActivity.burnHelper.add(animation);
		huantaisuiActivity.burnHelper.show(R.drawable.taisui_gently_touch);
	}

	@Override
	public void onClick(View v) 
	{
		activity.burnHelper.hide(R.drawable.taisui_gently_touch);
		// Clearing the listener means a second tap cannot start a second burn while the first one
		// runs.
		v.setOnClickListener(null);

		// The 200 ms delay lets the hint hide before FirePotAnimator first runs.
		activity.burnContainer.postDelayed(new FirePotAnimator(ClothesAnimationListener.this), 200);
	}
}
