/*
 * Runs when the user confirms a delete in the person manager. It removes the stored person,
 * rebuilds the list shown on the bars, then makes the analytics call with a delete label.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.content.DialogInterface;

import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;

class DeletePersonConfirmListener implements android.content.DialogInterface.OnClickListener 
{
	final PersonManagerActivity activity;
	final PersonMap personMap;

	DeletePersonConfirmListener(PersonManagerActivity personManagerActivity, PersonMap personMap) 
	{
		this.activity = personManagerActivity;
		this.personMap = personMap;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		PersonStore.deletePerson(activity.getActivity(), personMap);
		// The list is rebuilt right after the delete, so the removed entry drops out of view.
		activity.initBars();
		com.umeng.analytics.b.b(activity.getActivity(), "删除档案");
	}
}
