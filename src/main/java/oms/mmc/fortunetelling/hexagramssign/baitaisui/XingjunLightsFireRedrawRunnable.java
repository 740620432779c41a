/*
 * Makes a lamp flame flicker by redrawing one fixed view and reposting itself on the lamp
 * container every 160 ms.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

class XingjunLightsFireRedrawRunnable implements Runnable {

    final XingjunLightsFireRunnable owner;

    /**
     * Captured once in the constructor, so this loop keeps redrawing the same view even if
     * activity.lightsFire is later reassigned.
     */
    private final View lightsView;

    XingjunLightsFireRedrawRunnable(XingjunLightsFireRunnable xingjunLightsFireRunnable) {
        owner = xingjunLightsFireRunnable;
        lightsView = owner.activity.lightsFire;
    }

    @Override
    public void run() {
        lightsView.invalidate();
        owner.activity.dengContainer.postDelayed(this, 160);
    }

}
