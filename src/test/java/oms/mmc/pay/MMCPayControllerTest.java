/*
 * Runs PlayBilling in test mode and checks that MMCPayController treats result code 301 after
 * payWithGmPay as a cancel, passing the pay key to onPayCancel. It then checks that the
 * GmPayHelper ignores 301 but claims GM_REQUEST_CODE, and that no offline order is left behind.
 */
package oms.mmc.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;

import com.android.vending.billing.PlayBilling;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.pay.MMCPayController.ServiceContent;
import oms.mmc.pay.gmpay.GmPayHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MMCPayControllerTest {

	@After
	public void tearDown() {
		// Resets PlayBilling's static test mode after each test so later tests do not run with it.
		PlayBilling.setForTest(false, null);
	}

	@Test
	public void unpaidPurchaseIsCancelledAndOtherResultsPassBy() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		PlayBilling.setForTest(true, null);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final List<String> heard = new ArrayList<String>();
		MMCPayController controller = new MMCPayController(activity, null, new PayListener() {
			public void onPaySuccess(String o, String p, ServiceContent c) { heard.add("success"); }
			public void onPayFailed(String o, String p, ServiceContent c) { heard.add("failed"); }
			public void onPayCancel(String o, String p, ServiceContent c) { heard.add("cancel " + p); }
		});
		// initGmPay must come before payWithGmPay, which takes the helper it returns.
		GmPayHelper helper = controller.initGmPay(activity, TaisuiPayDialog.payKeys, null, null);
		controller.payWithGmPay(activity, helper, "5000", "key", new ServiceContent(1, "{}"), "key");
		// A 301 result with RESULT_OK and no data intent is still reported as a cancel, not a
		// success.
		controller.onActivityResult(301, Activity.RESULT_OK, null);

		assertEquals("[cancel key]", heard.toString());
		// After the controller has handled it, the helper does not claim request 301 but does
		// claim GM_REQUEST_CODE.
		assertFalse(helper.handleActivityResult(301, Activity.RESULT_OK, null));
		assertTrue(helper.handleActivityResult(MMCPayController.GM_REQUEST_CODE, Activity.RESULT_OK, null));
		// The cancelled purchase leaves nothing in the offline-order store.
		assertTrue(MMCPayController.getOfflineOrders(activity).isEmpty());
	}
}
