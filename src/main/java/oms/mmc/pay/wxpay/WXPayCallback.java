package oms.mmc.pay.wxpay;

public interface WXPayCallback {
	
	/**
	 * 取消支付
	 */
	void onCancel(String msg);
	
	/**
	 * 微信支付被拒绝
	 * @param errcode 微信返回的错误码，比如：-1
	 */
	void onError(String msg, String errcode);

	/**
	 * 微信支付成功
	 */
	void onSuccess(String msg);

}
