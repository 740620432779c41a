/*
 * Popup helper that keeps the touch hint anchored beside the clothes image.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.widget.FrameLayout;

import oms.mmc.util.PopupAnchorHelper;

class ClothesFrameAnimation extends PopupAnchorHelper 
{
	final ClothesAnimationListener owner;

	ClothesFrameAnimation(ClothesAnimationListener ownerListener) 
	{
		this.owner = ownerListener;
	}

	@Override
	public void applyPosition(FrameLayout rootView) 
	{
		// The position is computed from the clothes view each time before the base class applies
		// it, so the hint follows that view's current place.
		computePosition(owner.clothesView, rootView);
		super.applyPosition(rootView);
	}
}
