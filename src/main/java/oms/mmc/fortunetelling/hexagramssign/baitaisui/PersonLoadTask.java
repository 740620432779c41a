/*
 * Loads the person list for the manager off the UI thread and hands it to the activity's adapter.
 * doInBackground builds one PersonOrder for each stored person, in the order PersonStore returns
 * them, and fetches the orders stored under "QiFuMingDeng". onPostExecute then sets that list on
 * personAdapter. Both steps go through a weak reference and stop if the activity is gone or
 * finishing. A null result means the load was skipped, and the adapter is left alone.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderStore;
import oms.mmc.pay.PersonOrder;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;

final class PersonLoadTask extends AsyncTask<Void, Void, List<PersonOrder>> 
{
	final PersonManagerActivity activity;
	/**
	 * Held weakly so a running task does not keep a closed activity in memory. loadPersons and
	 * showPersons both read the activity through this field.
	 */
	private final WeakReference<PersonManagerActivity> activityRef;

	public PersonLoadTask(PersonManagerActivity paramActivity, PersonManagerActivity refActivity) 
	{
		this.activity = paramActivity;
		activityRef = new WeakReference<PersonManagerActivity>(refActivity);
	}

	protected List<PersonOrder> loadPersons(Void...params)
	{
		final PersonManagerActivity context = activityRef.get();
		// Returning null here is the signal that showPersons checks for.
		if ((context == null) || (context.isFinishing())) 
		{
			return null;
		}

		final List<PersonOrder> orders = new ArrayList<PersonOrder>();

		final List<PersonMap> personMaps = PersonStore.getAllPersons(context);
		// Fetched once, before the loop, and not once per person.
		final List<OrderMap> orderMaps = OrderStore.getOrders(context, "QiFuMingDeng");

		for (PersonMap map : personMaps) 
		{
			final PersonOrder personOrder = new PersonOrder(map);
			for (OrderMap order : orderMaps)
			{
				// matching orders are checked but not attached to the person
				if ((!order.getFingerPrint().equals(map.getFingerPrint2())) && (order.getFingerPrint().equals(map.getFingerPrint())))
				{
				}
			}
			// Each person is added whether or not any order matched.
			orders.add(personOrder);
		}
		return orders;		
	}

	protected void showPersons(List<PersonOrder> personOrders)
	{
		if (personOrders != null)
		{
			// The activity is checked again, since it may have finished while the load ran.
			final PersonManagerActivity context = activityRef.get();
			if ((context != null) && (!context.isFinishing())) 
			{
				context.personAdapter.setData(personOrders);
			}
		}
	}

	@Override
	protected List<PersonOrder> doInBackground(Void...params)
	{
		// Runs on the AsyncTask's background thread.
		return loadPersons(params);
	}

	@Override
	protected void onPostExecute(List<PersonOrder> personOrders)
	{
		// Runs on the UI thread, so the adapter can be updated here.
		showPersons(personOrders);
	}
}
