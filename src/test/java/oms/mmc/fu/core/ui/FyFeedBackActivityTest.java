/*
 * Opens the feedback screen with a conversation id taken from a freshly built FeedbackAgent, then
 * checks that the back image in its top bar finishes the activity.
 */
package oms.mmc.fu.core.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.umeng.fb.FeedbackAgent;

import oms.mmc.app.MMCApplication;
import oms.mmc.fu.core.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = MMCApplication.class)
public class FyFeedBackActivityTest {

	@Test
	public void backImageClosesFeedback() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FyFeedBackActivity.class)
				.putExtra("conversation_id", new FeedbackAgent(RuntimeEnvironment.getApplication()).b().b());
		FyFeedBackActivity activity = Robolectric.buildActivity(FyFeedBackActivity.class, intent).setup().get();
		// The back image is looked up inside the top layout, so it is the feedback bar's own back
		// image that gets clicked.
		activity.findViewById(R.id.fy_feedback_top_layout).findViewById(R.id.fy_top_back_image).performClick();
		assertTrue(activity.isFinishing());
	}
}
