package oms.mmc.umeng.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.umeng.fb.FeedbackAgent;

import oms.mmc.R;
import oms.mmc.app.BaseMMCActivity;

/**
 * Feedback conversation screen: the typed text is sent to the conversation named by the
 * "conversation_id" extra and the field is cleared.
 */
public class FeedBackActivity extends BaseMMCActivity implements View.OnClickListener {
	private EditText contentEdit;
	private FeedbackAgent.Conversation conversation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oms_mmc_feedback_activity);
		// The conversation id comes from the launching intent; FeedbackHelper.startFeedback puts
		// it there.
		conversation = new FeedbackAgent(this).getConversationById(getIntent().getStringExtra("conversation_id"));
		contentEdit = (EditText) findViewById(R.id.umeng_fb_send_content);
		findViewById(R.id.umeng_fb_send_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Blank or whitespace-only input is ignored, and the field is cleared only after a reply
		// is added.
		String text = contentEdit.getText().toString().trim();
		if (text.length() > 0) {
			conversation.addUserReply(text);
			contentEdit.setText("");
		}
	}
}
