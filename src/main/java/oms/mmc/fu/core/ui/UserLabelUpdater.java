/*
 * Runnable that opens the activity's QianMing dialog with the lingFu user label, read at run time.
 */
package oms.mmc.fu.core.ui;

class UserLabelUpdater implements Runnable {

	final FyLingFuActivity activity;

	UserLabelUpdater(FyLingFuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.showQianMingDialog(activity.lingFu.userLabel);
	}
}
