/*
 * Handles the install dialog's button by closing the dialog and then asking WidgetInitializer to
 * open the partner app from the dialog's activity.
 */
package oms.mmc.plug.widget.ui.dialog;

import android.view.View;

import oms.mmc.plug.widget.WidgetInitializer;

class InstallButtonListener implements View.OnClickListener {

	final InstallDialog dialog;

	InstallButtonListener(InstallDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Dismissing fires InstallDismissListener, which finishes the activity; the activity
		// reference is still used on the next line.
		this.dialog.dismiss();

		WidgetInitializer.getInstance(this.dialog.activity).openPartnerApp(
				this.dialog.activity);
	}
}
