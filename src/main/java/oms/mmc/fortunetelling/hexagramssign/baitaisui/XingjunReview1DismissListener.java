/*
 * Dismisses reviewDialog1 after writing three preference values through the activity's editor:
 * qidong false, qidongcishu 0 and pinglun false, each committed at once.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

class XingjunReview1DismissListener implements View.OnClickListener {

    final Taisui_xingjun_activity activity;

    XingjunReview1DismissListener(Taisui_xingjun_activity taisuiXingjunActivity) {
        activity = taisuiXingjunActivity;
    }

    @Override
    public void onClick(View view) {
        activity.preferencesEditor.putBoolean("qidong", false).commit();
        activity.preferencesEditor.putInt("qidongcishu", 0).commit();
        activity.preferencesEditor.putBoolean("pinglun", false).commit();
        activity.reviewDialog1.dismiss();
    }
}
