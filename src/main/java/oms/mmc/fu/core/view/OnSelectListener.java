/*
 * Callback that receives a picked item's position.
 */
package oms.mmc.fu.core.view;

public interface OnSelectListener {
	void onSelected(int pos);
}
