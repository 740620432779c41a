package oms.mmc.umeng.feedback;

import android.app.Activity;
import android.content.Intent;

import com.umeng.fb.FeedbackAgent;

/**
 * Entry points of the feedback screen: syncs the replies and opens the conversation.
 */
public class FeedbackHelper {
	public static final String ACTION_FEEDBACK = "oms.mmc.umeng.feedback.FEEDBACK";

	public static void init(Activity activity) {
		new com.umeng.fb.a_2(activity).c();
	}

	/**
	 * Opens the app's own screen for the feedback action with the conversation id.
	 */
	public static void startFeedback(Activity activity) {
		Intent intent = new Intent(ACTION_FEEDBACK);
		// Limits the action to this app's own package, so no other app's screen receives it.
		intent.setPackage(activity.getPackageName());
		intent.putExtra("conversation_id", new FeedbackAgent(activity).b().b());
		activity.startActivity(intent);
	}
}
