/*
 * Closes the browser activity on click, first calling the activity's versionInfo close callback
 * when one is set.
 */
package oms.mmc.app;

import android.view.View;

/**
 * 标题栏左键: 关闭浏览器.
 */
class CloseButtonListener implements View.OnClickListener {

	final WebBrowserActivity activity;

	CloseButtonListener(WebBrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.versionInfo != null) {
			activity.versionInfo.onClose();
		}
		activity.finish();
	}
}
