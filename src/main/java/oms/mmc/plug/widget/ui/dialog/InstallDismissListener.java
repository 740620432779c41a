/*
 * Finishes the install dialog's activity whenever that dialog is dismissed, including when the
 * install button closes it.
 */
package oms.mmc.plug.widget.ui.dialog;

import android.content.DialogInterface;

class InstallDismissListener implements DialogInterface.OnDismissListener {

	final InstallDialog dialog;

	InstallDismissListener(InstallDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		this.dialog.activity.finish();
	}
}
