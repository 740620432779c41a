/*
 * Drives the home screen: it wires the top buttons to dialogs, the browser or other screens, and
 * routes key presses to a back-press handler. On each resume it may launch the guide pager. Only
 * for the channel string "gm", it also runs a rating flow: a prompt after paid launches, then a
 * success or fail dialog depending on how long the user stayed away after markPauseTime. That flow
 * shares state through PreferenceStore, the static DaDeApplication.debugMode flag and the pausedAt
 * timestamp.
 */
package oms.mmc.fu.core.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;

import oms.mmc.app.WebBrowserActivity;
import oms.mmc.fu.core.DaDeApplication;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.BackPressHandler;
import oms.mmc.fu.core.helper.EventTracker;
import oms.mmc.fu.core.helper.ExitFlag;
import oms.mmc.fu.core.helper.PreferenceStore;
import oms.mmc.fu.core.module.pay.PayManager;
import oms.mmc.module.BaseComponent;
import oms.mmc.fu.core.view.HomeLayout;
import oms.mmc.util.AppUtils;
import oms.mmc.util.ViewUtils;
import oms.mmc.viewpaper.model.GuideConfig;
import oms.mmc.viewpaper.viewpager.ViewPagerActivity;
import oms.mmc.widget.BaseDialog;

/**
 * 每一个观察的时候都要判断laucher是否被显示？
 */
public class MainActivity extends FyBaseActivity implements View.OnClickListener {

	private HomeLayout homeLayout = null;
	private ImageView onlineCesuanView;
	private BackPressHandler keyHandler = null;
	/**
	 * Lets the guide launch on its own at most once per instance; forceShowIntro can still trigger
	 * it later.
	 */
	private boolean firstRun = true;
	Dialog commentDialog = null;

