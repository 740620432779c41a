/*
 * Sets the activity's paid flag to true on any change notice, whatever selfChange is.
 */
package oms.mmc.fu.core.ui;

import android.database.ContentObserver;
import android.os.Handler;

class LingFuSettingsObserver extends ContentObserver {
	final FyLingFuActivity activity;

	LingFuSettingsObserver(FyLingFuActivity __activity, Handler __handler) {
		super(__handler);
		activity = __activity;
	}

	@Override
	public void onChange(boolean selfChange) {
		activity.paid = true;
	}
}
