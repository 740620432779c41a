/*
 * Thin wrappers over the default SharedPreferences; each save commits synchronously.
 */
package oms.mmc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceUtils {
	public static void saveLong(Context context, String key, long value) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		sp.edit().putLong(key, value).commit();
	}

	public static void saveBoolean(Context context, String key, boolean value) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		sp.edit().putBoolean(key, value).commit();
	}

	public static boolean getBoolean(Context context, String key) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		// A missing key reads as false.
		return sp.getBoolean(key, false);
	}

	public static long getLong(Context context, String key) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		// -1 marks a missing key, so a stored -1 cannot be told apart from none.
		long l = sp.getLong(key, -1);
		return l;
	}
}
