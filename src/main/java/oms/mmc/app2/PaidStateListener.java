/*
 * Callback through which a caller reports whether the user has paid.
 */
package oms.mmc.app2;

public interface PaidStateListener {

	public void setPaid(boolean paid);
}
