/*
 * Cancel click handler for InlandPay: after calling b.a with the pay context, it dismisses the pay
 * dialog and then passes the order id, pay key and content to the listener's onPayCancel.
 */
package oms.mmc.pay;

import android.view.View;

import com.umeng.analytics.b;

class CancelPayClickListener implements View.OnClickListener {

    final InlandPay pay;

    CancelPayClickListener(InlandPay pay) {
        this.pay = pay;
    }

    @Override
    public void onClick(View v) {
        b.a(pay.context, "pay_type", "取消支付");
        pay.dialog.dismiss();
        pay.listener.onPayCancel(pay.orderId, pay.payKey, pay.content);
    }

}
