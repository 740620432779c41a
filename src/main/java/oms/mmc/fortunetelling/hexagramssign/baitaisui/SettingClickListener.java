/*
 * Sync button on the settings screen. It shows a short toast, then asks OrderSyncManager to sync
 * orders, passing the paid-state callback it was built with.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;
import android.widget.Toast;

import oms.mmc.app2.PaidStateListener;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.ordersync.OrderSyncManager;

class SettingClickListener implements View.OnClickListener 
{
	final SettingActivity activity;
	/**
	 * Given to syncOrders, which reports the result through it.
	 */
	final PaidStateListener callback;

	SettingClickListener(SettingActivity settingActivity, PaidStateListener paidStateListener) 
	{
		this.activity = settingActivity;
		this.callback = paidStateListener;
	}

	@Override
	public void onClick(View v) {
		// The toast is shown before the sync request, so the user sees it at once.
		Toast.makeText(activity.getActivity(), activity.getActivity().getString(R.string.taisui_dingdeng_text5), Toast.LENGTH_SHORT).show();
		OrderSyncManager.getInstance(activity.getActivity()).syncOrders(callback);
	}
}
