package oms.mmc.adview;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Whether ads run in flow mode (no exit ads); nothing sets the flag, so it is off.
 */
public class InterstitialAdPrefs {

	/**
	 * Reads "mmc_ad_flow" from the default shared preferences and gives false when the key is
	 * absent.
	 */
	public static boolean isFlowEnabled(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("mmc_ad_flow", false);
	}
}
