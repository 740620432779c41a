/*
 * Dismisses the activity's text dialog when its view is tapped.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

class MinsuXuetangDismissClickListener implements View.OnClickListener
{
	final minsuxuetangActivity activity;
	
	MinsuXuetangDismissClickListener(minsuxuetangActivity act)
	{
		activity=act;
	}
	
	@Override
	public void onClick(View v) {
		activity.shuWenDialog.dismiss();
	}

}
