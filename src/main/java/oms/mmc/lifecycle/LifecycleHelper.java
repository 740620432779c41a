/*
 * Lazily created single instance that passes screen lifecycle events to MobclickAgent. onResume
 * uses the activity it is given, but onStop and onExit use the static currentActivity, and they do
 * nothing while it is null.
 */
package oms.mmc.lifecycle;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

/**
 * 主界面的统计生命周期（交给友盟统计）
 */
public class LifecycleHelper {

	public static Activity currentActivity;

	private static LifecycleHelper instance;

	public static LifecycleHelper getInstance() {
		if (instance == null) {
			instance = new LifecycleHelper();
		}
		return instance;
	}

	public void onResume(Activity activity) {
		MobclickAgent.onResume(activity);
	}

	public void onStop() {
		if (currentActivity != null) {
			MobclickAgent.onPause(currentActivity);
		}
	}

	public void onExit() {
		if (currentActivity != null) {
			MobclickAgent.onKillProcess(currentActivity);
		}
	}
}
