/*
 * Callbacks for a payment view being created, confirmed or cancelled, each given the layout.
 */
package oms.mmc.widget;

import android.view.View;

public interface PayViewCallback {
	void onPayViewCreated(View layout);

	void onPayConfirm(View layout);

	void onPayCancel(View layout);
}
