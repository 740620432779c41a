/*
 * Delivers push messages through PushAgent after PushManager.init and checks the activity each one
 * starts: action 102 opens a URL with ACTION_VIEW, 110 starts the screen named in its JSON with
 * its data extra, an unknown action starts the loading screen, and a custom message is dispatched
 * the same way as a click.
 */
package com.velviria.push.core.impl.umeng.handler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;

import com.umeng.message.PushAgent;
import com.umeng.message.a.a;
import com.velviria.push.core.PushManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushClickHandlerTest {
    private Application app;

    @Before
    public void setUp() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        app = RuntimeEnvironment.getApplication();
        PushManager.getInstance().init(app);
    }

    /**
     * Puts the action and actioncontent entries; content may be null, as the unknown-action case
     * passes.
     */
    private static a message(String action, String content) {
        a message = new a();
        message.u.put("action", action);
        message.u.put("actioncontent", content);
        return message;
    }

    @Test
    public void clickOpensUrlOrNamedScreen() {
        PushAgent.getInstance(app).deliverClick(app, message("102", "http://127.0.0.1/x"));
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/x", view.getDataString());

        String screen = "oms.mmc.fortunetelling.hexagramssign.baitaisui.SettingActivity";
        // modulename is a full class name, and data is passed on as the string extra "data".
        PushAgent.getInstance(app).deliverClick(app, message("110", "{\"modulename\":\"" + screen + "\",\"data\":\"d\"}"));
        Intent module = shadowOf(app).getNextStartedActivity();
        assertEquals(screen, module.getComponent().getClassName());
        assertEquals("d", module.getStringExtra("data"));
    }

    @Test
    public void unknownActionStartsLauncher() {
        ComponentName launcher = new ComponentName(app, "oms.mmc.fortunetelling.hexagramssign.baitaisui.LoadingActivity");
        // 999 matches no action and the content is null, yet a start of the loading screen still
        // follows.
        PushAgent.getInstance(app).deliverClick(app, message("999", null));
        assertEquals(launcher, shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void customMessageDispatchesLikeClick() {
        // deliverMessage rather than deliverClick, with the same 102 content, gives the same URL
        // intent.
        PushAgent.getInstance(app).deliverMessage(app, message("102", "http://127.0.0.1/x"));
        assertEquals("http://127.0.0.1/x", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
