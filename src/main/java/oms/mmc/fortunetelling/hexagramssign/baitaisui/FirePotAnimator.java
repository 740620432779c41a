/*
 * Animates the burning of the clothes as a runnable that reposts itself every 150 ms on the burn
 * container. The pot's scale grows by steps that shrink, then shrinks by steps that grow. The
 * clothes fade as the pot grows and become ash at the peak. When the pot drops below its start
 * size it is hidden and the brazier is removed.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.view.ShaoFire;

class FirePotAnimator implements Runnable 
{
	final ClothesAnimationListener owner;
	ShaoFire firePot;
	/**
	 * Signed amount added to the pot's scale each tick. It is positive while growing and negative
	 * after the peak.
	 */
	float scaleStep;
	/**
	 * Factor applied to scaleStep after each tick: 0.9 while growing, 1.08 while shrinking.
	 */
	float stepMultiplier;

	FirePotAnimator(ClothesAnimationListener clothesListener)
	{
		this.owner = clothesListener;
		firePot = (ShaoFire) owner.activity.burnContainer.findViewById(R.id.view_pot_fire);
		firePot.setVisibility(View.VISIBLE);
		// 0.3 is both the start size and the size below which the animation stops.
		firePot.setScale(0.3f);
		scaleStep = 0.06f ;
		stepMultiplier = 0.9f;
	}

	@Override
	public void run() 
	{
		// Growth steps are 0.06, 0.054, 0.0486 and so on, summing toward 0.6. The scale heads
		// toward 0.9, so it does pass 0.85.
		if (firePot.getScale() > 0.85f) 
		{
			scaleStep = -scaleStep;
			stepMultiplier = 1.08f;
			owner.clothesView.setImageResource(R.drawable.taisui_ash);
		}

		// Alpha goes down as the pot grows. At scale 0.3 it is (int)(0.7*255) = 178.
		owner.clothesView.setAlpha((int)((1-firePot.getScale()) * 255));
		firePot.setScale(firePot.getScale() + scaleStep);

		// After the peak the negative steps grow by 1.08 each tick, until the scale falls under
		// 0.3 and this branch ends the loop.
		if (firePot.getScale() < 0.3f) 
		{
			// Full alpha is restored before the brazier is removed.
			owner.clothesView.setAlpha(255);
			firePot.setVisibility(View.GONE);
			owner.activity.removeBrazier();
		}
		else
		{
			// First tick as a trace: the scale goes from 0.3 to 0.36, and the step shrinks from
			// 0.06 to 0.054.
			scaleStep*=stepMultiplier;
			firePot.invalidate();
			owner.activity.burnContainer.postDelayed(FirePotAnimator.this, 150);
		}
	}
}
