/*
 * Marks the activity's lingFu as free, then starts a QING payment. setFree runs first, so the item
 * is already free when startPay is called.
 */
package oms.mmc.fu.core.ui;

import oms.mmc.fu.core.module.order.PaymentParams;

class FreeRunnable implements Runnable {

    final FyLingFuActivity activity;

    FreeRunnable(FyLingFuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.lingFu.setFree();
        activity.startPay(PaymentParams.PayType.QING);
    }
}
