/*
 * Restores paid orders fetched for this device into local pay results. syncOrders records a
 * listener and starts an OrderSyncTask. That task runs syncOrderData on a worker thread and hands
 * the boolean back to the listener. syncOrderData stops with false on missing data, an empty order
 * list or an already seen sync key; otherwise it saves matching orders and records the new key.
 */
package oms.mmc.ordersync;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.List;

import oms.mmc.app2.PaidStateListener;
import oms.mmc.app2.UmengConfig;
import oms.mmc.pay.OrderContentData;
import oms.mmc.pay.OrderData;
import oms.mmc.pay.OrderSender;
import oms.mmc.pay.TaisuiPayDialog;
import oms.mmc.util.DeviceFileUtils;
import oms.mmc.util.LogUtil;

public class OrderSyncManager {

	private static OrderSyncManager instance;
	PaidStateListener listener;
	private SharedPreferences preferences;
	Context context;
	private final String appKey = "baitaisui";


	private OrderSyncManager(Context context) {
		this.context = context;
		preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
	}

	/**
	 * Locks on the class so only one instance is created; the context from the first call is kept
	 * and later contexts are ignored.
	 */
	public static OrderSyncManager getInstance(Context context) {
		synchronized (OrderSyncManager.class) {
			if (instance == null) {
				instance = new OrderSyncManager(context);
			}
			return instance;
		}
	}
	/**
	 * Each call replaces the listener, and a task reads it only when it finishes, so an earlier
	 * task reports to the latest listener.
	 */
	public void syncOrders(PaidStateListener listener) {
		this.listener = listener;
		new OrderSyncTask(this).execute();
	}
	public boolean syncOrderData() {
		String deviceId = DeviceFileUtils.getDeviceId(context);
		String payCode = TaisuiPayDialog.payCode;
		String umengChannel = UmengConfig.getUmengChannel(context);
		int mdOrderCount = preferences.getInt("MDOrderCount", 0);
		// The counter rises on every call, before the fetch, even when nothing is restored; commit
		// writes synchronously on the worker thread.
		preferences.edit().putInt("MDOrderCount", ++mdOrderCount).commit();
		OrderData data = OrderSender.getInstance(context).fetchOrderData(null, null, deviceId, payCode, umengChannel);
		Log.d("aaaaaaaa_data", data + "");
        if(data == null) {
              LogUtil.debug("[OrderAsync]", "OrderAsync:data is null");
              Log.d("aaaaaaaa_data", data + "");
              return false;
        }
        if(data.getOrderList().size() == 0) {
              LogUtil.debug("[OrderAsync]", "OrderAsync:data is null");
              Log.d("aaaaaaaa_data", data + "");
              return false;
        }
        if(LogUtil.enabled) {
        	LogUtil.error("--->没有要恢复的数据");
        }
        //获取同步码，上次保存的同步码
        String key = preferences.getString("qflast_async_key", null);
        if(key != null) {
              // Example: saved key k1 and fetched key k1 return false with nothing saved; any
              // other fetched key, or no saved key, carries on.
              if(key.equals(data.getSyncKey())) {
            	  LogUtil.error("已经同步过。。。");
            	  return false;
              }
        }
        //保存订单信息
        List<OrderContentData> orders = data.getOrderList();
        boolean restored = false;
        for (OrderContentData orderContentData : orders) {
        	LogUtil.debug("bbb", "--------------->" + orderContentData.getImportType().toString());
        	//保存
        	if(appKey.equals(orderContentData.getImportType())) {
        		TaisuiPayDialog.savePayResult(context, orderContentData.getServiceContent());
        		restored = true;
        	}
        }
        //保存同步码
        preferences.edit().putString("qflast_async_key", data.getSyncKey()).commit();
        return restored;
	}
}
