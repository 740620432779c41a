/*
 * Click handler that dismisses the activity's firstDialog.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;
import android.view.View.OnClickListener;

class DismissClickListener implements OnClickListener {
	DismissClickListener(Taisui_MainActivity activity) {
		this.activity = activity;
	}

	final Taisui_MainActivity activity;

	@Override
	public void onClick(View v) {
		activity.firstDialog.dismiss();
	}
}
