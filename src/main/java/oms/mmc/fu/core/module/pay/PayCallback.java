package oms.mmc.fu.core.module.pay;

/** How a fu payment ended, told to the screen that asked for it. */
public interface PayCallback {
	void onPayCancelled();

	/**
	 * tradeNo names the failed order, while onPayError carries only a message.
	 */
	void onPayFailed(String tradeNo);

	void onPayResult(String tradeNo, String payId);

	void onPayError(String message);
}
