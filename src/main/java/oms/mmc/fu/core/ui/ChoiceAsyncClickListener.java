/*
 * On click, a short toast says that syncing has started, then the OrderSyncManager singleton is
 * asked to sync orders.
 */
package oms.mmc.fu.core.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import oms.mmc.fu.core.R;
import oms.mmc.ordersync.OrderSyncManager;
import oms.mmc.app2.PaidStateListener;

class ChoiceAsyncClickListener implements View.OnClickListener {
	final FyChoiceActivity activity;
	final Context context;
	/**
	 * This listener is passed to syncOrders as its callback.
	 */
	final PaidStateListener listener;

	ChoiceAsyncClickListener(FyChoiceActivity __activity, Context __context, PaidStateListener __listener) {
		activity = __activity;
		context = __context;
		listener = __listener;
	}

	@Override
	public void onClick(View v) {
		// The toast comes first, so the message appears at the moment of the click.
		Toast.makeText(context, R.string.oms_mmc_order_async_ing, Toast.LENGTH_SHORT).show();
		OrderSyncManager.getInstance(context).syncOrders(listener);
	}
}
