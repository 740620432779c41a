/*
 * On click, calls giveGongde and then updateGongpinVisibility and updateDayStats in that order, so
 * both updates run after giveGongde has returned.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

class XingjunRestartListener implements View.OnClickListener {

    final Taisui_xingjun_activity activity;

    XingjunRestartListener(Taisui_xingjun_activity taisuiXingjunActivity) {
        activity = taisuiXingjunActivity;
    }

    @Override
    public void onClick(View v) {
        activity.giveGongde();
        activity.updateGongpinVisibility();
        activity.updateDayStats();
    }
}
