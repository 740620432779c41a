/*
 * Sends the receiver's taskName as a desktop-notification event from its own thread; a null name
 * sends nothing.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.receiver;

import oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.util.StatsReporter;

class InstallTaskRunnable implements Runnable {
    final InstallReceiver receiver;
    InstallTaskRunnable(InstallReceiver installReceiver) {
        this.receiver =installReceiver;
    }
    @Override
    public void run() {
        StatsReporter.reportDesktopNotification(receiver.taskName);
        
    }

}
