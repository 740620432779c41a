/*
 * Click handler that cancels the activity's newYearDialog; Dialog.cancel, unlike dismiss, also
 * runs any cancel listener set on that dialog.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;
import android.view.View.OnClickListener;

class CancelClickListener implements OnClickListener {
	CancelClickListener(Taisui_MainActivity activity) {
		this.activity = activity;
	}

	final Taisui_MainActivity activity;

	@Override
	public void onClick(View v) {
		activity.newYearDialog.cancel();
	}
}
