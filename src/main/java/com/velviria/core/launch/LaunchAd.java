package com.velviria.core.launch;

import android.app.Activity;
import android.content.Context;

import com.velviria.core.action.launch.DefaultLaunchAction;

/**
 * The new-year launch ad: one instance that keeps its tap action. It has no ad to show here, so
 * showSplash shows nothing.
 */
public class LaunchAd {
	private static LaunchAd instance;
	private DefaultLaunchAction action;

	/**
	 * synchronized so concurrent first calls create only one instance.
	 */
	public static synchronized LaunchAd getInstance(Context context) {
		if (instance == null) {
			instance = new LaunchAd();
		}
		return instance;
	}

	/**
	 * Stored on the shared instance, so the last call sets the action for every user.
	 */
	public void setAction(DefaultLaunchAction action) {
		this.action = action;
	}

	public void showSplash(Activity activity) {
	}
}
