/*
 * Connects BaseOrderModule's lifecycle hooks to an MMCPayController and its GmPay helper.
 * handleCreate must run before any other hook, because it builds the controller and helper that
 * requestPay, handleActivityResult and handleDestroy all use.
 */
package oms.mmc.fortunetelling.gmpay.fu.payment;

import android.content.Intent;
import android.os.Bundle;

import oms.mmc.fu.core.module.order.BaseOrderModule;
import oms.mmc.fu.core.module.order.PayProducts;
import oms.mmc.fu.core.module.order.PaymentParams;
import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.MMCPayController.ServiceContent;
import oms.mmc.pay.gmpay.GmPayHelper;

public class GmPayOrderModule extends BaseOrderModule {
	
	/**
	 * Read once when the class loads and shared by all instances; it is handed to initGmPay as the
	 * product list.
	 */
	private static final String[] payItems = PayProducts.getProductIds();
	private MMCPayController payController = null;
	private GmPayHelper gmPay = null;

	@Override
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result goes to the controller as is; no request code is checked here.
		payController.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void requestPay(String goodsName, String goodsType, ServiceContent content, PaymentParams params) {
		payController.payWithGmPay(this.getHostActivity(), gmPay, goodsName, goodsType, content, goodsType);
	}

	@Override
	public void handleDestroy() {
		payController.onDestroy();
	}

	@Override
	public void handleCreate(Bundle savedInstanceState) {
		super.handleCreate(savedInstanceState);
		payController = new MMCPayController(getHostActivity(), null, this);
		// Needs the controller built on the line above, so these two assignments must stay in this
		// order.
		gmPay = payController.initGmPay(getHostActivity(), payItems, null, null);
	}

}
