package oms.mmc.fortunetelling.hexagramssign.baitaisui;

/**
 * Redraws the lights every 160 ms; it posts itself again on every run with no stop condition.
 */
class XingjunLightsFireRedrawRunnable implements Runnable {

    final XingjunLightsFireRunnable owner;

    XingjunLightsFireRedrawRunnable(XingjunLightsFireRunnable xingjunLightsFireRunnable) {
        owner = xingjunLightsFireRunnable;
    }

    @Override
    public void run() {
        owner.activity.lightsFire.invalidate();
        owner.activity.dengContainer.postDelayed(this, 160);
    }

}
