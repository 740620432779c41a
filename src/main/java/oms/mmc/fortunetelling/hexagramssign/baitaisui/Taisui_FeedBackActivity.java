/*
 * Feedback screen that reuses FeedBackActivity and only restyles it. The back button gets an image
 * background with no text and is forced visible, the title comes from a string resource, the top
 * bar height comes from a dimension resource, and the feedback top layout is hidden.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.umeng.feedback.FeedBackActivity;
import oms.mmc.widget.MMCTopBarView;

public class Taisui_FeedBackActivity extends FeedBackActivity {
	@Override
	protected void bindButton(Button paramButton) {
		super.bindButton(paramButton);
		paramButton.setBackgroundResource(R.drawable.fslp_top_back);
		paramButton.setText("");
		paramButton.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onTopTextViewReady(TextView paramTextView) {
		paramTextView.setText(getString(R.string.fslp_more_setting_feel_back));
	}

	@Override
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		MMCTopBarView mmcTopBarView = getTopBar();
		// The cast assumes the top bar sits inside a RelativeLayout. getDimension returns pixels,
		// which are truncated to int.
		RelativeLayout.LayoutParams mRelativeLayoutParams = (RelativeLayout.LayoutParams) mmcTopBarView.getLayoutParams();
		int i = (int) getResources().getDimension(R.dimen.fslp_top_bar_height);
		mRelativeLayoutParams.height = i;
		mmcTopBarView.setLayoutParams(mRelativeLayoutParams);
		
		View localView = findViewById(R.id.oms_mmc_top_view_layout);
		if (localView != null)
			localView.setBackgroundResource(R.drawable.fslp_home_bottom_bar);
		// Unlike the view above, this one is not null-checked, so the layout must contain
		// fy_feedback_top_layout.
		findViewById(R.id.fy_feedback_top_layout).setVisibility(View.GONE);
	}
}
