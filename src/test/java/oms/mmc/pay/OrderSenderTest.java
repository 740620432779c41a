/*
 * Checks OrderSender against a local OrderServer started fresh for each test. A refused post is
 * stored as an offline order under its OrderTask key, and an accepted post stores nothing.
 * fetchOrderData reads the sync key and order list, or returns null on a refusal or bad JSON, and
 * sendOrder posts nothing without order.url.
 */
package oms.mmc.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;


import java.util.HashMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OrderSenderTest {
	private Context context;
	private OrderServer server;

	@Before
	public void setUp() throws Exception {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		context = RuntimeEnvironment.getApplication();
		server = new OrderServer();
	}

	@After
	public void tearDown() {
		// Stopping also clears order.url, so no test sees a server left over from another.
		server.stop();
	}

	/**
	 * A minimal order: orderid o1 with a pay_item of 2 in its servicecontent.
	 */
	private HashMap<String, String> order() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("orderid", "o1");
		params.put("servicecontent", "{\"pay_item\":2}");
		return params;
	}

	@Test
	public void failedPostOfPaidOrderIsKeptForLater() throws Exception {
		server.answer = "{\"status\":0,\"content\":\"busy\"}";
		HashMap<String, String> params = order();
		OrderSender.getInstance(context).postOrder(params);
		// Builds the same key the kept entry is filed under, from the sender's URL, the post
		// method and the params.
		String key = new OrderTask(OrderSender.getInstance(context).getUrl(), "post", params).getKey();
		// Status 0 in the answer counts as a failure; the wait ends once the order shows up in the
		// offline store.
		OrderServer.idleUntil(() -> !MMCPayController.getOfflineOrders(context).isEmpty());

		assertEquals(1, server.posts.size());
		assertTrue(server.posts.get(0).contains("orderid=o1"));
		assertEquals("o1", new JSONObject(MMCPayController.getOfflineOrders(context).get(key)).getString("orderid"));
	}

	@Test
	public void acceptedPostKeepsNothing() throws Exception {
		OrderSender.getInstance(context).postOrder(order());
		OrderServer.idleUntil(() -> server.posts.size() > 0);
		// Sleeping and then idling gives the answer time to arrive and be handled before the check
		// that nothing was kept.
		Thread.sleep(200);
		ShadowLooper.idleMainLooper();

		assertTrue(MMCPayController.getOfflineOrders(context).isEmpty());
	}

	@Test
	public void fetchOrderDataReadsOrdersAndSyncKey() {
		// The content is itself a JSON string holding the sync key and two orders, hence the
		// double escaping.
		server.answer = "{\"status\":1,\"content\":\"{\\\"synckey\\\":\\\"s1\\\",\\\"orders\\\":["
				+ "{\\\"id\\\":\\\"1\\\",\\\"importtype\\\":\\\"baitaisui\\\",\\\"servicecontent\\\":\\\"{}\\\"},"
				+ "{\\\"id\\\":\\\"2\\\",\\\"importtype\\\":\\\"other\\\",\\\"servicecontent\\\":\\\"{}\\\"}]}\"}";
		// fetchOrderData returns its result directly, so no looper pumping comes before the
		// checks.
		OrderData data = OrderSender.getInstance(context).fetchOrderData(null, null, "dev", "111112", "local");

		assertEquals("s1", data.getSyncKey());
		assertEquals(2, data.getOrderList().size());
		assertEquals("baitaisui", data.getOrderList().get(0).getImportType());
		assertEquals("{}", data.getOrderList().get(0).getServiceContent().getContent());
		assertTrue(server.posts.get(0).contains("deviceid=dev"));
	}

	@Test
	public void fetchOrderDataIsNullOnRefusalOrBadJson() {
		OrderSender sender = OrderSender.getInstance(context);
		server.answer = "{\"status\":0,\"content\":\"{}\"}";
		// A status of 0 and a body that is not JSON both yield null rather than an exception.
		assertNull(sender.fetchOrderData(null, null, "dev", "111112", "local"));
		server.answer = "not json";
		assertNull(sender.fetchOrderData(null, null, "dev", "111112", "local"));
	}

	@Test
	public void noOrderUrlSendsNothing() {
		// With no order.url, sendOrder returns null and the server receives no post.
		System.clearProperty("order.url");
		assertNull(OrderSender.getInstance(context).sendOrder("{}"));
		assertEquals(0, server.posts.size());
	}
}
