/*
 * Listener type for UpdateDialog; it declares no methods.
 */
package oms.mmc.widget;

public interface UpdateDialogListener {
}
