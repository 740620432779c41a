/*
 * Popup anchor helper that places its anchor relative to the clothes image of the listener it was
 * built for.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.widget.FrameLayout;

import oms.mmc.util.PopupAnchorHelper;

class ClothesLayoutHelper extends PopupAnchorHelper
{
	final PotClothesClickListener self;
	
	ClothesLayoutHelper(PotClothesClickListener obj)
	{
		self=obj;
	}
	
	@Override
	public void applyPosition(FrameLayout rootView) {
		// The position is recomputed from the clothes view on every call, before the base
		// applyPosition runs.
		computePosition(self.clothesView, rootView);
		super.applyPosition(rootView);
	}
}
