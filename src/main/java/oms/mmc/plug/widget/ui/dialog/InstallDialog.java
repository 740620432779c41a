/*
 * Shows a translucent install prompt over an activity whose lifetime is tied to it: the button
 * opens the partner app, and Back, Home or any dismissal finishes the activity. Outside touches do
 * not close it, and it never calls resizeWindow.
 */
package oms.mmc.plug.widget.ui.dialog;

import android.app.Activity;

import oms.mmc.plug.widget.modul.R;

/**
 * 安装树理
 */
public class InstallDialog extends ResizableDialog {

	Activity activity;

	public InstallDialog(Activity activity) {
		super(activity);

		this.activity = activity;

		setContentView(R.layout.alc_wdt_install_shuli);

		setCanceledOnTouchOutside(false);
		setOnKeyListener(new InstallKeyListener(this));
		findViewById(R.id.alc_install_shuli_btn).setOnClickListener(
				new InstallButtonListener(this));

		setOnDismissListener(new InstallDismissListener(this));
	}
}
