/*
 * Keeps the hint bubble beside the clothes image: each time a position is applied, it recomputes
 * the anchor from where the clothes view sits in the container, then lets the base class place the
 * bubble.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.widget.FrameLayout;

import oms.mmc.util.PopupAnchorHelper;

/**
 * 修改提示气泡的位置.
 */
class XingjunClothesAnimator extends PopupAnchorHelper {
    final XingjunClothesClickListener owner;

    XingjunClothesAnimator(XingjunClothesClickListener xingjunClothesClickListener) {
        owner = xingjunClothesClickListener;
    }

    @Override
    public void applyPosition(FrameLayout container) {
        computePosition(owner.clothesView, container);
        super.applyPosition(container);
    }
}
