/*
 * Tracks the install and download state of each list item and starts or stops downloads through
 * one DownloadManager2 held in a static field. Each instance registers itself with that manager,
 * which calls onTaskMessage on the main thread for every status message. Items started here are
 * found again by package name through the started map. updateStates derives states from install
 * status, the running task and the queue. Changes reach the listener only while the instance is
 * not paused. Call destroy so the shared manager stops calling back.
 */
package oms.mmc.fortunetelling.cn.treasury.baoku;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.receiver.alarmreceiver;

/**
 * 宝库列表项的状态 (0 未安装, 1 下载中, 2 等待中, 3 已安装) 与下载; 一个进程共用一个下载队列.
 */
public class AppManager {

	private static DownloadManager2 downloadManager;

	private final Context context;
	private AppManagerListener listener;
	private List<BaoKuItemInfo> items = new ArrayList<BaoKuItemInfo>();
	/**
	 * Items whose download was started by this instance, keyed by package name. Only these receive
	 * status updates in onTaskMessage.
	 */
	private final Map<String, BaoKuItemInfo> started = new ConcurrentHashMap<String, BaoKuItemInfo>();
	private boolean paused;

	public AppManager(Context context, AppManagerListener listener) {
		this.context = context.getApplicationContext();
		this.listener = listener;
		synchronized (AppManager.class) {
			// A new shared manager is built only when none exists or the current one holds a
			// different application context.
			if (downloadManager == null || downloadManager.context != this.context) {
				downloadManager = new DownloadManager2(this.context);
			}
		}
		downloadManager.managers.add(this);
	}

	public void setItems(List<BaoKuItemInfo> items) {
		this.items = items;
	}

	public List<BaoKuItemInfo> getItems() {
		return items;
	}

	public void updateStates(List<BaoKuItemInfo> list) {
		for (BaoKuItemInfo item : list) {
			String packageName = item.getAppInfo().getPackageName();
			// The checks run in order of priority: installed wins over running, and running wins
			// over queued. For example, a package that is both installed and still queued shows
			// state 3.
			if (alarmreceiver.isPackageInstalled(context, packageName)) {
				item.setState(3);
			} else if (findRunning(packageName) != null) {
				item.setState(1);
			} else if (findQueued(packageName) != null) {
				item.setState(2);
			} else {
				item.setState(0);
			}
		}
	}

	public void startDownload(BaoKuItemInfo item) {
		AppInfo info = item.getAppInfo();
		// The item starts as waiting (2) with zero progress. It becomes downloading (1) only when
		// a status 1 or 2 message arrives.
		item.setState(2);
		item.setProgress(0);
		started.put(info.getPackageName(), item);
		downloadManager.addDownloadTask(info.getPackageUrl(), info.getPackageName(), info.getPluginName(), info.getVersionName());
		changed();
	}

	public void toggleDownload(BaoKuItemInfo item) {
		String packageName = item.getAppInfo().getPackageName();
		// A queued task is removed from the queue. A running task is flagged cancelled, and its
		// HTTP client's connection manager is shut down to interrupt the transfer.
		DownloadTask task = findQueued(packageName);
		if (task != null) {
			downloadManager.queue.remove(task);
		} else {
			task = findRunning(packageName);
			if (task != null) {
				task.cancelled = true;
				org.apache.http.impl.client.DefaultHttpClient client = task.httpClient;
				if (client != null) {
					client.getConnectionManager().shutdown();
				}
			}
		}
		// The state is reset to 0 even when no queued or running task matched.
		item.setState(0);
		changed();
	}

	public void pause() {
		paused = true;
	}

	/**
	 * Changes made while paused were not reported, so the states are derived again and the
	 * listener is notified once.
	 */
	public void resume() {
		paused = false;
		updateStates(items);
		changed();
	}

	public void destroy() {
		downloadManager.managers.remove(this);
		listener = null;
	}

	/**
	 * Messages for packages not started here are ignored. Statuses 1 and 2 show downloading with
	 * the task's progress. Any other status (3 done, 5 stopped, 6 error) removes the item from
	 * started and shows 0.
	 */
	void onTaskMessage(int status, DownloadTask task) {
		BaoKuItemInfo item = started.get(task.appName);
		if (item == null) {
			return;
		}
		if (status == 1 || status == 2) {
			item.setState(1);
			item.setProgress(task.progress);
		} else {
			started.remove(task.appName);
			item.setState(0);
		}
		changed();
	}

	private void changed() {
		if (!paused && listener != null) {
			listener.onDataChanged();
		}
	}

	/**
	 * Only one task runs at a time: the thread's currentTask. The result is null before the thread
	 * exists.
	 */
	private DownloadTask findRunning(String packageName) {
		DownloadThread thread = downloadManager.thread;
		DownloadTask task = thread == null ? null : thread.currentTask;
		return task != null && packageName.equals(task.appName) ? task : null;
	}

	private DownloadTask findQueued(String packageName) {
		for (DownloadTask task : downloadManager.queue) {
			if (packageName.equals(task.appName)) {
				return task;
			}
		}
		return null;
	}
}
