package oms.mmc.module;

import android.app.Activity;

import oms.mmc.app2.AdExitHandler;

/**
 * 组件基类：由 DataStore 创建并绑定到一个 Activity
 */
public class BaseComponent {

	private Activity activity;

	public void attach(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

	public AdExitHandler createExitHandler() {
		return null;
	}
}
