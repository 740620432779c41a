package oms.mmc.listener;

/**
 * What a screen hears from its pay component (BasePayHandler).
 */
public interface OnPayListener {
	/**
	 * Only success carries the product code.
	 */
	void onPaySuccess(String productCode);

	void onPayFailure();

	void onPayCancel();
}
