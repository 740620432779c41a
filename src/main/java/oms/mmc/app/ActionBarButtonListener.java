/*
 * Click listener that finishes the activity it was built with, whatever view was clicked.
 */
package oms.mmc.app;

import android.app.Activity;
import android.view.View;

/**
 * 顶部左按钮：关闭当前界面
 */
public class ActionBarButtonListener implements View.OnClickListener {

	private final Activity activity;

	public ActionBarButtonListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
