/*
 * Static setup helpers. One resets the PayManager and LingFuManager singletons. The other sets the
 * product id and registers the pay and price version classes in a DataStore.
 */
package oms.mmc.fu.core.helper;

import android.content.Context;

import oms.mmc.fu.core.FuConfig;
import oms.mmc.fu.core.module.manager.LingFuManager;
import oms.mmc.fu.core.module.order.PayVersion;
import oms.mmc.fu.core.module.pay.PayManager;
import oms.mmc.fu.core.module.price.PriceVersion;
import oms.mmc.data.DataStore;
import oms.mmc.util.LogUtil;

public class FuSetup {

	public static void resetDailyState(Context context) {
		PayManager.getInstance(context).reset();
		LingFuManager.getInstance(context).reset();
	}

	public static void configurePayment(DataStore dataStore, String productId, Class<? extends PayVersion> payClass, Class<? extends PriceVersion> priceClass) {
		// FuConfig.productId is static, so this replaces the value chosen at class load for the
		// whole process.
		FuConfig.productId = productId;
		dataStore.register("fy_ver_pay", payClass);
		dataStore.register("fy_ver_price", priceClass);
		LogUtil.e("[dadeconfig] procuctid= " + productId + ", changed= " + FuConfig.productId);
	}
}
