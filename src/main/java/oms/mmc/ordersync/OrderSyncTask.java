/*
 * Runs the manager's order sync on an AsyncTask worker thread. It then delivers the result on the
 * main thread to whatever listener the manager holds at that moment, if any.
 */
package oms.mmc.ordersync;

import android.os.AsyncTask;

class OrderSyncTask extends AsyncTask<Void, Void, Boolean> {

	final OrderSyncManager manager;
	OrderSyncTask(OrderSyncManager manager)
	{
		this.manager = manager;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		return manager.syncOrderData();
	}

	@Override
	protected void onPostExecute(Boolean result)
	{
		if(manager.listener != null)
			manager.listener.setPaid(result);
	}

}
