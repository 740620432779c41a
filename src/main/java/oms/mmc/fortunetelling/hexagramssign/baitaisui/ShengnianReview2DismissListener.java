/*
 * Dismisses pinglun2dialog after committing qidong false, qidongcishu 0 and pinglun false through
 * the activity's editor, the same writes as the other review listeners.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

class ShengnianReview2DismissListener implements View.OnClickListener {

    final Taisui_shengnian_activity activity;

    ShengnianReview2DismissListener(Taisui_shengnian_activity taisuiShengnianActivity) {
        activity = taisuiShengnianActivity;
    }

    @Override
    public void onClick(View view) {
        activity.prefsEditor.putBoolean("qidong", false).commit();
        activity.prefsEditor.putInt("qidongcishu", 0).commit();
        activity.prefsEditor.putBoolean("pinglun", false).commit();
        activity.pinglun2dialog.dismiss();
    }
}
