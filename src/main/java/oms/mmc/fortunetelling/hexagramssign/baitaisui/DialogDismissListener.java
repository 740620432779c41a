/*
 * Click handler that dismisses the activity's shuwenDialog.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;
import android.view.View.OnClickListener;

class DialogDismissListener implements OnClickListener {
	DialogDismissListener(Taisui_baitaisuiActivity activity) {
		this.activity = activity;
	}

	final Taisui_baitaisuiActivity activity;

	@Override
	public void onClick(View v) {
		activity.shuwenDialog.dismiss();
	}
}
