/*
 * Thread whose only job is to post activity.postTask to activity.handler, so the task runs on that
 * handler's thread.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

class PostThread extends Thread {
	PostThread(Taisui_baitaisuiActivity activity) {
		this.activity = activity;
	}

	final Taisui_baitaisuiActivity activity;

	@Override
	public void run() {
		activity.handler.post(activity.postTask);
	}
}
