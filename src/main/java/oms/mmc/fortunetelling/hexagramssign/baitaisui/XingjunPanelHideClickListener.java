/*
 * Dismisses the activity's dialog field when its view is tapped; this is the same dialog the timer
 * tasks close.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

class XingjunPanelHideClickListener implements View.OnClickListener
{
	final Taisui_xingjun_activity activity;
	
	XingjunPanelHideClickListener(Taisui_xingjun_activity act)
	{
		activity=act;
	}
	
	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
	}

}
