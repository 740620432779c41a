/*
 * Background loop that advances activity.currentProgress from 0 toward activity.value, one tick
 * every 20 ms after an initial 1 s pause. Each tick below value sends message 265 to
 * activity.handler, and the tick reaching value sends 264 and stops.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.os.Message;

class ProgressRunnable implements Runnable {
	ProgressRunnable(Taisui_MainActivity activity) {
		this.activity = activity;
	}

	final Taisui_MainActivity activity;

	@Override
	public void run() {
		for (int tick = 0; tick < 100; tick++) {
			try {

				// 第一次启动延时更多
				if (tick == 0) {
					Thread.sleep(1000);
				}
				activity.currentProgress = tick;
				Thread.sleep(20);
				// With value 50, ticks 0 to 49 send step messages and tick 50 sends the finish,
				// about 2 s in all. If value is 100 or more, no finish message is sent.
				if (tick >= activity.value) {
					// 264: progress finished
					Message message = new Message();
					message.what = 264;
					activity.handler.sendMessage(message);
					break;
				} else {
					// 265: progress step
					Message message = new Message();
					message.what = 265;
					activity.handler.sendMessage(message);
				}
			} catch (InterruptedException e) {
				// An interrupt only skips the rest of the current tick, and the loop continues.
				e.printStackTrace();
			}
		}
	}
}
