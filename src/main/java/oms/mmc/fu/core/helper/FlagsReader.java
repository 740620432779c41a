/*
 * Loads the JSON stored under key_xianmian_flags in the default shared preferences and never
 * returns null.
 */
package oms.mmc.fu.core.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import org.json.JSONObject;

public class FlagsReader {
	public static JSONObject getXianmianFlags(Context context) {
		JSONObject object;
		// With no context there is nothing to read, so the result is an empty object.
		if (context == null) {
			object = new JSONObject();
		} else {
			SharedPreferences pf = PreferenceManager.getDefaultSharedPreferences(context);
			String text = pf.getString("key_xianmian_flags", "");
			if (TextUtils.isEmpty(text)) {
				text = "";
			}
			try {
				object = new JSONObject(text);
			} catch (Exception e) {
				e.printStackTrace();
				object = new JSONObject();
			}
		}
		return object;
	}
}
