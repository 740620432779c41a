/*
 * Payment dialog that hands all work to an MMCPayController created in onCreate, where a Google
 * Play payment helper is also built from the inherited payKeys. startPay, onActivityResult and
 * onDestroy all use that controller, so onCreate must run before any of them.
 */
package oms.mmc.component.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.MMCPayController.ServiceContent;
import oms.mmc.pay.PersonInfo;
import oms.mmc.pay.TaisuiPayDialog;
import oms.mmc.pay.gmpay.GmPayHelper;
import oms.mmc.pay.service.SaveOrderService;

public class PayComponent extends TaisuiPayDialog {
	
	MMCPayController payController;
	
	@Override
	public void onDestroy() {
		payController.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// An order-save job is queued on every result, whatever the request code, before the
		// controller sees the result.
		SaveOrderService.enqueue(getActivity());	
		payController.onActivityResult(requestCode, resultCode, data);
	}
	
	private GmPayHelper gmPay;
	
	@Override
	public void startPay(Activity activity,
			PersonInfo payInfo, boolean isGood, int type, String payKey, ServiceContent serviceContent) {
		// Of the arguments only type is used: it indexes payKeys, so it must be a valid index, and
		// the chosen key is passed twice.
		payController.payWithGmPay(getActivity(), gmPay, payCode, payKeys[type], serviceContent, payKeys[type]);
	}
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		payController = new MMCPayController(getActivity(), null, this);
		gmPay = payController.initGmPay(getActivity(), payKeys, null, null);
	}

}
