/*
 * Carries a cup index to the main thread and shows that cup through the task's fragment.
 */
package oms.mmc.taisui2;

class CupSetupRunnable implements Runnable {

	final int index;
	final CupPositionTask task;

	CupSetupRunnable(CupPositionTask task, int index) {
		this.task = task;
		this.index = index;
	}

	@Override
	public void run() {
		task.fragment.showCup(index);
	}
}
