/*
 * Click handler that calls the activity's grantGongde, then updateGiftState, then updateStats, in
 * that order.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;
import android.view.View.OnClickListener;

class ShengnianClickListener implements OnClickListener {
	ShengnianClickListener(Taisui_shengnian_activity activity) {
		this.activity = activity;
	}

	final Taisui_shengnian_activity activity;

	@Override
	public void onClick(View v) {
		activity.grantGongde();
		activity.updateGiftState();
		activity.updateStats();
	}
}
