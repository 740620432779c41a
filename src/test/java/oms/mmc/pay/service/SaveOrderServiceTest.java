/*
 * Checks SaveOrderService against a local OrderServer with two kept offline orders: k1 holds a
 * plain order and k2 one with gmcontent. When every post is accepted both are sent and their kept
 * values become the string "null". When the first post is refused the loop stops after one post
 * and both stay as they were.
 */
package oms.mmc.pay.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;


import java.util.Map;

import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.OrderServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SaveOrderServiceTest {
	private Context context;
	private OrderServer server;

	@Before
	public void setUp() throws Exception {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		context = RuntimeEnvironment.getApplication();
		server = new OrderServer();
		MMCPayController.saveOfflineOrder(context, "k1", "{\"orderid\":\"1\"}");
		MMCPayController.saveOfflineOrder(context, "k2", "{\"gmcontent\":\"g\"}");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/**
	 * In Robolectric enqueue only records the start, so the recorded intent is taken and the
	 * service is built and handed it directly.
	 */
	private void runService() {
		SaveOrderService.enqueue(context);
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		Robolectric.buildIntentService(SaveOrderService.class, started).create().handleIntent();
	}

	@Test
	public void keptOrdersAreSentAndMarked() {
		runService();

		assertEquals(2, server.posts.size());
		assertTrue(server.posts.contains("data={\"orderid\":\"1\"}"));
		// An order with gmcontent is posted with an extra gm=1 field.
		assertTrue(server.posts.contains("data={\"gmcontent\":\"g\"}&gm=1"));
		Map<String, String> kept = MMCPayController.getOfflineOrders(context);
		// A sent order is marked with the text "null" rather than removed, so its key stays in the
		// map.
		assertEquals("null", kept.get("k1"));
		assertEquals("null", kept.get("k2"));
	}

	@Test
	public void refusedOrderStopsTheLoop() {
		server.answer = "{\"status\":0,\"content\":\"busy\"}";
		runService();

		// Only one post reaches the server before the refusal stops the loop.
		assertEquals(1, server.posts.size());
		Map<String, String> kept = MMCPayController.getOfflineOrders(context);
		assertEquals("{\"orderid\":\"1\"}", kept.get("k1"));
		assertEquals("{\"gmcontent\":\"g\"}", kept.get("k2"));
	}
}
