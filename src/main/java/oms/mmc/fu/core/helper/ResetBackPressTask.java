/*
 * TimerTask that BackPressHandler schedules. When it runs, it clears pressedOnce and sets timedOut
 * on that handler.
 */
package oms.mmc.fu.core.helper;

import java.util.TimerTask;

class ResetBackPressTask extends TimerTask {
	final BackPressHandler handler;

	ResetBackPressTask(BackPressHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		this.handler.pressedOnce = false;
		this.handler.timedOut = true;
	}
}
