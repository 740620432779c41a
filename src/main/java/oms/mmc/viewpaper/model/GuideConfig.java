/*
 * Holds the guide's settings in one shared instance, created on the first getInstance call. The
 * activity reads it when it builds its pages and updates its enabled flag after the network reply.
 * Two static methods separately record in the default SharedPreferences whether the guide was
 * shown, under one fixed boolean key that reads false until setGuideShown writes true.
 */
package oms.mmc.viewpaper.model;

import android.content.Context;
import android.preference.PreferenceManager;

public class GuideConfig {
	static GuideConfig instance;

	static String firstRunKey = "action_first_key";

	private String appKey;

	private int backgroundRes;

	private int[] imageResIds;
	private int[] pointResIds;
	private boolean enabled;

	public static GuideConfig getInstance() {
		if (instance == null) {
			instance = new GuideConfig();
		}
		return instance;
	}

	public static boolean isGuideShown(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
				firstRunKey, false);
	}

	public static void setGuideShown(Context context) {
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putBoolean(firstRunKey, true).commit();
	}

	public void setBackgroundRes(int resId) {
		this.backgroundRes = resId;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setImageResIds(int[] resIds) {
		this.imageResIds = resIds;
	}

	/**
	 * Throws NullPointerException when no key was set, rather than returning null.
	 */
	public String getAppKey() {
		if (appKey == null) {
			throw new NullPointerException("请设置Appkey!!");
		}
		return appKey;
	}

	public void setPointResIds(int[] resIds) {
		this.pointResIds = resIds;
	}

	public int getBackgroundRes() {
		return backgroundRes;
	}

	/**
	 * Throws when unset; the activity calls this first in onCreate, so setImageResIds must run
	 * before the activity starts.
	 */
	public int[] getImageResIds() {
		if (imageResIds == null) {
			throw new NullPointerException("请设置引导图的图片数组！");
		}
		return imageResIds;
	}

	/**
	 * May be null; the activity then keeps its own two dot drawables.
	 */
	public int[] getPointResIds() {
		return pointResIds;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
