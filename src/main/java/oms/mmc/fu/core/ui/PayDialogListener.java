/*
 * Handles the pay dialog's buttons. Confirm closes the dialog, reads the PaymentParams stored as
 * its data and hands them to the activity's payHelper, while cancel only closes it.
 */
package oms.mmc.fu.core.ui;

import android.view.View;

import oms.mmc.fu.core.module.pay.PayManager;
import oms.mmc.fu.core.module.order.PaymentParams;
import oms.mmc.widget.PayViewCallback;

class PayDialogListener implements PayViewCallback {
	final FyBasePayableActivity activity;

	PayDialogListener(FyBasePayableActivity __activity) {
		activity = __activity;
	}

	@Override
	public void onPayViewCreated(View layout) {
		// do nothing.
	}

	@Override
	public void onPayConfirm(View layout) {
		activity.payDialog.dismiss();
		PaymentParams params = (PaymentParams) activity.payDialog.getData();
		// For a free lingFu, PayManager first requests a new one and sets its state to 0, and only
		// then does pay run.
		if (params.fu.isFree()) {
			PayManager.getInstance(activity).requestNewFu();
			PayManager.getInstance(activity).setFuState(0);
		}
		activity.payHelper.pay(params);
	}

	@Override
	public void onPayCancel(View layout) {
		activity.payDialog.dismiss();
	}

}
