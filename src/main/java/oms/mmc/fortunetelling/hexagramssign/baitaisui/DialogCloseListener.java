/*
 * Click handler that dismisses the activity's tipDialog.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;
import android.view.View.OnClickListener;

class DialogCloseListener implements OnClickListener {
	DialogCloseListener(Taisui_baitaisuiActivity activity) {
		this.activity = activity;
	}

	final Taisui_baitaisuiActivity activity;

	@Override
	public void onClick(View v) {
		activity.tipDialog.dismiss();
	}
}
