/*
 * Handles the buttons of the activity's qianMingDialog: the positive button dismisses it, and any
 * other button does nothing.
 */
package oms.mmc.fu.core.ui;

import android.content.DialogInterface;

class LingFuDialogClickListener implements DialogInterface.OnClickListener {
	final FyLingFuActivity activity;

	LingFuDialogClickListener(FyLingFuActivity __activity) {
		activity = __activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
			case DialogInterface.BUTTON_POSITIVE:
				activity.qianMingDialog.dismiss();
				break;
			default:
				break;
		}
	}
}
