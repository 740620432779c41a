/*
 * Tap handler that closes the activity's shuwenDialog.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

class DismissDialogListener implements View.OnClickListener 
{
	final HuantaisuiActivity activity;

	DismissDialogListener(HuantaisuiActivity huantaisuiActivity) 
	{
		this.activity = huantaisuiActivity;
	}

	@Override
	public void onClick(View v) 
	{
		// The dialog field is read at tap time, so this closes whichever dialog the activity holds
		// at that moment.
		activity.shuwenDialog.dismiss();
	}
}
