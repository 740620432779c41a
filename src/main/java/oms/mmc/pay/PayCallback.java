/*
 * Single-method callback that receives a result of type T.
 */
package oms.mmc.pay;

public interface PayCallback<T> {
	void onResult(T result);
}
