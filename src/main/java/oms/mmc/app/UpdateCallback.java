/*
 * Receives an update check result: when an update is found, it asks the application to show its
 * update dialog, then tells the optional listener.
 */
package oms.mmc.app;

import android.app.Activity;

import com.umeng.update.UpdateResponse;
import com.umeng.update.UpdateResultListener;

/**
 * 检查更新的结果：有更新时显示更新对话框
 */
public class UpdateCallback implements UpdateResultListener {

	private final MMCApplication app;
	private final Activity activity;
	private final boolean silent;
	private final UpdateListener listener;

	public UpdateCallback(MMCApplication app, Activity activity, boolean silent, UpdateListener listener) {
		this.app = app;
		this.activity = activity;
		this.silent = silent;
		this.listener = listener;
	}

	@Override
	public void onUpdateFound(UpdateResponse response) {
		app.showUpdateDialog(activity, response);
		// The listener may be null; it is only told after the dialog request has returned.
		if (listener != null) {
			listener.onUpdate();
		}
	}
}
