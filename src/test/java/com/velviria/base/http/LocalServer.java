/*
 * Runs a JDK HttpServer on a free loopback port whose single root context records each request and
 * replies with a canned body, and helps Robolectric tests wait for work finished off the main
 * thread. Tests fill answers and code before the calls they trigger, read requests afterwards and
 * call stop at the end.
 */
package com.velviria.base.http;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** A test's HTTP server on 127.0.0.1: answers each path from {@link #answers} (else 200 "ok"), keeps each request. */
public class LocalServer {
    /** "METHOD path?query|content-type|body" per request. */
    public final List<String> requests = new ArrayList<String>();
    /**
     * Keyed by path alone, without the query string; a missing key gives the body "ok".
     */
    public final Map<String, String> answers = new HashMap<String, String>();
    /**
     * volatile because the handler reads it on the server's thread while the test sets it on its
     * own.
     */
    public volatile int code = 200;
    private final HttpServer server;

    public LocalServer() throws Exception {
        // Port 0 lets the system pick a free port; url() reads back the one chosen.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            // The list is appended on the server's thread and read on the test's, so both sides go
            // through this lock.
            synchronized (requests) {
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + "|"
                        + exchange.getRequestHeaders().getFirst("Content-Type") + "|" + body.toString("UTF-8"));
            }
            String answer = answers.get(exchange.getRequestURI().getPath());
            byte[] out = (answer == null ? "ok" : answer).getBytes("UTF-8");
            // The length is the byte count after UTF-8 encoding, not the character count.
            exchange.sendResponseHeaders(code, out.length);
            OutputStream os = exchange.getResponseBody();
            os.write(out);
            os.close();
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the main looper until the condition holds (answers come from Volley's threads). */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        // Gives up without error after 500 rounds of 10 ms, about five seconds, leaving the
        // caller's assertions to report the failure.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
