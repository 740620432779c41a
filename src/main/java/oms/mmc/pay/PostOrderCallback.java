/*
 * Result handler for posting an order. On an unsuccessful OrderResult it wraps the sender's URL,
 * "post" and the original params in an OrderTask, passes it to retryTask and then calls finish. A
 * successful result does nothing.
 */
package oms.mmc.pay;

import java.util.HashMap;

import oms.mmc.util.LogUtil;

class PostOrderCallback implements PayCallback<OrderResult> {
	
	final OrderSender controller;
	final HashMap params;
	
	PostOrderCallback(OrderSender controller, HashMap params) {
		this.controller = controller;
		this.params = params;
	}

	@Override
	public void onResult(OrderResult result) {
		if (!result.isSuccess()) {
			OrderTask task = new OrderTask(controller.getUrl(), "post", params);
			if (LogUtil.enabled) LogUtil.log("task is error param：" + task.getKey());
			controller.retryTask(task);
			controller.finish();
		}
	}

}
