/*
 * Checks that paying from BaseWXPayEntryActivity with WXPayLauncher, when WeChat is not present,
 * shows the "not supported" toast instead of starting a payment.
 */
package oms.mmc.pay.wxpay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import oms.mmc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXPayLauncherTest {
    @Test
    public void withoutWeChatThePayEntryOpensAndPayingSaysNotSupported() {
        Activity entry = Robolectric.setupActivity(BaseWXPayEntryActivity.class);
        new WXPayLauncher().pay(entry, WXPayConfig.getAppId(entry), "{\"retcode\":0}", false);
        assertEquals(entry.getString(R.string.oms_mmc_order_wx_support_not), ShadowToast.getTextOfLatestToast());
    }
}
