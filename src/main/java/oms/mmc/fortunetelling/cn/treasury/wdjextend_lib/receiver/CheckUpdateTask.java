/*
 * TimerTask that, whenever its timer fires, calls checkUpdate on the alarmreceiver it was built
 * with.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.receiver;

import java.util.TimerTask;

class CheckUpdateTask extends TimerTask {

	final alarmreceiver receiver;

	CheckUpdateTask(alarmreceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public void run() {
		receiver.checkUpdate();
	}
}
