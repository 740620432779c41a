/*
 * When AppUtils reports WeChat installed, this sets the WeChat payFlow, dismisses the dialog and
 * calls InlandPay's startPay. Otherwise it calls b.b and shows the install prompt.
 */
package oms.mmc.pay;

import android.view.View;

import com.umeng.analytics.b;

import oms.mmc.util.AppUtils;

class WechatPayClickListener implements View.OnClickListener {

    final InlandPay pay;

    WechatPayClickListener(InlandPay pay) {
        this.pay = pay;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.isWeixinInstalled(pay.context)) {
            b.a(pay.context, "pay_type", "微信支付");
            pay.payFlow = InlandPay.Flow.WECHAT;
            pay.dialog.dismiss();

            pay.startPay();
        } else {
            b.b(pay.context, "remind_weixin_number");
            pay.showWeixinInstallDialog();
        }
    }

}
