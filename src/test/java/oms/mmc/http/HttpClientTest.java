/*
 * Checks that HttpClient reports an HTTP 500 from the local OrderServer as onFailure with errorNo
 * 500, followed by onFinish, and no other callback.
 */
package oms.mmc.http;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.pay.OrderServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

	@Test
	public void serverErrorIsAFailureWithItsStatusThenFinish() throws Exception {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		OrderServer server = new OrderServer();
		server.code = 500;
		final List<String> calls = new ArrayList<String>();
		// The URL comes from the order.url property that the OrderServer constructor sets.
		new HttpClient().request(System.getProperty("order.url"), new RequestParams(), new HttpCallback<String>() {
			@Override
			public void onFailure(Throwable error, int errorNo, String strMsg) {
				calls.add("failure " + errorNo);
			}

			@Override
			public void onFinish() {
				calls.add("finish");
			}
		});
		// Answers arrive on another thread, so the looper is pumped until finish is logged.
		OrderServer.idleUntil(() -> calls.contains("finish"));
		server.stop();

		assertEquals("[failure 500, finish]", calls.toString());
	}
}
