/*
 * Turns a payment request into a billing call whose service content carries the fu's flags, fuId
 * and step. On success it rebuilds the owned copy from that content and stores it as a new order.
 * attach must come first, since every path uses the host activity and callback it sets. owned
 * finds the copy to update among the stored orders, or clones the catalogue fu when none matches.
 */
package oms.mmc.fu.core.module.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.UUID;

import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.manager.LingFuManager;
import oms.mmc.fu.core.module.order.PaymentParams.PayType;
import oms.mmc.fu.core.module.pay.PayCallback;
import oms.mmc.pay.MMCPayController.ServiceContent;
import oms.mmc.pay.PayListener;
import oms.mmc.util.LogUtil;

/**
 * The fu payment module of a screen: hands 请符/开光/加持 to billing (requestPay) and saves the
 * owned fu when billing reports it paid. A free 请符 is saved without billing.
 */
public abstract class BaseOrderModule implements PayVersion, PayListener {
	private Activity hostActivity;
	private PayCallback callback;

	public void attach(Activity activity, PayCallback callback) {
		this.hostActivity = activity;
		this.callback = callback;
	}

	public Activity getHostActivity() {
		return hostActivity;
	}

	public void handleCreate(Bundle savedInstanceState) {
	}

	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void handleDestroy() {
	}

	protected abstract void requestPay(String goodsName, String goodsType, ServiceContent content, PaymentParams params);

	public void pay(PaymentParams params) {
		// A free 请符 skips billing: a random UUID becomes the new copy's fuId and is passed to the
		// callback as the trade number.
		if (params.payType == PayType.QING && params.fu.isFree()) {
			String fuId = UUID.randomUUID().toString();
			OrderSaver.save(hostActivity, owned(params.fu.getFlags(), null, PayType.QING), fuId);
			callback.onPayResult(fuId, String.valueOf(PayType.QING.code));
			return;
		}
		JSONObject json = new JSONObject();
		try {
			// putOpt drops a null fuId, so a first 请符 sends none and onPaySuccess falls back to
			// the order id.
			json.put("flags", params.fu.getFlags()).putOpt("fuId", params.fu.getFuId()).put("payType", params.payType.code);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		// The product index is code - 1: QING (1) picks lingfu_qingfu and JIACHI (3) picks
		// lingfu_jiachi. INVALID (0) would fall outside the array.
		requestPay(params.fu.fuName, PayProducts.getProductIds()[params.payType.code - 1],
				new ServiceContent(1, json.toString()), params);
	}

	/** The catalogue fu of flags as an owned copy: fuId's copy if owned, else a new one, with the step paid. */
	private LingFu owned(int flags, String fuId, PayType payType) {
		// Type is 1-based and the groups are 0-based: flags 2003 reads group 1, id 3.
		LingFu fu = LingFuDataUtils.getLingFuAt(LingFuManager.getInstance(hostActivity).getLingFuList(),
				LingFu.getType(flags) - 1, LingFu.getId(flags));
		LingFu copy = null;
		List<LingFu> copies = OrderSaver.findPaidLingFus(hostActivity, fu, OrderSaver.loadOrders(hostActivity));
		for (LingFu c : copies) {
			// A null fuId, as on the free path, matches no copy, so a new one is made.
			if (c.getFuId().equals(fuId)) {
				copy = c;
			}
		}
		if (copy == null) {
			copy = fu.clone();
			copy.reset();
		}
		// Steps accumulate: JIACHI sets all three bits, and KAIGUANG sets the first two.
		copy.setQingfu();
		if (payType == PayType.KAIGUANG || payType == PayType.JIACHI) {
			copy.setKaiguang();
		}
		if (payType == PayType.JIACHI) {
			copy.setJiachi();
		}
		return copy;
	}

	@Override
	public void onPaySuccess(String orderId, String productCode, ServiceContent content) {
		try {
			JSONObject json = new JSONObject(content.getContent());
			PayType payType = PayType.valueOf(json.getInt("payType"));
			// Each 请符 makes a new copy named by the billing order id. Later steps update the copy
			// named in the content.
			String fuId = payType == PayType.QING ? orderId : json.optString("fuId", orderId);
			OrderSaver.save(hostActivity, owned(json.getInt("flags"), fuId, payType), fuId);
			callback.onPayResult(orderId, String.valueOf(payType.code));
		} catch (JSONException e) {
			LogUtil.e("[pay] bad service content: " + content);
			callback.onPayError(e.getMessage());
		}
	}

	@Override
	public void onPayFailed(String orderId, String productCode, ServiceContent content) {
		callback.onPayFailed(orderId);
	}

	@Override
	public void onPayCancel(String orderId, String productCode, ServiceContent content) {
		callback.onPayCancelled();
	}
}
