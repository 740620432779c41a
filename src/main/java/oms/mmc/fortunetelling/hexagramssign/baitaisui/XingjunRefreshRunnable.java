/*
 * Runnable that calls the activity's scheduleReviewDialog when run, so that call can be posted or
 * delayed.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

class XingjunRefreshRunnable implements Runnable {

    final Taisui_xingjun_activity activity;

    XingjunRefreshRunnable(Taisui_xingjun_activity taisuiXingjunActivity) {
        activity = taisuiXingjunActivity;
    }

    @Override
    public void run() {
        activity.scheduleReviewDialog();
    }

}
