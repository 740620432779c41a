/*
 * Checks that OrderSyncManager saves a served order once and keeps it through repeat syncs and
 * after the server stops. The callback gets true only on the first sync and false on the other
 * two. Each sync waits on the main looper until the callback has added a value to paid.
 */
package oms.mmc.ordersync;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.order.OrderStore;
import oms.mmc.pay.OrderServer;
import oms.mmc.pay.PersonInfo;
import oms.mmc.user.PersonStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderSyncManagerTest {
	private Context context;
	private final List<Boolean> paid = new ArrayList<Boolean>();

	@Before
	public void setUp() throws Exception {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		context = RuntimeEnvironment.getApplication();
		// the manager keeps the first context of the process: give it this test's application
		Field instance = OrderSyncManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	private void sync() throws Exception {
		// Remembering the size lets the wait end on this call's result, not on an earlier one.
		int before = paid.size();
		OrderSyncManager.getInstance(context).syncOrders(paid::add);
		OrderServer.idleUntil(() -> paid.size() > before);
	}

	@Test
	public void restoreSavesThisAppsOrdersOnce() throws Exception {
		PersonInfo person = new PersonInfo("张三", 0, 631152000000L, 1, "QiFuMingDeng");
		String content = "{\"name\":\"张三\",\"birthday\":631152000,\"datetype\":1,\"pay_item\":1,\"gongde\":21,"
				+ "\"xingjunday\":0,\"shengnianday\":0,\"zhinianday\":21,\"time\":" + System.currentTimeMillis()
				+ ",\"id\":\"" + person.getId() + "\"}";
		// servicecontent is a JSON string nested inside the order JSON, which is in turn a string
		// inside the server answer, so each level is escaped with JSONObject.quote.
		String orders = "{\"synckey\":\"s1\",\"orders\":[{\"id\":\"1\",\"importtype\":\"baitaisui\",\"servicecontent\":"
				+ org.json.JSONObject.quote(content) + "}]}";
		OrderServer server = new OrderServer();
		server.answer = "{\"status\":1,\"content\":" + org.json.JSONObject.quote(orders) + "}";
		sync();
		sync();
		server.stop();
		// The third sync runs with no server and still reports false, leaving the stored data in
		// place.
		sync();

		assertEquals("[true, false, false]", paid.toString());
		// The person stored by the first sync can be read back by id and reports 21 remaining days
		// at index 2.
		assertEquals(21, new PersonInfo(PersonStore.getPerson(context, person.getId())).getRemainingDays(2));
		// Only one order is stored under QiFuMingDeng, even after three syncs.
		assertEquals(1, OrderStore.getOrders(context, "QiFuMingDeng").size());
	}
}
