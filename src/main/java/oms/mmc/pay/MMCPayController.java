/*
 * Runs a Google Play purchase and reports the outcome to the listener. With no billing service,
 * the result is a failure. A purchase that isn't paid is reported as a cancel. A paid purchase
 * gets an order id that is posted to the order server before success is reported. initGmPay stores
 * the helper that onActivityResult and onDestroy forward to, and both do nothing until it has been
 * called. Offline orders live in a private SharedPreferences file as key-to-JSON strings.
 */
package oms.mmc.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.android.vending.billing.PlayBilling;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import oms.mmc.R;
import oms.mmc.pay.gmpay.GmPayHelper;

import org.json.JSONObject;

/**
 * Runs a payment and tells the PayListener; a paid order is posted to the order server.
 */
public class MMCPayController {

	/** Orders kept until SaveOrderService sends them; "null" marks one as sent. */
	private static final String OFFLINE_ORDERS = "mmc_offline_orders";
	/**
	 * Handed to the billing helper, which keeps it to recognise its own activity results.
	 */
	static final int GM_REQUEST_CODE = 10001;

	private final PayListener listener;
	private GmPayHelper gmPayHelper;

	/**
	 * Neither the activity nor the second argument is kept; only the listener is.
	 */
	public MMCPayController(Activity activity, Object unused, PayListener listener) {
		this.listener = listener;
	}

	public GmPayHelper initGmPay(Activity activity, String[] productIds, Object unused1, Object unused2) {
		gmPayHelper = new GmPayHelper(activity, productIds);
		return gmPayHelper;
	}

	public void payWithGmPay(Activity activity, GmPayHelper helper, String payName, String productKey,
			ServiceContent content, String productId) {
		// With no billing service, the user sees a dialog and the listener gets a failure with no
		// order id.
		if (!PlayBilling.isAvailable(activity)) {
			new AlertDialog.Builder(activity).setTitle(R.string.oms_mmc_gm_pay_cannot_connect_title)
					.setMessage(R.string.oms_mmc_gm_pay_cannot_connect_message)
					.setPositiveButton(R.string.oms_mmc_confirm, null).show();
			listener.onPayFailed(null, productKey, content);
			return;
		}
		// Any result other than paid counts as a cancel, again with no order id.
		if (!helper.purchase(activity, productId, GM_REQUEST_CODE)) {
			listener.onPayCancel(null, productKey, content);
			return;
		}
		// The id is the product id plus the current millis, e.g. product sku at millis 123456
		// gives sku_123456.
		String orderId = productId + "_" + System.currentTimeMillis();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("orderid", orderId);
		params.put("productkey", productKey);
		params.put("servicecontent", content.getContent());
		HashMap<String, String> gm = new HashMap<String, String>();
		gm.put("orderId", orderId);
		gm.put("productId", productId);
		// The Play details travel as a nested JSON string under gmcontent, beside the plain order
		// fields.
		params.put("gmcontent", new JSONObject(gm).toString());
		OrderSender.getInstance(activity).postOrder(params);
		// Success is reported once postOrder returns; the order server's answer is not consulted
		// here.
		listener.onPaySuccess(orderId, productKey, content);
	}

	/** Hands billing answers to the helper; other request codes pass. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Nothing is forwarded until initGmPay has set the helper.
		if (gmPayHelper != null) {
			gmPayHelper.handleActivityResult(requestCode, resultCode, data);
		}
	}

	public void onDestroy() {
		if (gmPayHelper != null) {
			// Resets the helper's request code, so later results no longer match it.
			gmPayHelper.dispose();
		}
	}

	@SuppressWarnings("unchecked")
	public static Map<String, String> getOfflineOrders(Context context) {
		// saveOfflineOrder puts only strings, which is what this unchecked cast assumes.
		return (Map<String, String>) context.getSharedPreferences(OFFLINE_ORDERS, Context.MODE_PRIVATE).getAll();
	}

	public static void saveOfflineOrder(Context context, String key, String json) {
		// commit() writes synchronously, and an existing key is overwritten, so saving the same
		// key twice keeps one entry.
		context.getSharedPreferences(OFFLINE_ORDERS, Context.MODE_PRIVATE).edit().putString(key, json).commit();
	}

	/** What an order buys, as JSON text. */
	public static class ServiceContent implements Serializable {

		/**
		 * Read only by toString.
		 */
		private final int version;
		private final String content;

		public ServiceContent(int version, String content) {
			this.version = version;
			this.content = content;
		}

		public String getContent() {
			return content;
		}

		@Override
		public String toString() {
			return "ServiceContent [version=" + version + ", content=" + content + "]";
		}
	}
}
