/*
 * Opens a named SharedPreferences file in private mode, so only this app can read it.
 */
package oms.mmc.plug.widget.support;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
	public static SharedPreferences getPreferences(Context context, String name) {
		return context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}
}
