/*
 * Sets up the clothes-burning step. The constructor shows the grass clothes and a "touch" hint
 * next to them, and a tap hides the hint and starts the fire animation.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;
import android.widget.ImageView;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.util.PopupAnchorHelper;

class PotClothesClickListener implements View.OnClickListener
{
	final Taisui_zhinian_activity activity;
	ImageView clothesView;
	
	PotClothesClickListener(Taisui_zhinian_activity act)
	{
		activity=act;
		clothesView=(ImageView) activity.burnContainer.findViewById(R.id.imv_clothes);
		clothesView.setImageResource(R.drawable.taisui_grass_clothes);
		
		// The finger image uses a drawable id as its view id, and that same value is the key
		// passed to shareHelper's show and hide calls.
		PopupAnchorHelper o = new ClothesLayoutHelper(this);
		ImageView fingerView = new ImageView(activity);
		fingerView.setImageResource(R.drawable.taisui_gently_touch);
		fingerView.setId(R.drawable.taisui_gently_touch);
		o.setAnchorView(fingerView);
		o.setDirection(PopupAnchorHelper.RIGHT);
		activity.shareHelper.add(o);
		activity.shareHelper.show(R.drawable.taisui_gently_touch);
	}
	@Override
	public void onClick(View v) {
		activity.shareHelper.hide(R.drawable.taisui_gently_touch);
		// The listener is cleared so that only one burn can start from this view.
		v.setOnClickListener(null);
		// The runnable is built right here, so the fire appears at scale 0.3 at once, while its
		// first growth tick waits 200 ms.
		activity.burnContainer.postDelayed(new AshFireAnimationRunnable(this), 200);
	}
	
}
