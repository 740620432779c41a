/*
 * Closes the activity's tipDialog on click; the field is read at click time, so whichever dialog
 * it holds then is the one dismissed.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

class ShengnianTipDismissListener implements View.OnClickListener {

    final Taisui_shengnian_activity activity;

    ShengnianTipDismissListener(Taisui_shengnian_activity taisuiShengnianActivity) {
        activity = taisuiShengnianActivity;
    }

    @Override
    public void onClick(View view) {
        activity.tipDialog.dismiss();
    }
}
