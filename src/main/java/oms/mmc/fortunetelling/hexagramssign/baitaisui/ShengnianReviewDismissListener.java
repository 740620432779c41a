/*
 * Dismisses pinglundialog after committing qidong false, qidongcishu 0 and pinglun false through
 * the activity's editor. The writes come before the dismiss call.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

class ShengnianReviewDismissListener implements View.OnClickListener {

    final Taisui_shengnian_activity activity;

    ShengnianReviewDismissListener(Taisui_shengnian_activity taisuiShengnianActivity) {
        activity = taisuiShengnianActivity;
    }

    @Override
    public void onClick(View view) {
        activity.prefsEditor.putBoolean("qidong", false).commit();
        activity.prefsEditor.putInt("qidongcishu", 0).commit();
        activity.prefsEditor.putBoolean("pinglun", false).commit();
        activity.pinglundialog.dismiss();
    }
}
