/*
 * Holds the product id, chosen from LogUtil.debug at class load and overwritten by
 * FuSetup.configurePayment.
 */
package oms.mmc.fu.core;

import oms.mmc.util.LogUtil;

public class FuConfig {
	public static String productId = LogUtil.debug ? "5000" : "1004";
}
