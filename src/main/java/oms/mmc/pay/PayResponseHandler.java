/*
 * HTTP callback that turns the save-order response into an OrderResult and hands it to a
 * PayCallback in onFinish. onSuccess parses the body with SaveOrderService.parseResponse.
 * onFailure builds a result with status 0 and the error message as its content.
 */
package oms.mmc.pay;

import oms.mmc.http.HttpCallback;
import oms.mmc.pay.service.SaveOrderService;
import oms.mmc.util.LogUtil;

class PayResponseHandler extends HttpCallback<String> {
	
	OrderResult result = null;	
	PayCallback<OrderResult> callback;
	
	PayResponseHandler(PayCallback<OrderResult> callback) {
		this.callback = callback;
	}
	
	@Override
	public void onFinish() {
		// The callback may be null. If onFinish runs before onSuccess or onFailure has set result,
		// null is passed on.
		if (callback != null) {
			callback.onResult(result);
		}
	}
	
	@Override
	public void onSuccess(String t) {
		if (LogUtil.enabled) LogUtil.info("data:" + t);
		result = SaveOrderService.parseResponse(t);
	}
	
	@Override
	public void onFailure(Throwable error, int errorNo, String errorMsg) {
		if (LogUtil.enabled) LogUtil.error("[http] failture!! content=>>" + error.getMessage() + " errorCode:" + errorNo + " errorMsg:" + errorMsg);
		result = new OrderResult();
		result.setStatus(0);
		result.setContent(errorMsg);
	}
}
