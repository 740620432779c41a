/*
 * Callbacks for ContentDialog's cancel, confirm and close buttons, each given the clicked view.
 */
package oms.mmc.widget;

import android.view.View;

public interface DialogActionListener {
	void onCancel(View v);

	void onConfirm(View v);

	void onClose(View v);
}
