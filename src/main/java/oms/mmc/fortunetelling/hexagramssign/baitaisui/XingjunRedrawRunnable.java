/*
 * Runnable that calls the activity's showReviewDialog when run, so the dialog can be posted or
 * delayed.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

class XingjunRedrawRunnable implements Runnable {

    final Taisui_xingjun_activity activity;

    XingjunRedrawRunnable(Taisui_xingjun_activity taisuiXingjunActivity) {
        activity = taisuiXingjunActivity;
    }

    @Override
    public void run() {
        activity.showReviewDialog();
    }
}
