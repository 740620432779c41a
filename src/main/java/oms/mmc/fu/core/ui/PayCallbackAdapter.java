/*
 * Sends payment results back to the activity: each of the four PayCallback events calls the
 * matching handle method on FyBasePayableActivity with the same arguments.
 */
package oms.mmc.fu.core.ui;

import oms.mmc.fu.core.module.pay.PayCallback;

class PayCallbackAdapter implements PayCallback {
	final FyBasePayableActivity activity;

	PayCallbackAdapter(FyBasePayableActivity __activity) {
		activity = __activity;
	}

	@Override
	public void onPayCancelled() {
		activity.handlePayCancelled();
	}

	@Override
	public void onPayFailed(String tradeNo) {
		activity.handlePayFailed(tradeNo);
	}

	@Override
	public void onPayResult(String tradeNo, String payId) {
		activity.handlePayResult(tradeNo, payId);
	}

	@Override
	public void onPayError(String message) {
		activity.handlePayError(message);
	}
}
