/*
 * Follows the feedback flow from a plain activity: startFeedback must start an intent that
 * resolves to Taisui_FeedBackActivity and carries FeedbackAgent's conversation id. The test builds
 * that screen from the same intent and checks its top bar title, its height and the hidden top
 * layout. It then sends a text, checks that it lands in the conversation, and taps the top bar's
 * left button to close the screen.
 */
package oms.mmc.umeng.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import com.umeng.fb.FeedbackAgent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.Taisui_FeedBackActivity;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;

@RunWith(RobolectricTestRunner.class)
public class FeedbackHelperTest {

    @Test
    public void feedbackOpensTheAppsScreenAndSendsTheText() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Activity host = Robolectric.setupActivity(Activity.class);
        FeedbackHelper.startFeedback(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Resolving through the package manager checks the manifest entry, not only the class name
        // in the intent.
        ResolveInfo target = host.getPackageManager().resolveActivity(intent, 0);
        assertEquals(Taisui_FeedBackActivity.class.getName(), target.activityInfo.name);
        String id = intent.getStringExtra("conversation_id");
        // The id must match the value the agent returns through b().b().
        assertEquals(new FeedbackAgent(host).b().b(), id);

        Taisui_FeedBackActivity screen = Robolectric.buildActivity(Taisui_FeedBackActivity.class,
                intent.setClassName(host, target.activityInfo.name)).setup().get();
        assertEquals(screen.getString(R.string.fslp_more_setting_feel_back), screen.getTopBar().getTopTextView().getText().toString());
        assertEquals((int) screen.getResources().getDimension(R.dimen.fslp_top_bar_height), screen.getTopBar().getLayoutParams().height);
        assertEquals(View.GONE, screen.findViewById(R.id.fy_feedback_top_layout).getVisibility());

        EditText content = (EditText) screen.findViewById(R.id.umeng_fb_send_content);
        content.setText("你好");
        screen.findViewById(R.id.umeng_fb_send_btn).performClick();
        // Sending clears the input field and stores the text as the first reply of the
        // conversation.
        assertEquals("", content.getText().toString());
        assertEquals("你好", new FeedbackAgent(screen).getConversationById(id).getReplyList().get(0));

        screen.getTopBar().getLeftButton().performClick();
        // The left button finishes the screen, which isFinishing then reports.
        assertTrue(screen.isFinishing());
    }
}
