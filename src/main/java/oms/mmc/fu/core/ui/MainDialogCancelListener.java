/*
 * Closes the dialog given at construction through the activity, so one class can serve any
 * dialog's cancel button.
 */
package oms.mmc.fu.core.ui;

import android.app.Dialog;
import android.view.View;

class MainDialogCancelListener implements View.OnClickListener {
	final MainActivity activity;
	final Dialog dialog;

	MainDialogCancelListener(MainActivity __activity, Dialog __dialog) {
		activity = __activity;
		dialog = __dialog;
	}

	@Override
	public void onClick(View v) {
		activity.dismissDialog(dialog);
	}
}
