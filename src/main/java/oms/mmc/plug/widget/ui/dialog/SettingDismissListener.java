/*
 * Finishes the setting dialog's activity whenever the dialog is dismissed, whether by Save or by
 * cancel.
 */
package oms.mmc.plug.widget.ui.dialog;

import android.content.DialogInterface;

class SettingDismissListener implements DialogInterface.OnDismissListener {

	final SettingDialog dialog;

	SettingDismissListener(SettingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		this.dialog.activity.finish();
	}
}
