/*
 * Closes the feedback activity on any click.
 */
package oms.mmc.fu.core.ui;

import android.view.View;

class FeedbackCloseClickListener implements View.OnClickListener {
	final FyFeedBackActivity activity;

	FeedbackCloseClickListener(FyFeedBackActivity __activity) {
		activity = __activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
