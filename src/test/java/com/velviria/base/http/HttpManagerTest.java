/*
 * Runs HttpManager requests against a LocalServer and records each callback as a short string in a
 * shared list. Each test builds an HttpRequest and passes it to run, which blocks until the
 * "complete" event arrives. It then checks either what the server logged in server.requests or the
 * exact order of callbacks. setUp makes a fresh server per test and tearDown stops it, so no
 * server state carries across tests.
 */
package com.velviria.base.http;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import com.velviria.base.http.error.HttpError;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {
    private LocalServer server;
    private final List<String> events = new ArrayList<String>();

    /**
     * Each callback appends a tagged string: raw responses by status code and errors by simple
     * class name. The whole sequence can then be compared as one list string.
     */
    private final HttpResponseCallback<String> callback = new HttpResponseCallback<String>() {
        public void onComplete() { events.add("complete"); }
        public void onRawResponse(RawHttpResponse response) { events.add("raw " + response.statusCode); }
        public void onError(HttpError error) { events.add("error " + error.getClass().getSimpleName()); }
        public void onSuccess(String response) { events.add("success " + response); }
    };

    @Before
    public void setUp() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        server = new LocalServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void run(HttpRequest request) throws Exception {
        HttpManager.getInstance(RuntimeEnvironment.getApplication()).execute(request, callback);
        // Every sequence asserted here ends with "complete", so waiting for it means all earlier
        // callbacks are already in the list.
        LocalServer.idleUntil(() -> events.contains("complete"));
    }

    @Test
    public void postsFormAndCallsBackInOrder() throws Exception {
        server.answers.put("/register.json", "{\"marked\":\"t\"}");
        run(new HttpRequest.Builder(server.url("/register.json")).setMethod(1)
                .setContentType("application/x-www-form-urlencoded; charset=").addParam("channel", "c").addParam("data", "d").build());
        // The server logs a request as method and path, content type and body, joined by "|". Here
        // the empty charset is filled in as UTF-8, and every param is followed by "&", including
        // the last one.
        assertEquals("POST /register.json|application/x-www-form-urlencoded; charset=UTF-8|channel=c&data=d&", server.requests.get(0));
        assertEquals("[raw 200, success {\"marked\":\"t\"}, complete]", events.toString());
    }

    @Test
    public void getPutsParamsInQuery() throws Exception {
        run(new HttpRequest.Builder(server.url("/tags.json")).setMethod(0).addParam("token", "t").build());
        // Only the part before the first "|" is compared, so this checks that a GET (method 0)
        // carries its params in the query string.
        assertEquals("GET /tags.json?token=t", server.requests.get(0).split("\\|")[0]);
    }

    @Test
    public void serverErrorGivesHttpServerError() throws Exception {
        server.code = 500;
        run(new HttpRequest.Builder(server.url("/x")).build());
        // A 500 reply gives no raw or success event, only the HttpServerError and then complete.
        assertEquals("[error HttpServerError, complete]", events.toString());
    }

    @Test
    public void aClosedPortGivesHttpNoConnectionError() throws Exception {
        String url = server.url("/x");
        // The URL is taken before stopping, so the request targets a port that no longer listens.
        server.stop();
        run(new HttpRequest.Builder(url).build());
        assertEquals("[error HttpNoConnectionError, complete]", events.toString());
    }
}
