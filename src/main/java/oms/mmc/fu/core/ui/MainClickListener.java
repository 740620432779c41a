/*
 * On any click, closes the main activity's comment dialog through the activity's dismissDialog.
 */
package oms.mmc.fu.core.ui;

import android.view.View;

class MainClickListener implements View.OnClickListener {
	final MainActivity activity;

	MainClickListener(MainActivity __activity) {
		activity = __activity;
	}

	@Override
	public void onClick(View v) {
   	activity.dismissDialog(activity.commentDialog);
	}
}
