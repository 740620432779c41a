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
		// Reposts itself every 160 ms while attached to a window, keeping the fire redrawing.
		if (fire.getWindowToken() != null) {
			this.starter.fragment.lampContainer.postDelayed(this, 160);
		}
	}

}
