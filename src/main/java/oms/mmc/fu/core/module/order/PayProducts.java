package oms.mmc.fu.core.module.order;

/** The billing product of each paid step: 请符, 开光, 加持 (PayType code - 1). */
public class PayProducts {
	/**
	 * Returns a new array on every call; the index is PayType code - 1.
	 */
	public static String[] getProductIds() {
		return new String[] { "lingfu_qingfu", "lingfu_kaiguang", "lingfu_jiachi" };
	}
}
