/*
 * Reads and writes the default person id and the local push flag in the private "dade_data"
 * preferences file, and saves each change synchronously with commit().
 */
package oms.mmc.app2;

import android.content.Context;
import android.content.SharedPreferences;

public class DadePreferences {
	public static String getDefaultPersonId(Context context) {
		SharedPreferences sp = context.getSharedPreferences("dade_data", 0);
		// Returns null until an id has been saved.
		return sp.getString("default_person_id", null);
	}
	
	public static void setDefaultPersonId(Context context, String defId) {
		context.getSharedPreferences("dade_data", 0)
				.edit().putString("default_person_id", defId)
				.commit();
	}
	
	public static void setLocalPushEnabled(Context context, boolean enable) {
		context.getSharedPreferences("dade_data", 0)
				.edit().putBoolean("local_push_enable", enable).commit();
	}
}
