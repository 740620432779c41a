/*
 * Saves an id and a URL together in the private wp_setting preferences.
 */
package oms.mmc.fu.core.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class WpSettings {

	private static SharedPreferences getWpSettings(Context context) {
		return context.getSharedPreferences("wp_setting", Context.MODE_PRIVATE);
	}

	/**
	 * Both values go into one edit and are committed together under wp_f_flag and wp_f_pid.
	 */
	public static void saveWpSetting(Context context, int id, String url) {
		getWpSettings(context).edit().putInt("wp_f_flag", id).putString("wp_f_pid", url).commit();
	}

}
