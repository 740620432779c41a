/*
 * Parses the order server's JSON for a device into a sync key and a list of order records, kept in
 * the array's order.
 */
package oms.mmc.pay;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.pay.MMCPayController.ServiceContent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The orders the server holds for a device: {"synckey":"..","orders":[{..}]}.
 */
public class OrderData {

	private String syncKey;
	private final List<OrderContentData> orderList = new ArrayList<OrderContentData>();

	OrderData(String content) throws JSONException {
		JSONObject root = new JSONObject(content);
		// synckey, orders and each order's servicecontent are required: a missing one throws
		// JSONException and no OrderData is built.
		syncKey = root.getString("synckey");
		JSONArray orders = root.getJSONArray("orders");
		for (int i = 0; i < orders.length(); i++) {
			JSONObject o = orders.getJSONObject(i);
			OrderContentData data = new OrderContentData();
			// The other fields are optional: optString yields an empty string and optLong yields 0
			// when a field is absent.
			data.orderId = o.optString("id");
			data.orderSn = o.optString("ordersn");
			data.serverId = o.optString("serverid");
			data.serviceType = o.optString("servicetype");
			data.importType = o.optString("importtype");
			data.orderTime = o.optLong("ordertime");
			// Every parsed service content is tagged version 1.
			data.serviceContent = new ServiceContent(1, o.getString("servicecontent"));
			orderList.add(data);
		}
	}

	public List<OrderContentData> getOrderList() {
		return orderList;
	}

	public String getSyncKey() {
		return syncKey;
	}
}
