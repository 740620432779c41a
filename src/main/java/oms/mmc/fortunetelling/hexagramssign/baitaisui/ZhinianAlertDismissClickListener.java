/*
 * Dismisses the activity's commonDialog when its view is tapped; this is the same dialog the
 * zhinian timer tasks close.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

class ZhinianAlertDismissClickListener implements View.OnClickListener
{
	final Taisui_zhinian_activity activity;

	ZhinianAlertDismissClickListener(Taisui_zhinian_activity act)
	{
		activity=act;
	}
	
	@Override
	public void onClick(View v) {
		activity.commonDialog.dismiss();
	}

}
