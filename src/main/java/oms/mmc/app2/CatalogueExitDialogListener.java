/*
 * Handles the catalogue exit dialog: the positive button (BUTTON1) only finishes the activity, and
 * any other button also tries to open the catalogue app first.
 */
package oms.mmc.app2;

import android.content.DialogInterface;

/**
 * 退出对话框监听器
 * 
 */
class CatalogueExitDialogListener implements DialogInterface.OnClickListener {
	final OtherAppLauncher host;

	CatalogueExitDialogListener(OtherAppLauncher host) {
		this.host = host;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON1) {
			host.activity.finish();
		} else {
			host.finishActivity();
		}
	}
}
