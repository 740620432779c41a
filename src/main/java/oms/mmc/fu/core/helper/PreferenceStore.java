/*
 * Reads and writes small app settings, with each getter and setter pair sharing one key. Methods
 * that check for a null context go through ensurePreferences and the private file fuyun_app_data,
 * cached in a static field. The gm_pay_succ, shi_shen_is_pinlun and watch_times methods fetch the
 * default shared preferences on each call and skip the null check. Every write uses commit, which
 * returns only after the change is saved.
 */
package oms.mmc.fu.core.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

@SuppressLint("CommitPrefEdits")
public class PreferenceStore {

	/**
	 * Filled by ensurePreferences and then kept for the life of the process; methods read it only
	 * after calling ensurePreferences.
	 */
	private static SharedPreferences preferences = null;
	private static final byte[] lock = new byte[0];

	/**
	 * Returns -1 both for a null context and when the key was never saved.
	 */
	public static int getLastVersionCode(Context context) {
		int value = -1;
		if (context != null) {
			ensurePreferences(context);
			String key = "last_version_code";
			if (preferences.contains(key)) {
				value = preferences.getInt(key, -1);
			}
		}
		return value;
	}

	public static void saveLastVersionCode(Context context, int code) {
		if (context != null) {
			ensurePreferences(context);
			preferences.edit().putInt("last_version_code", code).commit();
		}
	}

	public static void saveBooleanFlag(Context context, boolean flag) {
		if (context != null) {
			ensurePreferences(context);
			preferences.edit().putBoolean("", flag).commit();
		}
	}

	/**
	 * Returns false only for a null context. With a context, a missing key reads as true.
	 */
	public static boolean readBooleanFlag(Context context) {
		boolean flag = false;
		if (context != null) {
			ensurePreferences(context);
			String key = "";
			if (preferences.contains(key)) {
				flag = preferences.getBoolean(key, true);
			} else {
				flag = true;
			}
		}
		return flag;
	}

	public static void setShowCommentText(Context context, boolean flag) {
		if (context != null) {
			ensurePreferences(context);
			preferences.edit().putBoolean("is_show_comment_text", flag).commit();
		}
	}

	/**
	 * Returns true when the context is null or the key is absent.
	 */
	public static boolean isShowCommentText(Context context) {
		boolean flag = true;
		if (context != null) {
			ensurePreferences(context);
			String key = "is_show_comment_text";
			if (preferences.contains(key)) {
				flag = preferences.getBoolean(key, true);
			} else {
				flag = true;
			}
		}
		return flag;
	}

	public static boolean isGmPaySucc(Context context) {
		SharedPreferences pf = PreferenceManager.getDefaultSharedPreferences(context);
		return pf.getBoolean("gm_pay_succ", false);
	}

	public static void setGmPaySucc(Context context, boolean succ) {
		SharedPreferences pf = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = pf.edit();
		edit.putBoolean("gm_pay_succ", succ);
		edit.commit();
	}

	public static boolean isShiShenPinlun(Context context) {
		SharedPreferences pf = PreferenceManager.getDefaultSharedPreferences(context);
		return pf.getBoolean("shi_shen_is_pinlun", false);
	}

	public static void setShiShenPinlun(Context context, boolean succ) {
		SharedPreferences pf = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = pf.edit();
		edit.putBoolean("shi_shen_is_pinlun", succ);
		edit.commit();
	}

	public static int getWatchTimes(Context context) {
		SharedPreferences pf = PreferenceManager.getDefaultSharedPreferences(context);
		return pf.getInt("watch_times", 0);
	}

	/**
	 * Reads the count, adds one and commits it. A missing key counts from 0, so the first call
	 * stores 1.
	 */
	public static void incrementWatchTimes(Context context) {
		SharedPreferences pf = PreferenceManager.getDefaultSharedPreferences(context);
		int times = pf.getInt("watch_times", 0);
		times += 1;
		SharedPreferences.Editor edit = pf.edit();
		edit.putInt("watch_times", times);
		edit.commit();
	}

	/**
	 * The outer test avoids locking once the field is set. The inner test, made under the lock,
	 * keeps two callers that both saw null from each creating it. Only the first caller's context
	 * is used.
	 */
	private static void ensurePreferences(Context context) {
		if (preferences == null) {
			synchronized (lock) {
				if (preferences == null) {
					preferences = context.getSharedPreferences("fuyun_app_data", Context.MODE_PRIVATE);
				}
			}
		}
	}
}
