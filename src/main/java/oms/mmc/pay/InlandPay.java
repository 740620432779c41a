/*
 * Drives a WeChat payment. startPay builds the order as JSON, sends it to the order server on a
 * worker thread, and passes the server's answer to the WeChat launcher on the main thread. The
 * context, order id, pay key, content and flow fields must be set before startPay is called. Only
 * the WECHAT flow does anything.
 */
package oms.mmc.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import oms.mmc.R;
import oms.mmc.pay.MMCPayController.ServiceContent;
import oms.mmc.pay.wxpay.WXPayConfig;
import oms.mmc.pay.wxpay.WXPayLauncher;

import org.json.JSONObject;

/**
 * The inland pay chooser (WeChat): the members its listeners use. No first-commit line creates it.
 */
public class InlandPay {

	enum Flow {
		WECHAT
	}

	Context context;
	Dialog dialog;
	PayListener listener;
	String orderId;
	String payKey;
	ServiceContent content;
	Flow payFlow;

	/** Sends the order off the main thread, then hands the server's answer to WeChat pay. */
	void startPay() {
		if (payFlow != Flow.WECHAT) {
			return;
		}
		HashMap<String, String> order = new HashMap<String, String>();
		order.put("orderid", orderId);
		order.put("productkey", payKey);
		order.put("servicecontent", content.getContent());
		final String json = new JSONObject(order).toString();
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				// The POST blocks, hence the worker thread; the answer is null when no order URL
				// is set or the request fails.
				final String answer = OrderSender.getInstance(context).sendOrder(json);
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Runs on the main looper; context must be an Activity, since it is cast
						// here for the launcher.
						new WXPayLauncher().pay((Activity) context, WXPayConfig.getAppId(context), answer, false);
					}
				});
			}
		}.start();
	}

	void showWeixinInstallDialog() {
		new AlertDialog.Builder(context).setMessage(R.string.oms_mmc_notfoundweixin)
				.setNeutralButton(R.string.oms_mmc_confirm, new WeChatInstallClickListener(this)).show();
	}
}
