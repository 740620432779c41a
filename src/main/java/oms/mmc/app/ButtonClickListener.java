/*
 * Click listener that finishes the given activity on any click; the clicked view itself is
 * ignored.
 */
package oms.mmc.app;

import android.app.Activity;
import android.view.View;

/**
 * 顶部左按钮：关闭当前界面
 */
public class ButtonClickListener implements View.OnClickListener {

	private final Activity activity;

	public ButtonClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
