package oms.mmc.fu.core.module.order;

import oms.mmc.fu.core.module.bean.LingFu;

/**
 * What a payment is for: the fu (a copy) and the step paid for.
 */
public class PaymentParams {
	public LingFu fu;
	public PayType payType;

	public PaymentParams(PayType payType) {
		this.payType = payType;
	}

	public enum PayType {
		INVALID(0), QING(1), KAIGUANG(2), JIACHI(3);

		public final int code;

		PayType(int code) {
			this.code = code;
		}

		/**
		 * Unknown codes give INVALID instead of throwing. This is an overload; the generated
		 * valueOf(String) is still there.
		 */
		public static PayType valueOf(int code) {
			for (PayType type : values()) {
				if (type.code == code) {
					return type;
				}
			}
			return INVALID;
		}
	}
}
