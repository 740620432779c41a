/*
 * Forwards back-key events to a component: each onBackKey call hands the same key code and event
 * to the BaseComponent's onKeyEvent.
 */
package oms.mmc.fu.core.ui;

import android.view.KeyEvent;

import oms.mmc.fu.core.helper.BackKeyListener;
import oms.mmc.module.BaseComponent;

class MainKeyListener implements BackKeyListener {
	final MainActivity activity;
	final BaseComponent listener;

	MainKeyListener(MainActivity __activity, BaseComponent __listener) {
		activity = __activity;
		listener = __listener;
	}

	@Override
	public void onBackKey(int keyCode, KeyEvent event) {
		listener.onKeyEvent(keyCode, event);
	}
}
