/*
 * Delivers a push click whose action 107 carries a dialog description as JSON, follows the started
 * intent into TipDialogActivity, checks its title, text and button, then clicks the button to run
 * the nested action 102.
 */
package com.velviria.core.action.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.message.PushAgent;
import com.umeng.message.a.a;
import com.velviria.push.core.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TipDialogActivityTest {

    @Test
    public void tipPushShowsDialogWhoseButtonActs() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Application app = RuntimeEnvironment.getApplication();
        PushManager.getInstance().init(app);
        a message = new a();
        message.u.put("action", "107");
        // actioncontent is a JSON string, so its quotes are escaped inside the Java literal; each
        // button holds its own action and actioncontent.
        message.u.put("actioncontent", "{\"title\":\"提示\",\"content\":\"有新内容\",\"button\":[{\"title\":\"打开\","
                + "\"action\":\"102\",\"actioncontent\":\"http://127.0.0.1/y\"}]}");
        PushAgent.getInstance(app).deliverClick(app, message);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TipDialogActivity.class.getName(), started.getComponent().getClassName());
        // setup() runs create, start and resume with the captured intent, so the dialog reads its
        // JSON as it would at launch.
        TipDialogActivity dialog = Robolectric.buildActivity(TipDialogActivity.class, started).setup().get();
        // The first child of the content frame is the layout: its child 0 is the message text and
        // child 1 the first button.
        LinearLayout layout = (LinearLayout) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("提示", dialog.getTitle().toString());
        assertEquals("有新内容", ((TextView) layout.getChildAt(0)).getText().toString());
        Button button = (Button) layout.getChildAt(1);
        assertEquals("打开", button.getText().toString());

        button.performClick();
        // The button's action 102 opens its URL from the dialog, after which the dialog is
        // finishing.
        assertEquals("http://127.0.0.1/y", shadowOf(dialog).getNextStartedActivity().getDataString());
        assertTrue(dialog.isFinishing());
    }
}
