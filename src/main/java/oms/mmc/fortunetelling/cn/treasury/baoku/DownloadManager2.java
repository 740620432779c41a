/*
 * Queues download tasks, runs them on a single DownloadThread created on first use, and turns each
 * status message into a notification on the main thread. Each message carries the DownloadTask as
 * obj and the status as what. handleMessage updates that package's notification, then forwards the
 * status to every registered AppManager. Error messages carry a code in arg1, which errorText maps
 * to a message string.
 */
package oms.mmc.fortunetelling.cn.treasury.baoku;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import oms.mmc.fortunetelling.cn.treasury.R;
import oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.receiver.alarmreceiver;

/**
 * 下载管理: 任务排队, 由 DownloadThread 逐个下载; 状态消息在主线程更新通知栏并转给 AppManager.
 * 状态: 1 开始, 2 进度, 3 完成 (data path), 5 停止, 6 出错 (arg1 错误码).
 */
public class DownloadManager2 implements Handler.Callback {

	final Context context;
	final Handler handler;
	/**
	 * Concurrent queue so AppManager can remove tasks while tasks are added from other callers.
	 */
	final Queue<DownloadTask> queue = new ConcurrentLinkedQueue<DownloadTask>();
	final List<AppManager> managers = new CopyOnWriteArrayList<AppManager>();
	DownloadThread thread;
	private final NotificationManager notificationManager;

	public DownloadManager2(Context context) {
		this.context = context.getApplicationContext();
		// The handler is bound to the main looper, so handleMessage and the posted toast run on
		// the UI thread whichever thread sends them.
		this.handler = new Handler(Looper.getMainLooper(), this);
		this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	public void addDownloadTask(String url, String appName, String title, String version) {
		DownloadTask task = new DownloadTask();
		task.sourceUrl = url;
		task.appName = appName;
		task.fileName = title;
		task.version = version;
		queue.add(task);
		// The thread is created and started at most once, under this lock, so two concurrent
		// callers cannot each start one.
		synchronized (this) {
			if (thread == null) {
				thread = new DownloadThread(this);
				thread.start();
			}
		}
		thread.enqueue();
	}

	Message buildMessage(DownloadTask task) {
		// what is the task's status at the moment the message is built.
		return handler.obtainMessage(task.status, task);
	}

	Message buildErrorMessage(int code, DownloadTask task) {
		// Error messages always use status 6, with the error code in arg1.
		return handler.obtainMessage(6, code, 0, task);
	}

	String buildFileName(String packageName, String version) {
		return alarmreceiver.buildApkFileName(packageName, version);
	}

	void notifyNoNetwork(DownloadTask task) {
		handler.post(new Runnable() {
			public void run() {
				Toast.makeText(context, R.string.china_baoku_message_error_nonetwork, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * The thread is prompted again only when tasks remain in the queue.
	 */
	void processNext() {
		if (!queue.isEmpty()) {
			thread.enqueue();
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		DownloadTask task = (DownloadTask) msg.obj;
		// The notification id is appName.hashCode(), so each package has one notification and
		// every message replaces the previous one.
		Notification.Builder builder = new Notification.Builder(context)
				.setContentTitle(task.fileName)
				.setSmallIcon(android.R.drawable.stat_sys_download)
				.setWhen(System.currentTimeMillis());
		switch (msg.what) {
			case 1:
			case 2:
				// Progress is out of 100. For example, progress 42 shows the bar at 42 and the
				// text "42%".
				builder.setOngoing(true).setProgress(100, task.progress, false).setContentText(task.progress + "%");
				break;
			case 3:
				// On completion the notification broadcasts an "anzhuang" intent carrying the path
				// from the message's data bundle and the package name. Request code hashCode plus
				// FLAG_UPDATE_CURRENT means a later completion for the same package replaces these
				// extras.
				Intent intent = new Intent("anzhuang");
				intent.putExtra("path", msg.getData().getString("path"));
				intent.putExtra("taskname", task.appName);
				builder.setSmallIcon(android.R.drawable.stat_sys_download_done).setAutoCancel(true)
						.setContentText(context.getString(R.string.click_anzhuang))
						.setContentIntent(PendingIntent.getBroadcast(context, task.appName.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT));
				break;
			case 5:
				builder.setAutoCancel(true).setContentText(context.getString(R.string.china_baoku_message_info_stoped));
				break;
			case 6:
				builder.setAutoCancel(true).setContentText(context.getString(errorText(msg.arg1)));
				break;
			default:
				// Unknown statuses are consumed with no notification and no forwarding.
				return true;
		}
		notificationManager.notify(task.appName.hashCode(), builder.getNotification());
		// CopyOnWriteArrayList iterates over a snapshot, so a manager calling destroy during this
		// loop does not throw ConcurrentModificationException.
		for (AppManager manager : managers) {
			manager.onTaskMessage(msg.what, task);
		}
		return true;
	}

	/**
	 * Maps error codes to message strings. For example, -5 gives the no-space text, and an
	 * unlisted code such as -3 falls to the network-aborted text.
	 */
	private static int errorText(int code) {
		switch (code) {
			case -2:
				return R.string.china_baoku_message_error_nonetwork;
			case -4:
				return R.string.china_baoku_message_error_timeout;
			case -5:
				return R.string.china_baoku_message_error_nospace;
			case -6:
				return R.string.china_baoku_message_error_package;
			default:
				return R.string.china_baoku_message_error_networkabort;
		}
	}
}
