package com.android.vending.billing;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google Play in-app billing, which cannot be had here: Play billing is not there
 * and no purchase is paid. Only a test's own call to setForTest makes it answer otherwise.
 */
public class PlayBilling {
	public static final int PAID = 0;
	public static final int NOT_PAID = 1;

	private static boolean available;
	private static String paidProductId;

	public static boolean isAvailable(Context context) {
		return available;
	}

	public static int purchase(Activity activity, String productId) {
		return available && productId != null && productId.equals(paidProductId) ? PAID : NOT_PAID;
	}

	/** Test-only. */
	public static void setForTest(boolean isAvailable, String paidProduct) {
		available = isAvailable;
		paidProductId = paidProduct;
	}
}
