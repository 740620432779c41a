/*
 * Callback that BackPressHandler invokes on a back press made while its first-press state is still
 * set.
 */
package oms.mmc.fu.core.helper;

import android.view.KeyEvent;

public interface BackKeyListener {
	public void onBackKey(int keyCode, KeyEvent event);
}
