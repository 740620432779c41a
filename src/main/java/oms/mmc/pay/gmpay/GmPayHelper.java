package oms.mmc.pay.gmpay;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.PlayBilling;

/**
 * Google Play purchases of the given products.
 */
public class GmPayHelper {

	/**
	 * -1 while no purchase is running; dispose resets it.
	 */
	private int requestCode = -1;

	public GmPayHelper(Activity activity, String[] productIds) {
	}

	/** True when the product was paid. */
	public boolean purchase(Activity activity, String productId, int requestCode) {
		this.requestCode = requestCode;
		// The code is stored before purchasing so later results can be matched.
		return PlayBilling.purchase(activity, productId) == PlayBilling.PAID;
	}

	/** Takes only the answers of its own purchase flow. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Compares codes only; resultCode and data are not read.
		return requestCode == this.requestCode;
	}

	public void dispose() {
		requestCode = -1;
	}
}
