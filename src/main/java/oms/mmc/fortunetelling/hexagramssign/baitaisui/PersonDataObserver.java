/*
 * Content observer for the person manager. On any change it logs and rebuilds the person bars.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.database.ContentObserver;
import android.os.Handler;

import oms.mmc.util.LogUtil;

class PersonDataObserver extends ContentObserver 
{
	final PersonManagerActivity activity;

	PersonDataObserver(PersonManagerActivity activity, Handler handler) 
	{
		// Passing a Handler makes onChange run on that handler's thread.
		super(handler);
		this.activity = activity;
	}

	@Override
	public void onChange(boolean selfChange) 
	{
		LogUtil.e("数据发生变化，重新加载用户数据");
		activity.initBars();
	}
}
