/*
 * Reports whether a stored order matches both the given order's fingerprint and its "time" value;
 * no match gives false.
 */
package oms.mmc.util;

import android.content.Context;

import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderStore;

public class OrderDuplicateChecker {
	public static boolean hasSameOrder(Context context, OrderMap order) {
		boolean hasSame = false;
		for (OrderMap o : OrderStore.getOrdersByFingerPrint(context, order.getFingerPrint())) {
			if (o.getLong("time") == order.getLong("time")) {
				hasSame = true;
				break;
			}
		}
		return hasSame;
	}
}
