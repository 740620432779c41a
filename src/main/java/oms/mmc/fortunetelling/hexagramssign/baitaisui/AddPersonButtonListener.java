/*
 * Opens the add-person screen from the person manager and then finishes the manager. A later back
 * press therefore does not return to the manager screen.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.content.Intent;
import android.view.View;

class AddPersonButtonListener implements View.OnClickListener 
{
	final PersonManagerActivity activity;

	AddPersonButtonListener(PersonManagerActivity personManagerActivity) 
	{
		activity = personManagerActivity;
	}

	@Override
	public void onClick(View v) 
	{
		// The context comes from the activity's getActivity() call, while the start and finish go
		// through the activity itself.
		final Intent intent = new Intent(activity.getActivity(), AddPersonActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
