/*
 * Interface with no methods.
 */
package oms.mmc.listener;

public interface ResultListener {
}
