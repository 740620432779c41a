/*
 * Animates the burning fire on a 150 ms loop posted to burnContainer. The fire starts at scale 0.3
 * and grows by a step that shrinks by a factor of 0.9 each tick. Past 0.85 the step turns negative
 * and grows by 1.08, so the fire shrinks faster and faster. Meanwhile the clothes fade to ash, and
 * below 0.3 the loop ends and the brazier is hidden.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.view.PotFire;

class PotFireRunnable implements Runnable {
	PotFireRunnable(ClothesClickListener owner) {
		this.owner = owner;
		fireView = (PotFire) owner.activity.burnContainer.findViewById(R.id.view_pot_fire);
		fireView.setVisibility(View.VISIBLE);
		fireView.setScale(0.3f);
		scaleStep = 0.06f;
		scaleFactor = 0.90f;
	}

	final ClothesClickListener owner;
	PotFire fireView;
	float scaleStep;
	float scaleFactor;

	@Override
	public void run() {

		// With these start values the scale passes 0.85 after roughly 24 ticks, since 0.3 + 0.6(1
		// - 0.9^24) is about 0.852.
		if (fireView.getScale() > 0.85f) {
			scaleStep = -scaleStep;
			scaleFactor = 1.08f;
			owner.clothesView.setImageResource(R.drawable.taisui_ash);
		}
		// Clothes opacity follows the fire size: scale 0.3 gives alpha 178 and 0.85 gives 38.
		owner.clothesView.setAlpha((int) (255 * (1.0f - fireView.getScale())));
		fireView.setScale(fireView.getScale() + scaleStep);
		// The first tick cannot end the loop because the step is added before this check: 0.3
		// becomes 0.36.
		if (fireView.getScale() < 0.3f) {
			owner.clothesView.setAlpha(255);
			fireView.setVisibility(View.GONE);
			owner.activity.hideBrazier();
		} else {
			scaleStep *= scaleFactor;
			fireView.invalidate();
			owner.activity.burnContainer.postDelayed(this, 150);
		}
	}
}
