/*
 * Implements a press-back-twice pattern. The first back press shows a toast and may start a timer.
 * A second press while pressedOnce is still true is forwarded to the BackKeyListener, if one is
 * set. ResetBackPressTask shares the package-private pressedOnce and timedOut fields and clears
 * pressedOnce once the delay has passed.
 */
package oms.mmc.fu.core.helper;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.Toast;

import java.util.Timer;

public class BackPressHandler {
	Boolean pressedOnce = false;
	Boolean timedOut = false;
	private Activity activity;
	private BackKeyListener listener = null;

	public BackPressHandler(Activity activity, BackKeyListener backKeyListener) {
		this.activity = activity;
		listener = backKeyListener;
	}

	public boolean handleBackKey(int keyCode, KeyEvent event) {
		return handleBackKeyWithHint(keyCode, event, "再按一次退出程序", 2000);
	}

	/**
	 * @param hintText
	 *            显示的toast文字
	 * @param resetDelayMs
	 *            显示toast多长时间(ms)后恢复初始状态
	 */
	public boolean handleBackKeyWithHint(int keyCode, KeyEvent event,
			String hintText, int resetDelayMs) {
		boolean res = false;

		if (KeyEvent.KEYCODE_BACK == keyCode) {
			if (!pressedOnce) {
				pressedOnce = true;
				Toast.makeText(activity, hintText, Toast.LENGTH_SHORT).show();
				// A reset timer is scheduled only while timedOut is false. ResetBackPressTask sets
				// timedOut to true when it runs on the Timer's background thread.
				if(!timedOut) {
					Timer timer = new Timer();
					timer.schedule(new ResetBackPressTask(this), resetDelayMs);
				}
			} else {
				if (listener != null) {
					listener.onBackKey(keyCode, event);
				}
			}		
		}

		return res;
	}

}
