/*
 * Copies url, version and the renamed fields (taskName into appName, title into fileName) into a
 * new DownloadTask at construction. When run, it hands that task to the receiver's download
 * method.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.receiver;

import oms.mmc.fortunetelling.cn.treasury.baoku.DownloadTask;

class DownloadRunnable implements Runnable {

	final alarmreceiver receiver;
	final DownloadTask task = new DownloadTask();

	DownloadRunnable(alarmreceiver receiver, String url, String taskName, String title, String version) {
		this.receiver = receiver;
		task.sourceUrl = url;
		task.appName = taskName;
		task.fileName = title;
		task.version = version;
	}

	@Override
	public void run() {
		receiver.download(task);
	}
}
