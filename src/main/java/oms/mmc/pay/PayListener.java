package oms.mmc.pay;

import oms.mmc.pay.MMCPayController.ServiceContent;

/**
 * The answer of a payment started through MMCPayController.
 */
public interface PayListener {
	/**
	 * orderId is null when MMCPayController fails or cancels before making one.
	 */
	void onPaySuccess(String orderId, String productCode, ServiceContent content);

	void onPayFailed(String orderId, String productCode, ServiceContent content);

	void onPayCancel(String orderId, String productCode, ServiceContent content);
}
