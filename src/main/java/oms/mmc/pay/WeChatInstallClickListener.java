/*
 * Button handler for the install prompt. Only the neutral button acts: it passes InlandPay's
 * context and the package id "com.tencent.mm" to AppLauncher.openMarketOrFallback. Other buttons
 * do nothing here.
 */
package oms.mmc.pay;

import android.content.DialogInterface;

import oms.mmc.plug.widget.support.AppLauncher;

class WeChatInstallClickListener implements DialogInterface.OnClickListener {

    final InlandPay pay;

    WeChatInstallClickListener(InlandPay pay) {
        this.pay = pay;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_NEUTRAL) {
            AppLauncher.openMarketOrFallback(pay.context, "com.tencent.mm");
        }
    }

}
