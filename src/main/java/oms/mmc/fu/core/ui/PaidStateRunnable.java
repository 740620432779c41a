package oms.mmc.fu.core.ui;

import android.widget.Toast;

import oms.mmc.fu.core.R;
import oms.mmc.fu.core.module.manager.LingFuManager;

/**
 * Tells the result of an order restore; restored orders reload the fu data.
 */
class PaidStateRunnable implements Runnable {
	final ChoiceResultCallback callback;
	final boolean paid;

	PaidStateRunnable(ChoiceResultCallback callback, boolean paid) {
		this.callback = callback;
		this.paid = paid;
	}

	@Override
	public void run() {
		// Toast.makeText needs a thread with a Looper, so this has to run on one, such as the main
		// thread.
		Toast.makeText(callback.context, paid ? R.string.oms_mmc_order_async_success : R.string.oms_mmc_order_async_fail,
				Toast.LENGTH_SHORT).show();
		// Only a successful restore reloads the fu data.
		if (paid) {
			LingFuManager.getInstance(callback.context).reload();
		}
	}
}
