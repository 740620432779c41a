/*
 * Dismisses the activity's shuwenDialog when its view is tapped; this is separate from the
 * commonDialog the timer tasks close.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

class ZhinianDialogDismissClickListener implements View.OnClickListener
{
	final Taisui_zhinian_activity activity;
	
	ZhinianDialogDismissClickListener(Taisui_zhinian_activity act)
	{
		activity=act;
	}
	@Override
	public void onClick(View v) {
		activity.shuwenDialog.dismiss();
	}

}
