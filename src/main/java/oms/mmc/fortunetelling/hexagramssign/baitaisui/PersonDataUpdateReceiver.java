/*
 * Broadcast receiver that calls the person manager's onDataChanged when it gets the
 * update-person-data action.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PersonDataUpdateReceiver extends BroadcastReceiver 
{
	final PersonManagerActivity activity;

	PersonDataUpdateReceiver(PersonManagerActivity personManagerActivity) 
	{
		this.activity = personManagerActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) 
	{
		// This is the same action string that PersonItemClickListener broadcasts after changing
		// the default person.
		if (intent.getAction().equals("oms.mmc.fortunetelling.hexagramssign.baitaisui.action.update.person.data")) 
		{
			activity.onDataChanged();
		}
	}
}
