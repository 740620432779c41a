/*
 * Tests BaseOrderModule's order flow through RecordingModule, whose requestPay only records the
 * ServiceContent. The test then plays the billing side by passing that content back to
 * onPaySuccess, onPayFailed or onPayCancel. setUp registers the pay and price modules with
 * FuSetup.configurePayment in a fresh DataStore, under "fy_ver_pay" and "fy_ver_price", together
 * with the product id. The callback appends each outcome it receives to heard, so tests can assert
 * both the outcomes and their order. Orders that succeed are read back through OrderSaver.
 */
package oms.mmc.fu.core.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.data.DataStore;
import oms.mmc.fu.core.FuConfig;
import oms.mmc.fu.core.helper.FuSetup;
import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.main.FuMainModule;
import oms.mmc.fu.core.module.manager.LingFuManager;
import oms.mmc.fu.core.module.order.PaymentParams.PayType;
import oms.mmc.fu.core.module.pay.PayCallback;
import oms.mmc.fu.core.module.pay.PayManager;
import oms.mmc.pay.MMCPayController.ServiceContent;
import oms.mmc.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class BaseOrderModuleTest {

	/** A module whose billing request is only recorded. */
	public static class RecordingModule extends BaseOrderModule {
		final List<ServiceContent> requested = new ArrayList<ServiceContent>();

		@Override
		protected void requestPay(String goodsName, String goodsType, ServiceContent content, PaymentParams params) {
			// Billing is never started. requested.get(i) is the content of the i-th payment that
			// reached billing.
			requested.add(content);
		}
	}

	private final List<String> heard = new ArrayList<String>();
	/**
	 * Each outcome appends a tag to heard; a result appends "tradeNo/payId", such as "ord-1/1".
	 */
	private final PayCallback callback = new PayCallback() {
		public void onPayCancelled() {
			heard.add("cancelled");
		}

		public void onPayFailed(String tradeNo) {
			heard.add("failed");
		}

		public void onPayResult(String tradeNo, String payId) {
			heard.add(tradeNo + "/" + payId);
		}

		public void onPayError(String message) {
			heard.add("error");
		}
	};
	private Activity activity;
	private DataStore store;

	@Before
	public void setUp() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		AppUtils.updateStartCount(activity);
		store = new DataStore();
		FuSetup.configurePayment(store, "111112", RecordingModule.class, FuMainModule.class);
	}

	/**
	 * Types are 1-based, while getLingFuAt takes the zero-based group index, so type 3 reads group
	 * 2.
	 */
	private LingFu fu(int type, int id) {
		return LingFuDataUtils.getLingFuAt(LingFuManager.getInstance(activity).getLingFuList(), type - 1, id);
	}

	private PaymentParams params(PayType type, LingFu fu) {
		PaymentParams params = new PaymentParams(type);
		// Paying with a clone keeps the catalogue entry free of marks that the payment sets.
		params.fu = fu.clone();
		return params;
	}

	@Test
	public void startRegistersModulesAndKeepsTodaysFreeFu() {
		// A second start plus resetDailyState must leave today's free flag unchanged, and the fu
		// it names must still be marked free.
		AppUtils.updateStartCount(activity);
		LingFuManager.getInstance(activity).getLingFuList();
		int free = PayManager.getInstance(activity).getFreeFlag();
		FuSetup.resetDailyState(activity);
		LingFuManager.getInstance(activity).getLingFuList();
		assertEquals(free, PayManager.getInstance(activity).getFreeFlag());
		assertTrue(fu(LingFu.getType(free), LingFu.getId(free)).isFree());
		assertEquals("111112", FuConfig.productId);
		assertTrue(store.getByKey(activity, "fy_ver_pay") instanceof RecordingModule);
		assertTrue(store.getByKey(activity, "fy_ver_price") instanceof FuMainModule);
	}

	@Test
	public void billingAnswersUnpaidAndTestPaidOrdersAreSaved() {
		RecordingModule module = (RecordingModule) store.getByKey(activity, "fy_ver_pay");
		module.attach(activity, callback);
		module.pay(params(PayType.QING, fu(3, 0)));
		// Failure and cancel reach the callback in that order and save no order.
		module.onPayFailed(null, "lingfu_qingfu", module.requested.get(0));
		module.onPayCancel(null, "lingfu_qingfu", module.requested.get(0));
		assertEquals("[failed, cancelled]", heard.toString());
		assertTrue(OrderSaver.loadOrders(activity).isEmpty());
		// A success saves the order under its trade number and reports payId 1 for this QING
		// payment; the kaiguang payment below reports 2.
		module.onPaySuccess("ord-1", "lingfu_qingfu", module.requested.get(0));
		List<LingFu> owned = OrderSaver.findPaidLingFus(activity, fu(3, 0), OrderSaver.loadOrders(activity));
		assertEquals(1, owned.size());
		assertEquals("ord-1", owned.get(0).getFuId());
		assertEquals("ord-1/1", heard.get(2));

		// Kaiguang on the owned copy updates order ord-1 in place: there is still one owned copy,
		// now kaiguang, and no copy for ord-2.
		module.pay(params(PayType.KAIGUANG, owned.get(0)));
		module.onPaySuccess("ord-2", "lingfu_kaiguang", module.requested.get(1));
		owned = OrderSaver.findPaidLingFus(activity, fu(3, 0), OrderSaver.loadOrders(activity));
		assertEquals(1, owned.size());
		assertEquals("ord-1", owned.get(0).getFuId());
		assertTrue(owned.get(0).isKaiguang());
		assertEquals("ord-2/2", heard.get(3));
	}

	@Test
	public void freeMarkMakesOnlyQingFree() {
		RecordingModule module = new RecordingModule();
		module.attach(activity, callback);
		PaymentParams qing = params(PayType.QING, fu(1, 2));
		// fu(1, 2) is free on the first start counted in setUp.
		assertTrue(qing.fu.isFree());
		// A free QING payment skips billing: nothing is requested, yet an owned qingfu order is
		// saved and reported with its generated fuId and payId 1.
		module.pay(qing);
		assertTrue(module.requested.isEmpty());
		List<LingFu> owned = OrderSaver.findPaidLingFus(activity, fu(1, 2), OrderSaver.loadOrders(activity));
		assertEquals(1, owned.size());
		assertTrue(owned.get(0).isQingfu());
		assertEquals(owned.get(0).getFuId() + "/1", heard.get(0));

		PaymentParams kai = params(PayType.KAIGUANG, owned.get(0));
		// The free mark does not skip billing for KAIGUANG: this payment reaches requestPay.
		kai.fu.setFree();
		module.pay(kai);
		assertEquals(1, module.requested.size());
	}
}
