package oms.mmc.module;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import oms.mmc.app2.AdExitHandler;

/**
 * 组件基类：由 DataStore 创建并绑定到一个 Activity
 */
public class BaseComponent {

	private Activity activity;
	private AdExitHandler exitHandler;

	public void attach(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

	/**
	 * Subclasses override this to supply a handler; the default null lets Back pass through.
	 */
	public AdExitHandler createExitHandler() {
		return null;
	}

	public void restoreState(Bundle savedInstanceState) {
		// The handler is built here, so onKeyEvent returns false until restoreState has run.
		exitHandler = createExitHandler();
	}

	/** Back goes to the exit handler with the app's icon; true when the screen was finished. */
	public boolean onKeyEvent(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK || exitHandler == null) {
			return false;
		}
		// Needs attach to have run first, or activity is null here.
		return exitHandler.exit(activity.getPackageManager().getApplicationIcon(activity.getApplicationInfo()));
	}
}
