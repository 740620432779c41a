/*
 * Sends a paid-state result two ways: it queues a PaidStateRunnable on the activity with zero
 * delay, carrying this callback and the flag, and passes the same flag to the wrapped PayButton.
 */
package oms.mmc.fu.core.ui;

import android.content.Context;

import oms.mmc.app2.PayButton;
import oms.mmc.app2.PaidStateListener;

class ChoiceResultCallback implements PaidStateListener {
	final FyChoiceActivity activity;
	final Context context;
	final PayButton callback;

	ChoiceResultCallback(FyChoiceActivity __activity, Context __context, PayButton __callback) {
		activity = __activity;
		context = __context;
		callback = __callback;
	}

	@Override
	public void setPaid(boolean paid) {
		activity.runDelayed(new PaidStateRunnable(ChoiceResultCallback.this, paid), 0L);
		callback.setPaid(paid);
	}

}
