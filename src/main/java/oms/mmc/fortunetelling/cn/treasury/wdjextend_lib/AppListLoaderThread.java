/*
 * Runs the app list fetch on its own looper thread. requestLoad queues a message, and
 * handleMessage reads the data source, wraps each AppInfo in a BaoKuItemInfo, lets the app manager
 * update their states and posts the list to the activity's main-thread handler as message 1. The
 * list is also written into the activity's appItems field from this background thread.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oms.mmc.fortunetelling.cn.treasury.baoku.AppInfo;
import oms.mmc.fortunetelling.cn.treasury.baoku.BaoKuItemInfo;

class AppListLoaderThread extends HandlerThread implements Handler.Callback {
	
	final WDJDemo demo;
	
	public AppListLoaderThread(WDJDemo demo) {
		super("BaoKuXmlHandlerThread");
		this.demo = demo;
	}


	public void requestLoad() {
		if (workHandler == null) {
			// Needs start() to have been called first, which handleLoadMessage does; getLooper()
			// then waits until the thread's looper is ready.
			workHandler = new Handler(getLooper(), this);
		}
		workHandler.sendEmptyMessage(0);
	}

	@Override
	public boolean handleMessage(Message message)
	{
		List<AppInfo> list = demo.dataSource.getAppInfos();
		demo.appItems = null;
		if (list != null) {
			if (demo.appItems == null) {
				Iterator<AppInfo> iterator = list.iterator();
				demo.appItems = new ArrayList<>();
				do {
					if (!iterator.hasNext())
						break;
					AppInfo appInfo = iterator.next();
					BaoKuItemInfo appItem = new BaoKuItemInfo(appInfo);
					demo.appItems.add(appItem);
				} while (true);
			}
	        demo.appManager.updateStates(demo.appItems);
		}
		// Posted even when the source returned null, so the activity still gets message 1 (with a
		// null obj) and clears its loading flag.
		demo.handler.obtainMessage(1, demo.appItems).sendToTarget();
		return true;
	}

	private Handler workHandler;

}
