/*
 * On tap, records an offering on the activity and then refreshes its bottom buttons and stats.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

class ZhinianResetClickListener implements View.OnClickListener
{
	final Taisui_zhinian_activity activity;

	ZhinianResetClickListener(Taisui_zhinian_activity act)
	{
		activity=act;
	}
	
	@Override
	public void onClick(View v) {
		// The record is made first, so the two refresh calls that follow show the updated state.
		activity.recordOffering();
		activity.updateBottomButtons();
		activity.updateStats();
	}
	
}
