/*
 * In free mode, closing the dialog marks the activity's lingFu as free, and the selected lingFu
 * too if one exists, then requests a QING payment; outside free mode, dismissing does nothing.
 */
package oms.mmc.fu.core.ui;

import android.content.DialogInterface;

import oms.mmc.fu.core.module.order.PaymentParams;

class LingFuDismissListener implements DialogInterface.OnDismissListener {
	final FyLingFuActivity activity;
	
	final boolean freeMode;

	LingFuDismissListener(FyLingFuActivity __activity, boolean __freeMode) {
		activity = __activity;
		
		freeMode = __freeMode;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (freeMode) {
			activity.lingFu.setFree();
			if (activity.selectedLingFu != null) {
				activity.selectedLingFu.setFree();
			}
			activity.requestPay(PaymentParams.PayType.QING);
		}
	}
}
