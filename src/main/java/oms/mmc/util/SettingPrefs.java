package oms.mmc.util;

import android.content.Context;

import oms.mmc.config.AppConfig;

/**
 * Settings kept in the AppConfig.settingsPrefName preferences file.
 */
public class SettingPrefs {
	private static final String KEY_LAST_NOTIFY_TIME = "last_notify_time";

	public static void setLastNotifyTime(Context context, long time) {
		// Mode 0 is MODE_PRIVATE; commit writes synchronously, so a read right after sees the new
		// time.
		context.getSharedPreferences(AppConfig.settingsPrefName, 0).edit().putLong(KEY_LAST_NOTIFY_TIME, time).commit();
	}

	/**
	 * Returns -1 when no notification has been shown yet.
	 */
	public static long getLastNotifyTime(Context context) {
		return context.getSharedPreferences(AppConfig.settingsPrefName, 0).getLong(KEY_LAST_NOTIFY_TIME, -1);
	}
}
