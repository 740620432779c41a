/*
 * BaseDialog that holds an update response, a force-update flag and an UpdateDialogListener, all
 * set through setters; it adds no views of its own.
 */
package oms.mmc.widget;

import android.content.Context;

import com.umeng.update.UpdateResponse;

/**
 * 更新对话框：保存更新信息、是否强制更新与监听
 */
public class UpdateDialog extends BaseDialog {

	private UpdateResponse updateResponse;
	private boolean forceUpdate;
	private UpdateDialogListener listener;

	public UpdateDialog(Context context) {
		super(context);
	}

	public void setUpdateResponse(UpdateResponse updateResponse) {
		this.updateResponse = updateResponse;
	}

	public void setForceUpdate(boolean forceUpdate) {
		this.forceUpdate = forceUpdate;
	}

	public void setListener(UpdateDialogListener listener) {
		this.listener = listener;
	}
}
