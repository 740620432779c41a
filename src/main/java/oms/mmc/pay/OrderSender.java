package oms.mmc.pay;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import oms.mmc.http.HttpClient;
import oms.mmc.http.RequestParams;
import oms.mmc.pay.service.SaveOrderService;
import oms.mmc.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends orders to the order server, whose address is the system property "order.url" or else
 * ORDER_URL of assets/app.properties; with neither set nothing is sent.
 */
public class OrderSender {

	private final Context context;

	private OrderSender(Context context) {
		this.context = context;
	}

	public static OrderSender getInstance(Context context) {
		// Not a singleton: each call wraps the application context, so no Activity is held.
		return new OrderSender(context.getApplicationContext());
	}

	public String getUrl() {
		// The system property wins over the asset value.
		String url = System.getProperty("order.url");
		if (TextUtils.isEmpty(url)) {
			url = AppUtils.getAppProperty(context, "ORDER_URL");
		}
		// Never null: empty means no server, and post then sends nothing.
		return url == null ? "" : url;
	}

	public String getGmParam() {
		return "1";
	}

	public String sendOrder(String json) {
		return sendGmOrder(json, null);
	}

	/** Blocking POST of data (and gm); the answer's body, or null. */
	public String sendGmOrder(String json, String gm) {
		RequestParams params = new RequestParams();
		params.put("data", json);
		// A null gm is dropped from the form, so sendOrder sends only data.
		params.put("gm", gm);
		return post(params);
	}

	/** The orders of this device, or null when there is no answer or its status is not 1. */
	public OrderData fetchOrderData(String userId, String userKey, String deviceId, String payCode, String channel) {
		RequestParams params = new RequestParams();
		params.put("deviceid", deviceId);
		params.put("paycode", payCode);
		params.put("channel", channel);
		// When post fails, its null goes to parseResponse unchanged.
		OrderResult result = SaveOrderService.parseResponse(post(params));
		if (!result.isSuccess()) {
			return null;
		}
		try {
			return new OrderData(result.getContent());
		} catch (JSONException e) {
			return null;
		}
	}

	private String post(RequestParams params) {
		String url = getUrl();
		// An empty URL returns null without touching the network.
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		try {
			return HttpClient.post(url, params);
		} catch (IOException e) {
			return null;
		}
	}

	/** Posts a paid order; a failed answer keeps it for SaveOrderService (PostOrderCallback). */
	public void postOrder(HashMap params) {
		RequestParams request = new RequestParams();
		for (Object e : params.entrySet()) {
			Map.Entry entry = (Map.Entry) e;
			// String.valueOf turns null values into the text "null", so they are sent rather than
			// skipped.
			request.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
		}
		// An empty URL still reaches HttpClient; new URL("") throws, and that failure goes to
		// PostOrderCallback.
		new HttpClient().request(getUrl(), request, new PayResponseHandler(new PostOrderCallback(this, params)));
	}

	/** Keeps the task's params as JSON under its key until SaveOrderService sends them. */
	public void retryTask(OrderTask task) {
		// The key is method + url + params, so saving the same task twice overwrites one entry.
		MMCPayController.saveOfflineOrder(context, task.getKey(), new JSONObject(task.params).toString());
	}

	public void finish() {
	}
}
