/*
 * Runs a frame-by-frame burn animation over the clothes image. The fire grows, the clothes switch
 * to an ash picture at the peak, and then the fire shrinks until the activity is told the burn has
 * finished. Each tick posts itself again on the burn container after 150 ms.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.view.ShaoFire;

class AshFireAnimationRunnable implements Runnable {
	final PotClothesClickListener self;
	ShaoFire fireView;
	float scale;
	float acceleration;
	
	AshFireAnimationRunnable(PotClothesClickListener obj) {
		self = obj;
		fireView = (ShaoFire) self.activity.burnContainer.findViewById(R.id.view_pot_fire);
		fireView.setVisibility(View.VISIBLE);
		// Starting scale 0.3 is also the end threshold; the first tick adds a step before the end
		// check, so the loop cannot stop at once.
		fireView.setScale(0.3f);
		scale = 0.06f;
		acceleration = 0.9f;
	}
	
	// Grows the fire until it peaks, turns the clothes to ash, then shrinks the fire away.
	@Override
	public void run() {
		if(fireView.getScale() > 0.85f) {
			scale = -scale;
			acceleration = 1.08f;
			self.clothesView.setImageResource(R.drawable.taisui_ash);
		}
		// Clothes fade while the fire grows: at scale 0.3 the alpha is (1-0.3)*255 = 178, and near
		// the 0.85 peak it drops below 40.
		self.clothesView.setAlpha((int)((1.0f - fireView.getScale()) *255) );
		fireView.setScale(fireView.getScale() + scale);
		
		if(fireView.getScale() < 0.3f) {
			self.clothesView.setAlpha(255);
			fireView.setVisibility(View.GONE);
			self.activity.onBrazierDone();
		}else {
			// While growing, the step shrinks by 0.9 each tick, so from 0.3 the scale nears 0.9
			// and passes 0.85 on tick 24. After the flip, 1.08 makes each shrinking step larger.
			scale *= acceleration;
			fireView.invalidate();
			self.activity.burnContainer.postDelayed(this, 150);
		}
	}
}
