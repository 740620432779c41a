/*
 * Tap handler on the add-person screen that opens the person manager. The add-person screen is
 * left running.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.content.Intent;
import android.view.View;

class OpenPersonManagerListener implements View.OnClickListener 
{
	final AddPersonActivity activity;

	OpenPersonManagerListener(AddPersonActivity addPersonActivity) 
	{
		activity = addPersonActivity;
	}

	@Override
	public void onClick(View v) 
	{
		Intent intent = new Intent(activity, PersonManagerActivity.class);
		activity.startActivity(intent);
	}
}
