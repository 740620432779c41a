/*
 * Long press on a person row: gets that row's person and asks the manager to confirm a delete.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;
import android.widget.AdapterView;

import oms.mmc.pay.PersonOrder;
import oms.mmc.user.PersonMap;

class PersonItemLongClickListener implements AdapterView.OnItemLongClickListener 
{
	final PersonManagerActivity activity;

	PersonItemLongClickListener(PersonManagerActivity personManagerActivity) 
	{
		this.activity = personManagerActivity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) 
	{
		final PersonOrder item = (PersonOrder)parent.getItemAtPosition(position);
		final PersonMap map = item.getPersonMap();
		activity.confirmDelete(map);
		// Returning true consumes the long press.
		return true;
	}
}
