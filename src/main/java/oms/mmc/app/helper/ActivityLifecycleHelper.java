/*
 * Forwards resume, pause and page start/end events to Umeng's MobclickAgent, and reaches the
 * application's DataStore. Call onCreate first, because every other method uses the stored
 * activity.
 */
package oms.mmc.app.helper;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.app.MMCApplication;
import oms.mmc.data.DataStore;

/**
 * Activity 生命周期的统计与数据存储入口
 */
public class ActivityLifecycleHelper {

	private Activity activity;

	public void onCreate(Activity activity) {
		this.activity = activity;
	}

	public void onResume() {
		MobclickAgent.onResume(activity);
	}

	public void onPause() {
		MobclickAgent.onPause(activity);
	}

	public void onPageStart(String pageName) {
		MobclickAgent.onPageStart(pageName);
	}

	public void onPageEnd(String pageName) {
		MobclickAgent.onPageEnd(pageName);
	}

	public MMCApplication getMMCApplication() {
		// Throws ClassCastException if the app's Application is not an MMCApplication.
		return (MMCApplication) activity.getApplication();
	}

	public DataStore getDataStore() {
		return getMMCApplication().getDataStore();
	}

	public void saveObject(Object object, String key) {
		getDataStore().saveObject(object, key);
	}
}
