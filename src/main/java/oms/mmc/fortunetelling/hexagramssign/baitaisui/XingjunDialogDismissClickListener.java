/*
 * Dismisses the activity's shuwenDialog when its view is tapped; that is a different dialog from
 * the one closed by the timer tasks.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

class XingjunDialogDismissClickListener implements View.OnClickListener
{
	final Taisui_xingjun_activity activity;
	
	XingjunDialogDismissClickListener(Taisui_xingjun_activity act)
	{
		activity=act;
	}
	
	@Override
	public void onClick(View v) {
		activity.shuwenDialog.dismiss();
	}

}
