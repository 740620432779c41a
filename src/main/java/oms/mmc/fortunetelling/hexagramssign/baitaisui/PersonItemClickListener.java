/*
 * Runs when a person row is tapped in the manager list. It makes that person the default,
 * broadcasts the update-person-data action, then opens the main tab host.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import oms.mmc.app2.DadePreferences;
import oms.mmc.pay.PersonOrder;
import oms.mmc.user.PersonMap;

class PersonItemClickListener implements AdapterView.OnItemClickListener 
{
	final PersonManagerActivity activity;

	PersonItemClickListener(PersonManagerActivity personManagerActivity) 
	{
		this.activity = personManagerActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The adapter's items are expected to be PersonOrder objects, as set by PersonLoadTask.
		final PersonOrder item = (PersonOrder) parent.getItemAtPosition(position);
		final PersonMap personMap = item.getPersonMap();

		// The default person id is stored before the broadcast, so listeners reloading on that
		// action read the new default.
		DadePreferences.setDefaultPersonId(activity.getActivity(), personMap.getID());

		final Intent notify = new Intent("oms.mmc.fortunetelling.hexagramssign.baitaisui.action.update.person.data");
		activity.sendBroadcast(notify);

		final Intent intent = new Intent(activity, Taisui_MainActivity_tabhost.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		activity.startActivity(intent);
	}
}
