package oms.mmc.adview;

import android.app.Activity;

import oms.mmc.adview.interstitial.InterstitialManager;

/**
 * The exit ad of OtherAppLauncher: shown through the AdsMogo interstitial.
 */
public class InterstitialAd {

	/**
	 * The arguments are not stored. Showing always goes through the shared InterstitialManager.
	 */
	public InterstitialAd(Activity activity, String adId, String appId) {
	}

	public void showIfAllowed() {
		InterstitialManager.getInstance().show();
	}
}
