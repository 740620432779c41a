/*
 * Callback that receives the clicked view itself.
 */
package oms.mmc.fu.core.view;

import android.view.View;

public interface OnViewClickListener {
	void onViewClick(View v);
}
