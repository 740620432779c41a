/*
 * Builds a screen frame of top bar, content box and bottom bar the first time content is set. Each
 * display setter saves its value in a field and applies it only once the bars exist, and refresh
 * re-applies all saved values. Call onCreate before setContentView, because inflating the frame
 * uses the stored activity.
 */
package oms.mmc.app.helper;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import oms.mmc.R;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

/**
 * 顶部 BAR、内容框与底部 BAR 组成的界面框架。显示设置在框架建好前保存，建好时生效
 */
public class BarController {

	private Activity activity;
	private View rootView;
	private ViewGroup container;
	private MMCTopBarView topBar;
	private MMCBottomBarView bottomBar;
	/**
	 * Starts as the activity's own title, so the frame shows it unless setTitle changes it.
	 */
	private CharSequence title;
	/**
	 * Defaults: top bar shown, bottom bar hidden, back button shown, bottom bar enabled.
	 */
	private boolean topBarVisible = true;
	private boolean bottomBarVisible = false;
	private boolean backVisible = true;
	private boolean bottomBarEnabled = true;

	public void onCreate(Activity activity, Bundle savedInstanceState) {
		this.activity = activity;
		title = activity.getTitle();
	}

	public void setContentView(View view) {
		// Only the first call inflates the frame; later calls reuse it and only swap the content.
		if (rootView == null) {
			rootView = LayoutInflater.from(activity).inflate(R.layout.oms_mmc_base_layout, null);
			container = (ViewGroup) rootView.findViewById(R.id.oms_mmc_base_container_layout);
			topBar = (MMCTopBarView) rootView.findViewById(R.id.oms_mmc_bottom_mmtopbarview);
			bottomBar = (MMCBottomBarView) rootView.findViewById(R.id.oms_mmc_bottom_mmbottombarview);
			// Applies any settings that were made before the frame existed.
			refresh();
		}
		// Clears earlier content so the box holds only the newest view.
		container.removeAllViews();
		container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public View getRootView() {
		return rootView;
	}

	public MMCTopBarView getTopBar() {
		return topBar;
	}

	public MMCBottomBarView getBottomBar() {
		return bottomBar;
	}

	public View findView(int id) {
		// Returns null until setContentView has built the frame.
		return rootView == null ? null : rootView.findViewById(id);
	}

	/**
	 * Resolving the text needs the activity, so onCreate must already have run.
	 */
	public boolean setTitle(int titleId) {
		return setTitle(activity.getText(titleId));
	}

	/**
	 * Returns false before the frame is built; the title is still saved and appears on the first
	 * refresh.
	 */
	public boolean setTitle(CharSequence title) {
		this.title = title;
		if (topBar == null) {
			return false;
		}
		topBar.getTopTextView().setText(title);
		return true;
	}

	public void setTopBarVisible(boolean visible) {
		topBarVisible = visible;
		if (topBar != null) {
			topBar.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	public void setBottomBarVisible(boolean visible) {
		bottomBarVisible = visible;
		if (bottomBar != null) {
			bottomBar.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	public void setBackVisible(boolean visible) {
		backVisible = visible;
		if (topBar != null) {
			topBar.getLeftButton().setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	public void setBottomBarEnabled(boolean enabled) {
		bottomBarEnabled = enabled;
		if (bottomBar != null) {
			bottomBar.setEnabled(enabled);
		}
	}

	/**
	 * Does nothing before the frame is built; afterwards it pushes every saved setting to the
	 * views in one pass.
	 */
	public void refresh() {
		if (rootView == null) {
			return;
		}
		setTitle(title);
		setTopBarVisible(topBarVisible);
		setBottomBarVisible(bottomBarVisible);
		setBackVisible(backVisible);
		setBottomBarEnabled(bottomBarEnabled);
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}
}
