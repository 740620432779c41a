/*
 * Feeds a list with the platform two-line row, reading name and birth time from the PersonMap
 * inside each PersonOrder.
 */
package oms.mmc.taisui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.pay.PersonOrder;
import oms.mmc.user.PersonMap;
import oms.mmc.util.DeviceFileUtils;

/**
 * Rows of stored persons: name above, birth date and time below.
 */
public class UserListAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * Starts empty so getCount is 0 before setData; setData keeps the caller's list itself, which
	 * must not be null.
	 */
	private List<PersonOrder> data = new ArrayList<PersonOrder>();

	public UserListAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Formatting is delegated to DeviceFileUtils.
	 */
	public static String formatDateTime(Context context, long time) {
		return DeviceFileUtils.formatDateTime(time);
	}

	public void setData(List<PersonOrder> data) {
		this.data = data;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public PersonOrder getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is only the position, so it changes when the list contents shift.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled row; inflating with attachToRoot false leaves adding it to the parent
		// to the list.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		PersonMap person = getItem(position).getPersonMap();
		((TextView) convertView.findViewById(android.R.id.text1)).setText(person.getName());
		((TextView) convertView.findViewById(android.R.id.text2)).setText(formatDateTime(context, person.getDateTime()));
		return convertView;
	}
}
