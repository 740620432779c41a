package oms.mmc.fu.core.ui;

import android.os.Bundle;

import oms.mmc.fu.core.R;
import oms.mmc.umeng.feedback.FeedBackActivity;

/**
 * The feedback screen with the LingFu top: its back image closes the screen.
 */
public class FyFeedBackActivity extends FeedBackActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The view is looked up inside the top layout, and only after super.onCreate has set the
		// content.
		findViewById(R.id.fy_feedback_top_layout).findViewById(R.id.fy_top_back_image)
				.setOnClickListener(new FeedbackCloseClickListener(this));
	}
}
