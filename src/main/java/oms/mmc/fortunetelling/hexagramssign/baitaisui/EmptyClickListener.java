/*
 * Click listener for the person manager whose onClick does nothing.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

class EmptyClickListener implements View.OnClickListener 
{
	final PersonManagerActivity activity;

	EmptyClickListener(PersonManagerActivity personManagerActivity) 
	{
		this.activity = personManagerActivity;
	}

	@Override
	public void onClick(View v) 
	{

	}
}
