/*
 * Checks for a connected active network, optionally requiring Wi-Fi.
 */
package oms.mmc.fortunetelling.cn.treasury.baoku;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class NetworkUtil {

	static boolean isNetworkAvailable(Context context, boolean wifiOnly) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return false;
		}
		// With wifiOnly false any connected network passes. With wifiOnly true a connected mobile
		// network returns false.
		return !wifiOnly || info.getType() == ConnectivityManager.TYPE_WIFI;
	}
}