	void dismissDialog(Dialog d) {
		if (d != null && d.isShowing()) {
			try {
				d.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Prompts on even watch counts such as 2 or 4, and only after a successful payment, while
	 * debugMode is false and the user is not yet marked as having commented.
	 */
	private void maybeShowCommentPrompt() {
		int watch = PreferenceStore.getWatchTimes(this);
		boolean buySucc = PreferenceStore.isGmPaySucc(MainActivity.this);
		boolean userCommented = PreferenceStore.isShiShenPinlun(this);
		if (watch % 2 == 0 && buySucc && !DaDeApplication.debugMode && !userCommented) {
			showCommentPrompt();
		}
	}

	/**
	 * Replaces any open result dialog with a new one whose layout depends on success. Back and
	 * outside touches cannot cancel it, which leaves closing to the cancel view's listener.
	 */
	private void showCommentResult(boolean success) {
		if (commentDialog != null && commentDialog.isShowing()) {
			try {
				commentDialog.dismiss();
			} catch (Exception e) {}
		}
		commentDialog = new Dialog(this, R.style.OMSMMCDialog);
		commentDialog.setContentView(success ? R.layout.fy_layout_fu_dialog_comment_success : R.layout.fy_layout_fu_dialog_comment_fail);
		commentDialog.setCancelable(false);
		commentDialog.setCanceledOnTouchOutside(false);
		Display display = getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams params = commentDialog.getWindow().getAttributes();
		// Width is the screen width less 29 dp; at density 3 that is 1080 px minus 87 px, giving
		// 993 px.
		params.width = display.getWidth() - ViewUtils.dipToPx(this, 29.0F);
		commentDialog.getWindow().setAttributes(params);
		commentDialog.findViewById(R.id.fy_fu_dialog_comment_cancel).setOnClickListener(new MainClickListener(this));
		try {
			commentDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void showCommentPrompt() {
		Dialog dialog = new Dialog(MainActivity.this, R.style.OMSMMCDialog);
		dialog.setContentView(R.layout.fy_layout_fu_dialog_to_comment);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		Display display = getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = display.getWidth() - ViewUtils.dipToPx(this, 29.0F);
		dialog.getWindow().setAttributes(params);
		dialog.findViewById(R.id.tv_notice).setOnClickListener(new MainDialogConfirmListener(this, dialog));
		dialog.findViewById(R.id.fy_fu_dialog_comment_cancel).setOnClickListener(new MainDialogCancelListener(this, dialog));
		try {
			// Setting debugMode here makes the check in maybeShowCommentPrompt fail on later
			// resumes, so the prompt appears at most once until onDestroy clears the flag.
			DaDeApplication.debugMode = true;
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * -1 means no pending rating trip; any positive value is the time markPauseTime recorded.
	 */
	private long pausedAt = -1L;

	/**
	 * Records the moment before sending the user off to rate the app, so the next resume can
	 * measure how long they were away.
	 */
	final void markPauseTime() {
		this.pausedAt = System.currentTimeMillis();
		AppUtils.rateApp(MainActivity.this);
	}

	private void showCommentResultIfAway() {
		if (!PreferenceStore.isShiShenPinlun(this) && pausedAt > 0) {
			long now = System.currentTimeMillis();
			boolean success = false;
			// Being away for 30 s or more counts as commented: 45000 ms elapsed gives the success
			// dialog, and 12000 ms gives the fail dialog.
			if (now - pausedAt >= 30000L) {
				PreferenceStore.setShiShenPinlun(MainActivity.this, true);
				success = true;
			}
			// Reset before the result is shown, so a later resume does not show it again.
			pausedAt = -1L;
			showCommentResult(success);
		}
	}

	private void startIntroIfNeeded() {
		// Nothing happens until the application reports its data ready; a later resume tries
		// again.
		if (!DaDeApplication.dataReady) {
			return;
		}
		boolean showIntro = DaDeApplication.forceShowIntro || (firstRun && !GuideConfig.isGuideShown(this));
		if (showIntro) {
						// The flags are cleared before the pager starts, so returning to this
						// screen does not reopen it.
						DaDeApplication.forceShowIntro = false;
						firstRun = false;
						GuideConfig.setGuideShown(this);
			startActivity(new Intent(this, ViewPagerActivity.class));
		}
	}


	@Override
	public void onClick(View v) {
		int resId = v.getId();

		if (resId == R.id.fy_main_top_online_cesuan) {
			startActivity(new Intent(this, OnlineCesuanActivity.class));
		} else if (resId == R.id.fy_main_top_dashi) {
			BaseDialog dialog = new BaseDialog(this, R.style.FyQianMingDialog);
			dialog.setContentView(R.layout.fy_layout_main_dialog_laoshi);
			dialog.setCanceledOnTouchOutside(true);
			dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, ViewUtils.dipToPx(this, 400.0F));
			// A tap on the title comes back to this onClick as fy_dialog_laoshi_title, which opens
			// the video link.
			ViewUtils.findClickableView(dialog.getContentView(), R.id.fy_dialog_laoshi_title, this);
			dialog.show();
		} else if (resId == R.id.fy_main_top_qinsuan) {
			EventTracker.logPriceReasonDefault(this);
			WebBrowserActivity.open(this, getString(R.string.fy_main_laoshi_link));
		} else if (resId == R.id.fy_main_top_setting) {
			BaseDialog dialog = new BaseDialog(this, R.style.FySettingDialog);
			dialog.setCanceledOnTouchOutside(true);
			dialog.setContentView(R.layout.fy_layout_main_dialog_setting);
			MainMenuClickListener listener = new MainMenuClickListener(this, dialog);
			ViewUtils.findClickableView(dialog.getContentView(), R.id.fy_main_setting_linghit, listener);
			ViewUtils.findClickableView(dialog.getContentView(), R.id.fy_main_setting_rate, listener);
			ViewUtils.findClickableView(dialog.getContentView(), R.id.fy_main_setting_about, listener);
			ViewUtils.findClickableView(dialog.getContentView(), R.id.fy_main_setting_feedback, listener);
			CheckBox cb = (CheckBox) ViewUtils.findView(dialog.getContentView(), R.id.fy_main_dilaog_setting_push);
			PayManager pm = PayManager.getInstance(this);
			cb.setChecked(pm.isPushEnabled());
			cb.setOnCheckedChangeListener(new MainCheckedChangeListener(this));
			dialog.show();
		} else if (resId == R.id.fy_dialog_laoshi_title) {
			WebBrowserActivity.open(this, getString(R.string.fy_main_laoshi_video));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fy_activity_main);
		ExitFlag.setEnabled(true);
		homeLayout = (HomeLayout) ViewUtils.findView(this, R.id.fy_main_view);
		homeLayout.setOnMainClicklistener(new MainShareClickListener(this));
		ViewUtils.findClickableView(this, R.id.fy_main_top_dashi, this);
		ViewUtils.findClickableView(this, R.id.fy_main_top_qinsuan, this);
		ViewUtils.findClickableView(this, R.id.fy_main_top_setting, this);
		onlineCesuanView = (ImageView) ViewUtils.findClickableView(this, R.id.fy_main_top_online_cesuan, this);
		BaseComponent helper = (BaseComponent) getDataStore().getStateHelper(this);
		helper.restoreState(savedInstanceState);
		keyHandler = new BackPressHandler(this, new MainKeyListener(this, helper));

		setupBaseFeatures();

		new com.umeng.fb.a_2(getActivity()).c();

		boolean isSuccPaid = PreferenceStore.isShiShenPinlun(getActivity());
		// The watch count grows only for paid users not yet marked as commented, and it feeds the
		// even-count test in maybeShowCommentPrompt.
		if (!isSuccPaid && PreferenceStore.isGmPaySucc(MainActivity.this)) {
			PreferenceStore.incrementWatchTimes(this);
		}



	}

	@Override
	protected void onDestroy() {
		// Clears the flags set while this screen was alive, so a new instance can show the comment
		// prompt again.
		DaDeApplication.debugMode = false;
		ExitFlag.setEnabled(false);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key, not just back, goes through the handler, and its return value decides whether
		// the event is consumed.
		return keyHandler.handleBackKey(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		homeLayout.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		homeLayout.resume();

		startIntroIfNeeded();

		// The prompt check runs before the result check, and both are skipped entirely on other
		// channels.
		if ("gm".equals(getString(oms.mmc.fu.core.R.string.fy_version_channel))) {
			maybeShowCommentPrompt();
			showCommentResultIfAway();
		}
	}
}
