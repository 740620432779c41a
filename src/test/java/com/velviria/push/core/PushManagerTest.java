/*
 * Runs push registration against LocalServer: the server address comes from the push.server system
 * property, registering a device id posts the device to the register endpoint, and the token in
 * that reply is sent as a query to fetch tags, which end up in the agent's tag manager.
 */
package com.velviria.push.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.util.Base64;

import com.umeng.message.PushAgent;
import com.velviria.base.http.LocalServer;

import java.net.URLDecoder;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushManagerTest {

    @Test
    public void registrationPostsDeviceThenTakesServerTags() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Application app = RuntimeEnvironment.getApplication();
        LocalServer server = new LocalServer();
        server.answers.put("/api/v1/device/register.json", "{\"marked\":\"t\"}");
        // The tags value is itself a JSON array written as a string, hence the double escaping.
        server.answers.put("/api/v1/tags.json", "{\"tags\":\"[\\\"vip\\\",\\\"cn\\\"]\"}");
        System.setProperty("push.server", server.url(""));
        try {
            // as MyApplication.onCreate and the home screen's onAppInit do
            PushManager.getInstance().init(app);
            PushManager.getInstance().init(app, false);
            PushAgent agent = PushAgent.getInstance(app);
            // Both init calls finish without any request; traffic starts only at register.
            assertTrue(server.requests.isEmpty());

            agent.register("reg-1");
            // Polls until b() on the tag manager equals the two server tags.
            LocalServer.idleUntil(() -> agent.getTagManager().b().equals(Arrays.asList("vip", "cn")));

            assertEquals(Arrays.asList("vip", "cn"), agent.getTagManager().b());
            String[] post = server.requests.get(0).split("\\|");
            assertEquals("POST /api/v1/device/register.json", post[0]);
            // The form body has data=<url-encoded Base64>& among other fields; the regex pulls
            // that value out, which is then URL-decoded and Base64-decoded to find the id framed
            // by # signs.
            String data = URLDecoder.decode(post[2].replaceAll(".*data=([^&]*)&.*", "$1"), "UTF-8");
            assertTrue(new String(Base64.decode(data, Base64.DEFAULT), "UTF-8").contains("#reg-1#"));
            // The token t from the register reply becomes the query of the second request.
            assertEquals("GET /api/v1/tags.json?token=t", server.requests.get(1).split("\\|")[0]);
        } finally {
            // Cleared in finally so later tests do not inherit the local address.
            System.clearProperty("push.server");
            server.stop();
        }
    }
}
