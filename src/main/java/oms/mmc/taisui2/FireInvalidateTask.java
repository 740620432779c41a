package oms.mmc.taisui2;

import oms.mmc.view.LightsFire;

class FireInvalidateTask implements Runnable {
	final FireStartTask starter;
	final LightsFire fire;

	FireInvalidateTask(FireStartTask starter, LightsFire fire) {
		this.starter = starter;
		this.fire = fire;
	}

	@Override
	public void run() {
		fire.invalidate();
		// Reposts itself every 160 ms, so each redraw schedules the next one.
		this.starter.fragment.lampContainer.postDelayed(this, 160);
	}

}
