/*
 * Runnable that calls the activity's showPinglundialog when run, so the dialog can be posted or
 * delayed.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

class ShengnianRefreshRunnable implements Runnable {

    final Taisui_shengnian_activity activity;

    ShengnianRefreshRunnable(Taisui_shengnian_activity taisuiShengnianActivity) {
        activity = taisuiShengnianActivity;
    }

    @Override
    public void run() {
        activity.showPinglundialog();
    }
}
