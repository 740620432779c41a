/*
 * Handler for the footer button: it logs the click and starts paying for another lingFu through
 * the adapter's activity.
 */
package oms.mmc.fu.core.ui;

import android.view.View;

import oms.mmc.util.LogUtil;

class RedrawClickListener implements View.OnClickListener {
	final FuListAdapter adapter;

	RedrawClickListener(FuListAdapter __adapter) {
		adapter = __adapter;
	}

	@Override
	public void onClick(View v) {
		LogUtil.e("再请一符");
		adapter.activity.payQingFu();
	}
}
