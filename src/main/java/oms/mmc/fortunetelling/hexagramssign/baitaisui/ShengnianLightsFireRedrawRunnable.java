/*
 * Makes the flame flicker by redrawing whichever view activity.lightsFire holds at each run, then
 * reposting itself on the lamp container every 160 ms.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

class ShengnianLightsFireRedrawRunnable implements Runnable {

    final ShengnianLightsFireRunnable owner;

    ShengnianLightsFireRedrawRunnable(ShengnianLightsFireRunnable shengnianLightsFireRunnable) {
        owner = shengnianLightsFireRunnable;
    }

    @Override
    public void run() {
        owner.activity.lightsFire.invalidate();
        owner.activity.dengContainer.postDelayed(this, 160);
    }

}
