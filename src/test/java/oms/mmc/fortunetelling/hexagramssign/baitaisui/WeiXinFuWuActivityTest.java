/*
 * Opens screens the way a push does. push() sends action "110" to ActionDispatcher with a JSON
 * modulename holding the activity's full class name, asserts that the started intent targets that
 * class, and hands the intent back for Robolectric to build. The first test checks the
 * Kaiyunmifang screen's title and that its left button finishes it. The second checks that the
 * copy view puts the account text on the clipboard with a toast. It also checks that the follow
 * view starts WXService, which broadcasts open_weixin and leads to the launcher activity start
 * asserted at the end.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import com.velviria.core.action.dispatch.ActionDispatcher;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.service.WXService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeiXinFuWuActivityTest {

    private static Intent push(Application app, Class<?> screen) {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // If routing picks a different screen, the class-name assertion below fails before the
        // test builds anything.
        ActionDispatcher.getInstance().dispatch(app, "110", "{\"modulename\":\"" + screen.getName() + "\"}");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void kaiyunmifangOpensFromPush() {
        Application app = RuntimeEnvironment.getApplication();
        KaiyunmifangActivity activity = Robolectric.buildActivity(KaiyunmifangActivity.class,
                push(app, KaiyunmifangActivity.class)).setup().get();
        assertEquals(app.getString(R.string.app_name), activity.getTopBar().getTopTextView().getText().toString());
        activity.getTopBar().getLeftButton().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void copyAndFollowWeixin() {
        Application app = RuntimeEnvironment.getApplication();
        WeiXinFuWuActivity activity = Robolectric.buildActivity(WeiXinFuWuActivity.class,
                push(app, WeiXinFuWuActivity.class)).setup().get();
        activity.findViewById(R.id.Weixin_fuzhi_tv).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("demo_account", clipboard.getText().toString());
        assertEquals(app.getString(R.string.qifumingdeng_weixin_chenggong), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.Weixin_guanzhu_tv).performClick();
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(WXService.class.getName(), service.getComponent().getClassName());
        // Starting a service is only recorded, so the test creates WXService from the recorded
        // intent and calls onStartCommand with flags 0 and start id 1; idling the main looper then
        // runs work it posted before the broadcast is read.
        Robolectric.buildService(WXService.class, service).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // get(0) expects open_weixin to be the first broadcast sent during this test.
        assertEquals("open_weixin", shadowOf(app).getBroadcastIntents().get(0).getAction());
        Intent weixin = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.LauncherUI", weixin.getComponent().getClassName());
    }
}
