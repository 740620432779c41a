/*
 * Routes a tap on its view to the activity's onBackPressed, so the tap behaves like the system
 * Back key.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

class AddPersonBackClickListener implements View.OnClickListener
{
	final AddPersonActivity activity;
	
	AddPersonBackClickListener(AddPersonActivity act)
	{
		activity=act;
	}
	
	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
