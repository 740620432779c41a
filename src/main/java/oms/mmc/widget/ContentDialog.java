/*
 * BaseDialog whose confirm, cancel and close buttons are wired to a DialogActionListener, plus one
 * arbitrary object that callers can attach and read back.
 */
package oms.mmc.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import oms.mmc.R;

/**
 * 带确定、取消与关闭按钮的对话框，可附带一个数据对象
 */
public class ContentDialog extends BaseDialog {

	private Object data;

	public ContentDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Shows the bottom area and sets both labels from string resource ids. The listener must be
	 * non-null, because the click handlers call it without a check.
	 */
	public void setButtons(int okText, int cancelText, final DialogActionListener listener) {
		getBottomView().setVisibility(View.VISIBLE);
		Button okButton = (Button) findViewById(R.id.g_alertdialog_left_btn);
		Button cancelButton = (Button) findViewById(R.id.g_alertdialog_right_btn);
		okButton.setText(okText);
		cancelButton.setText(cancelText);
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Confirm and close leave dismissing to the listener; only cancel dismisses the
				// dialog itself, and it does so before calling onCancel.
				listener.onConfirm(v);
			}
		});
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				listener.onCancel(v);
			}
		});
		findViewById(R.id.oms_mmc_dialog_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClose(v);
			}
		});
	}

	public void setData(Object data) {
		this.data = data;
	}

	public Object getData() {
		return data;
	}
}
