/*
 * End-to-end tests of the TaisuiPayDialog purchase path. DataStore builds the pay dialog for an
 * activity, a saved PersonInfo is offered the 49-day option for item 2, and OnPayListener
 * callbacks are recorded in heard. Without PlayBilling's test mode the purchase fails with a
 * cannot-connect alert and stores nothing. With test mode switched on for payKeys[2], the person's
 * remaining days rise by 49, one order is stored, an update broadcast goes out, and the local
 * OrderServer receives a post that contains the product key. tearDown resets billing and stops the
 * server between tests.
 */
package oms.mmc.component.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.SystemClock;
import android.widget.TextView;

import com.android.vending.billing.PlayBilling;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.data.DataStore;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.listener.OnPayListener;
import oms.mmc.order.OrderStore;
import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.OrderServer;
import oms.mmc.pay.PersonInfo;
import oms.mmc.pay.TaisuiPayDialog;
import oms.mmc.user.PersonStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PayComponentTest {
	private Activity activity;
	private TaisuiPayDialog pay;
	private PersonInfo person;
	private OrderServer server;
	/**
	 * Callbacks are appended as strings so a whole sequence can be compared with one toString().
	 */
	private final List<String> heard = new ArrayList<String>();

	@Before
	public void setUp() throws Exception {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		server = new OrderServer();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		DataStore store = new DataStore();
		store.setPayComponent(PayComponent.class);
		// getPayDialog returns an instance of the registered PayComponent; the cast expects it to
		// be a TaisuiPayDialog.
		pay = (TaisuiPayDialog) store.getPayDialog(activity);
		// Called by hand with no saved state before the listener is attached or the dialog is
		// shown.
		pay.onCreate(null);
		pay.setOnPayListener(new OnPayListener() {
			public void onPaySuccess(String productCode) { heard.add("success " + productCode); }
			public void onPayFailure() { heard.add("failure"); }
			public void onPayCancel() { heard.add("cancel"); }
		});
		// The person is saved before each test so storedZhinianDays can reload it by id from
		// PersonStore.
		person = new PersonInfo("张三", 0, 631152000000L, 1, "QiFuMingDeng");
		person.setQifuUpdateTime(System.currentTimeMillis());
		person.save(activity);
	}

	@After
	public void tearDown() {
		// Turns billing test mode off so a later test cannot inherit the purchase enabled by the
		// paid test.
		PlayBilling.setForTest(false, null);
		server.stop();
	}

	/**
	 * Opens the dialog for item 2, checks that its day counter starts at 0/365, picks the 49-day
	 * option and presses pay.
	 */
	private void buy49Days() {
		pay.showDialog(activity, person, 2);
		assertEquals("0/365", ((TextView) pay.dialog.findViewById(R.id.taisui_xiangyou_day_text)).getText().toString());
		pay.dialog.findViewById(R.id.taisui_xiangyou_49_day).performClick();
		pay.dialog.findViewById(R.id.taisui_pay_bt).performClick();
	}

	/**
	 * Reads the person back from PersonStore instead of using the in-memory object, so the
	 * assertions see only what the purchase persisted.
	 */
	private int storedZhinianDays() {
		return new PersonInfo(PersonStore.getPerson(activity, person.getId())).getRemainingDays(2);
	}

	@Test
	public void unpaidPurchaseShowsCannotConnectAndGrantsNothing() {
		buy49Days();

		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.oms_mmc_gm_pay_cannot_connect_message),
				shadowOf(alert).getMessage().toString());
		// The failure also closes the pay dialog.
		assertFalse(pay.dialog.isShowing());
		assertEquals("[failure]", heard.toString());
		// On failure nothing is granted or kept: no days, no QiFuMingDeng orders and no offline
		// orders.
		assertEquals(0, storedZhinianDays());
		assertTrue(OrderStore.getOrders(activity, "QiFuMingDeng").isEmpty());
		assertTrue(MMCPayController.getOfflineOrders(activity).isEmpty());
	}

	@Test
	public void paidPurchaseAddsDaysStoresOrderAndPostsIt() throws Exception {
		// Puts PlayBilling in test mode with payKeys[2], the key for item 2 that buy49Days
		// selects.
		PlayBilling.setForTest(true, TaisuiPayDialog.payKeys[2]);
		buy49Days();
		// The order post happens off the test thread, so the test waits until the server has
		// recorded at least one post.
		OrderServer.idleUntil(() -> server.posts.size() > 0);

		// The stored count for item 2 goes from 0 to 49.
		assertEquals(49, storedZhinianDays());
		assertEquals(1, OrderStore.getOrders(activity, "QiFuMingDeng").size());
		assertEquals("oms.mmc.fortunetelling.hexagramssign.baitaisui.action.update.person.data",
				shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getAction());
		assertEquals(1, server.posts.size());
		// The posted body carries the product key as a productkey field.
		assertTrue(server.posts.get(0).contains("productkey=" + TaisuiPayDialog.payKeys[2]));
		assertEquals("[success " + TaisuiPayDialog.payKeys[2] + "]", heard.toString());
	}
}
