/*
 * Runs when the InlandPay dialog is cancelled, for example by a back press, and forwards the order
 * id, pay key and content to the listener's onPayCancel without dismissing anything itself.
 */
package oms.mmc.pay;

import android.content.DialogInterface;

class PayCancelListener implements DialogInterface.OnCancelListener {

    final InlandPay pay;

    PayCancelListener(InlandPay pay) {
        this.pay = pay;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        pay.listener.onPayCancel(pay.orderId, pay.payKey, pay.content);
    }

}
