/*
 * Dialog button handler for the person manager that only closes the dialog it was clicked in.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.content.DialogInterface;

class CancelDialogListener implements android.content.DialogInterface.OnClickListener 
{
	final PersonManagerActivity activity;

	CancelDialogListener(PersonManagerActivity personManagerActivity) 
	{
		this.activity = personManagerActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		// The dialog is passed into the callback, so the stored activity is not needed to close
		// it.
		dialog.dismiss();
	}
}
