/*
 * Handles the main settings menu. Every click first closes the menu dialog, then the id of the
 * clicked view picks one of four actions: open the home page, rate the app, show an about dialog,
 * or start the feedback activity. Any other id only closes the menu.
 */
package oms.mmc.fu.core.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.umeng.fb.FeedbackAgent;

import oms.mmc.fu.core.R;
import oms.mmc.util.AppUtils;
import oms.mmc.util.ViewUtils;
import oms.mmc.widget.BaseDialog;

class MainMenuClickListener implements View.OnClickListener {
	final MainActivity activity;
	final BaseDialog dialog;

	MainMenuClickListener(MainActivity __activity, BaseDialog __dialog) {
		activity = __activity;
		dialog = __dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (v.getId() == R.id.fy_main_setting_linghit) {
			AppUtils.openHomePage(activity);
		} else if (v.getId() == R.id.fy_main_setting_rate) {
			AppUtils.rateApp(activity);
		} else if (v.getId() == R.id.fy_main_setting_about) {
			// This local dialog hides the field of the same name. It is a new about dialog in the
			// FyGongXiaoDialog style that closes on a touch outside.
			BaseDialog dialog = new BaseDialog(activity, R.style.FyGongXiaoDialog);
			dialog.setCanceledOnTouchOutside(true);
			dialog.setContentView(R.layout.fy_layout_main_dialog_about);
			TextView text = ViewUtils.findView(dialog.getContentView(), R.id.fy_dialog_about_content);
			text.setText(R.string.fy_main_setting_about_content);
			// The width wraps the content, while the height is fixed at 400 dp converted to pixels
			// for the screen density.
			dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, ViewUtils.dipToPx(activity, 400));
			dialog.show();
		} else if (v.getId() == R.id.fy_main_setting_feedback) {
			Intent intent = new Intent();
			intent.setClass(activity.getActivity(), FyFeedBackActivity.class);
			FeedbackAgent agent = new FeedbackAgent(activity.getActivity());
			intent.putExtra("conversation_id", agent.b().b());
			activity.startActivity(intent);
		}
	}
}
