/*
 * Callback that UpdateCallback runs after an update is found and its dialog has been requested.
 */
package oms.mmc.app;

public interface UpdateListener {
	void onUpdate();
}
