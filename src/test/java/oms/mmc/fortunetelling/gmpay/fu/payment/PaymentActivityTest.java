/*
 * Tests the Google Play order module that PayLauncher registers in a DataStore under the key
 * "fy_ver_pay". Each test starts payment for product "111112" in setUp. It then fetches the
 * module, attaches a callback that appends one word per event to a shared list, and checks both
 * the words recorded and the latest alert dialog. The list is compared through its toString form,
 * so a single failure reads "[failed]" and no events read "[]".
 */
package oms.mmc.fortunetelling.gmpay.fu.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.data.DataStore;
import oms.mmc.fortunetelling.gmpay.fu.PayLauncher;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.fu.core.FuConfig;
import oms.mmc.fu.core.module.pay.PayCallback;
import oms.mmc.pay.MMCPayController.ServiceContent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {
	private Activity activity;
	private DataStore store;
	/**
	 * Holds the callback events in arrival order; it is an instance field, so each test starts
	 * with it empty.
	 */
	private final List<String> heard = new ArrayList<String>();

	@Before
	public void setUp() {
		// Sets Robolectric's clock to the wall clock, so code that reads SystemClock sees the
		// current date.
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		store = new DataStore();
		// Fills the fresh store; the tests then read the module back from it under "fy_ver_pay".
		PayLauncher.startPayment(store, "111112", PaymentActivity.class);
	}

	/**
	 * Fetches the registered module, attaches a recording callback and then calls handleCreate
	 * with null; every test goes through this before acting on the module.
	 */
	private GmPayOrderModule module() {
		GmPayOrderModule module = (GmPayOrderModule) store.getByKey(activity, "fy_ver_pay");
		module.attach(activity, new PayCallback() {
			public void onPayCancelled() { heard.add("cancelled"); }
			public void onPayFailed(String tradeNo) { heard.add("failed"); }
			public void onPayResult(String tradeNo, String payId) { heard.add("result"); }
			public void onPayError(String message) { heard.add("error"); }
		});
		module.handleCreate(null);
		return module;
	}

	@Test
	public void startRegistersTheLingFuOrderModule() {
		assertTrue(store.getByKey(activity, "fy_ver_pay") instanceof PaymentActivity);
		assertEquals("111112", FuConfig.productId);
		// the app's own start (MyApplication) registered it too
		DataStore appStore = ((oms.mmc.app.MMCApplication) activity.getApplication()).getDataStore();
		assertTrue(appStore.getByKey(activity, "fy_ver_pay") instanceof PaymentActivity);
	}

	@Test
	public void unpaidPurchaseShowsCannotConnect() {
		// Requests a purchase with ServiceContent(1, "{}") and no extra argument. The test expects
		// the cannot-connect dialog and exactly one failed callback.
		module().requestPay("符", "lingfu_qingfu", new ServiceContent(1, "{}"), null);

		assertEquals(activity.getString(R.string.oms_mmc_gm_pay_cannot_connect_title),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals("[failed]", heard.toString());
	}

	@Test
	public void resultOfAnotherRequestChangesNothing() {
		// Sends request code 301 with RESULT_OK and no data. The module must neither call back nor
		// show a dialog.
		module().handleActivityResult(301, Activity.RESULT_OK, null);

		assertEquals("[]", heard.toString());
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
	}
}
