/*
 * Sends a view tap on the person manager screen to that activity's own back-press handling.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

class BackPressClickListener implements View.OnClickListener 
{
	final PersonManagerActivity activity;

	BackPressClickListener(PersonManagerActivity personManagerActivity) 
	{
		activity = personManagerActivity;
	}

	@Override
	public void onClick(View v) 
	{
		// The activity handles the back press itself, so any override it has of onBackPressed runs
		// here too.
		activity.onBackPressed();
	}
}
