/*
 * Runs after a background download finishes. It posts an auto-cancelling notification whose tap
 * sends an "anzhuang" broadcast carrying the APK's absolute path and the receiver's taskName, then
 * reports a back-download statistic. Context, title and taskName are read from the shared
 * receiver, and the NotificationManager it fetches is stored back into that receiver.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.io.File;

import oms.mmc.fortunetelling.cn.treasury.R;
import oms.mmc.fortunetelling.cn.treasury.baoku.DownloadTask;
import oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.util.StatsReporter;

/**
 * 后台下载完成: 通知栏显示 "点击安装" (点击发 anzhuang 广播), 并上报统计.
 */
class CompleteRunnable implements Runnable {

	final alarmreceiver receiver;
	final DownloadTask task;

	CompleteRunnable(alarmreceiver receiver, DownloadTask task) {
		this.receiver = receiver;
		this.task = task;
	}

	@Override
	public void run() {
		Context context = receiver.context;
		receiver.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The path is rebuilt from APP_DIR plus buildApkFileName with the task's appName and
		// version, not taken from any field on the task.
		File file = new File(alarmreceiver.APP_DIR, alarmreceiver.buildApkFileName(task.appName, task.version));
		Intent intent = new Intent("anzhuang");
		intent.putExtra("path", file.getAbsolutePath());
		intent.putExtra("taskname", receiver.taskName);
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(android.R.drawable.stat_sys_download_done)
				.setContentTitle(receiver.title)
				.setContentText(context.getString(R.string.click_anzhuang))
				.setAutoCancel(true)
				.setContentIntent(PendingIntent.getBroadcast(context, task.appName.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT))
				.getNotification();
		// The appName hash serves as both this id and the PendingIntent request code. A second
		// completion for the same app therefore replaces the earlier notification, and
		// FLAG_UPDATE_CURRENT also replaces its extras.
		receiver.notificationManager.notify(task.appName.hashCode(), notification);
		StatsReporter.reportBackDown(receiver.taskName);
	}
}
