/*
 * Runnable that calls the activity's maybeShowReview when run, so that call can be posted or
 * delayed.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

class ShengnianRedrawRunnable implements Runnable {

    final Taisui_shengnian_activity activity;

    ShengnianRedrawRunnable(Taisui_shengnian_activity taisuiShengnianActivity) {
        activity = taisuiShengnianActivity;
    }

    @Override
    public void run() {
        activity.maybeShowReview();
    }
}
