package oms.mmc.fortunetelling.cn.treasury.baoku;

public interface AppManagerListener {

	/**
	 * Called on the main thread when states or progress change, but not while paused.
	 */
	void onDataChanged();
}
