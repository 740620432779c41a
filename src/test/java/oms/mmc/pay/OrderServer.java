/*
 * Runs a JDK HttpServer on a free loopback port and publishes its URL in the order.url system
 * property, which the code under test reads. Each request body is URL-decoded and appended to
 * posts, and the reply carries the current answer and code. Both fields are volatile so a test can
 * change them between requests. idleUntil pumps the Robolectric main looper while it waits for a
 * condition.
 */
package oms.mmc.pay;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The order server of a test: 127.0.0.1, answers with {@link #answer}, keeps each posted form. */
public class OrderServer {
	public volatile String answer = "{\"status\":1,\"content\":\"ok\"}";
	public volatile int code = 200;
	public final List<String> posts = new ArrayList<String>();
	private final HttpServer server;

	public OrderServer() throws Exception {
		// Port 0 lets the system pick a free port; the real port is read back for order.url.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			InputStream in = exchange.getRequestBody();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			in.transferTo(body);
			// The handler runs on the server's thread while tests read posts, so additions are
			// synchronized.
			synchronized (posts) {
				posts.add(URLDecoder.decode(body.toString("UTF-8"), "UTF-8"));
			}
			byte[] out = answer.getBytes("UTF-8");
			// The length sent is the byte count of the UTF-8 answer, not its character count.
			exchange.sendResponseHeaders(code, out.length);
			OutputStream os = exchange.getResponseBody();
			os.write(out);
			os.close();
		});
		server.start();
		System.setProperty("order.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/order");
	}

	public void stop() {
		System.clearProperty("order.url");
		server.stop(0);
	}

	/** Runs the main looper until the condition holds (answers arrive from another thread). */
	public static void idleUntil(Callable<Boolean> done) throws Exception {
		// Gives up after 500 rounds of 10 ms, about five seconds, without throwing; the caller's
		// assertions then report the failure.
		for (int i = 0; i < 500 && !done.call(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
