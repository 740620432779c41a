/*
 * Confirm handler for a given dialog: it closes the dialog through the activity, then asks the
 * activity to mark the pause time.
 */
package oms.mmc.fu.core.ui;

import android.app.Dialog;
import android.view.View;

class MainDialogConfirmListener implements View.OnClickListener {
	final MainActivity activity;
	final Dialog dialog;

	MainDialogConfirmListener(MainActivity __activity, Dialog __dialog) {
		activity = __activity;
		dialog = __dialog;
	}

	@Override
	public void onClick(View v) {
		activity.dismissDialog(dialog);
		activity.markPauseTime();
	}
}
