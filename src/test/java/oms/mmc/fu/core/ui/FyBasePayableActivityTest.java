/*
 * Drives a minimal payable activity through its pay dialog under Robolectric, with billing either
 * answering unpaid, returning no product, or returning a purchased product. Each test then checks
 * the saved orders, the success code and the dialogs. setUp registers TestModule as the payment
 * order module, so forwarded activity results show up in its static counter.
 * PlayBilling.setForTest switches a billing stub that is process-wide, so tearDown turns it off
 * again to keep one test's purchase from reaching the next. The pay helper confirms the dialog and
 * drains the main looper, because the purchase outcome arrives as posted work.
 */
package oms.mmc.fu.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.android.vending.billing.PlayBilling;

import oms.mmc.app.MMCApplication;
import oms.mmc.fortunetelling.gmpay.fu.payment.GmPayOrderModule;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.FuSetup;
import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.helper.PreferenceStore;
import oms.mmc.fu.core.module.main.FuMainModule;
import oms.mmc.fu.core.module.manager.LingFuManager;
import oms.mmc.fu.core.module.order.OrderSaver;
import oms.mmc.fu.core.module.order.PaymentParams;
import oms.mmc.fu.core.module.order.PaymentParams.PayType;
import oms.mmc.fu.core.module.pay.PayManager;
import oms.mmc.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = MMCApplication.class)
public class FyBasePayableActivityTest {

	public static class TestModule extends GmPayOrderModule {
		/**
		 * Static, so it counts across every TestModule instance the payment code creates; a test
		 * must zero it before measuring, as the paid-purchase test does.
		 */
		static int results;

		@Override
		public void handleActivityResult(int requestCode, int resultCode, Intent data) {
			// Counts before delegating, so the parent's handling is unchanged and the count
			// reflects calls received, not calls that succeeded.
			results++;
			super.handleActivityResult(requestCode, resultCode, data);
		}
	}

	public static class PayScreen extends FyBasePayableActivity {
		/**
		 * type is one-based and id is an index within that type: the defaults 3 and 0 select list
		 * position 2, entry 0 in fillPaymentParams.
		 */
		int type = 3, id = 0;
		String paid;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Gives the activity a content view after the base onCreate, so view lookups and
			// dialogs have a window to attach to.
			setContentView(new FrameLayout(this));
		}

		@Override
		protected PaymentParams fillPaymentParams(PaymentParams params) {
			// Clones the looked-up fu so the order carries its own copy. For example, type 1 and
			// id 2 look up position 0, entry 2.
			params.fu = LingFuDataUtils.getLingFuAt(LingFuManager.getInstance(this).getLingFuList(), type - 1, id).clone();
			return params;
		}

		@Override
		protected void onPaySuccess(String code) {
			super.onPaySuccess(code);
			// Set after super so the base success handling runs first; it stays null when no
			// purchase succeeds, which the unpaid test relies on.
			paid = code;
		}
	}

	private PayScreen screen;

	@Before
	public void setUp() {
		// Aligns Robolectric's simulated wall clock with real time, so date-dependent code sees a
		// current date rather than the frozen default.
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		MMCApplication app = (MMCApplication) RuntimeEnvironment.getApplication();
		AppUtils.updateStartCount(app);
		FuSetup.configurePayment(app.getDataStore(), "111112", TestModule.class, FuMainModule.class);
		// setup() runs create through resume, so the screen is ready for startPay.
		screen = Robolectric.buildActivity(PayScreen.class).setup().get();
	}

	@After
	public void tearDown() {
		PlayBilling.setForTest(false, null);
	}

	private void pay(PayType type) {
		screen.startPay(type);
		// The left button is the one that proceeds to billing; clicking it closes the pay dialog.
		screen.payDialog.findViewById(oms.mmc.R.id.g_alertdialog_left_btn).performClick();
		// Runs the callbacks the billing stub posted, without which the order and success code
		// would not yet be set.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void payDialogNamesTheStepAndBillingAnswersUnpaid() {
		screen.startPay(PayType.QING);
		assertTrue(screen.payDialog.isShowing());
		TextView fun = (TextView) screen.payDialog.getContentView().findViewById(R.id.fy_fu_dialog_pay_fun_text);
		assertEquals("请符", fun.getText().toString());
		screen.payDialog.findViewById(oms.mmc.R.id.g_alertdialog_left_btn).performClick();
		assertFalse(screen.payDialog.isShowing());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertTrue(OrderSaver.loadOrders(screen).isEmpty());
		assertNull(screen.paid);
	}

	@Test
	public void unpaidPurchaseShowsTheSurvey() {
		// Enabled with a null product, billing finishes without a purchase, which brings up the
		// survey dialog.
		PlayBilling.setForTest(true, null);
		pay(PayType.QING);
		Dialog survey = ShadowDialog.getLatestDialog();
		CheckBox price = (CheckBox) survey.findViewById(R.id.fy_fu_dialog_count_price);
		CheckBox soft = (CheckBox) survey.findViewById(R.id.fy_fu_dialog_count_soft);
		price.performClick();
		soft.performClick();
		// Checking the second box cleared the first, so the survey keeps a single choice.
		assertFalse(price.isChecked());
		assertTrue(soft.isChecked());
		// Back is ignored; only the ok or cancel button closes the survey.
		survey.onBackPressed();
		assertTrue(survey.isShowing());
		survey.findViewById(R.id.fy_fu_dialog_count_ok).performClick();
		assertFalse(survey.isShowing());
		assertTrue(OrderSaver.loadOrders(screen).isEmpty());
		pay(PayType.QING);
		Dialog again = ShadowDialog.getLatestDialog();
		again.findViewById(R.id.fy_fu_dialog_count_cancel).performClick();
		assertFalse(again.isShowing());
	}

	@Test
	public void freeQingIsSavedWithoutBillingOnce() {
		// Type 1, id 2 is the free fu: it is saved and reported as success code "1" without
		// billing, and the free flag drops to -1 once used.
		screen.type = 1;
		screen.id = 2;
		pay(PayType.QING);
		assertEquals(-1, PayManager.getInstance(screen).getFreeFlag());
		assertEquals(1, OrderSaver.loadOrders(screen).size());
		assertEquals("1", screen.paid);
	}

	@Test
	public void testPaidPurchaseReachesTheScreen() {
		// The stub returns the named product, so the purchase completes, the success flag is
		// stored and one order is saved.
		PlayBilling.setForTest(true, "lingfu_qingfu");
		pay(PayType.QING);
		assertEquals("1", screen.paid);
		assertTrue(PreferenceStore.isGmPaySucc(screen));
		assertEquals(1, OrderSaver.loadOrders(screen).size());
		TestModule.results = 0;
		// Request code 10001 is handed on to the order module exactly once.
		screen.onActivityResult(10001, 0, null);
		assertEquals(1, TestModule.results);
	}

	@Test
	public void delayedWorkRunsAfterItsDelay() {
		// A fresh activity, so nothing queued by the shared screen can set the flag.
		PayScreen bare = Robolectric.buildActivity(PayScreen.class).setup().get();
		final boolean[] ran = new boolean[1];
		bare.runDelayed(new Runnable() {
			public void run() {
				ran[0] = true;
			}
		}, 100);
		// 90 ms is short of the 100 ms delay; the further 20 ms brings the total to 110 ms, past
		// it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(90));
		assertFalse(ran[0]);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		assertTrue(ran[0]);
	}
}
