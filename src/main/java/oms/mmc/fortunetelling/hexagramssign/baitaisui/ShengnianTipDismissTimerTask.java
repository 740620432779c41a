/*
 * Timer task that dismisses the activity's tipDialog when its timer fires, so the tip can close
 * after a set delay.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import java.util.TimerTask;

class ShengnianTipDismissTimerTask extends TimerTask {

    final Taisui_shengnian_activity activity;

    ShengnianTipDismissTimerTask(Taisui_shengnian_activity taisuiShengnianActivity) {
        activity = taisuiShengnianActivity;
    }

    @Override
    public void run() {
        activity.tipDialog.dismiss();
    }
}
