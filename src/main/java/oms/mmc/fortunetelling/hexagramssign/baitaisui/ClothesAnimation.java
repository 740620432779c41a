/*
 * Popup helper for the hint icon beside the clothes image. Each time the popup is placed, it first
 * computes its position from the owner's clothesView and then lets the base class apply it.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.widget.FrameLayout;

import oms.mmc.util.PopupAnchorHelper;

class ClothesAnimation extends PopupAnchorHelper {
	ClothesAnimation(ClothesClickListener owner) {
		this.owner = owner;
	}

	final ClothesClickListener owner;

	@Override
	public void applyPosition(FrameLayout parent) {
		// computePosition runs against the clothes image before the superclass placement, so each
		// call works from where that image sits now.
		computePosition(owner.clothesView, parent);
		super.applyPosition(parent);
	}
}
