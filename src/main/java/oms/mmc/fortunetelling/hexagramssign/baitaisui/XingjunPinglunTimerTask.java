/*
 * Timer task that, when it fires, sets the pinglun1 preference to true and commits it through the
 * activity's editor.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import java.util.TimerTask;

class XingjunPinglunTimerTask extends TimerTask {

    final Taisui_xingjun_activity activity;

    XingjunPinglunTimerTask(Taisui_xingjun_activity taisuiXingjunActivity) {
        activity = taisuiXingjunActivity;
    }

    @Override
    public void run() {
        activity.preferencesEditor.putBoolean("pinglun1", true).commit();
    }
}
