/*
 * Handles the exit dialog built by AdExitHandler: the positive button finishes the activity alone,
 * and other buttons go through finishActivity.
 */
package oms.mmc.app2;

import android.content.DialogInterface;

/**
 * 退出对话框监听器
 * 
 */
class ExitDialogListener implements DialogInterface.OnClickListener {
	
	final AdExitHandler host;

	ExitDialogListener(AdExitHandler host) {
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
