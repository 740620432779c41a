/*
 * Posted by FuResultFlow three seconds after the result shows. It climbs three owner links to the
 * activity, marks lingFu free, then starts a QING payment.
 */
package oms.mmc.fu.core.ui;

import oms.mmc.fu.core.module.order.PaymentParams;

class DelayedFreeRunnable implements Runnable {

    final FuResultFlow owner;

    DelayedFreeRunnable(FuResultFlow owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.owner.activity.lingFu.setFree();
        owner.owner.owner.activity.startPay(PaymentParams.PayType.QING);
    }
}
