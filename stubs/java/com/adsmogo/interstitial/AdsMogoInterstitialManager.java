package com.adsmogo.interstitial;

import android.app.Activity;

/** Stand-in for the AdsMogo SDK's interstitial manager: never holds an ad to show. */
public class AdsMogoInterstitialManager {
    private static final AdsMogoInterstitialManager instance = new AdsMogoInterstitialManager();
    private final AdsMogoInterstitial interstitial = new AdsMogoInterstitial();

    public static void setDefaultInitAppKey(String appKey) {
    }

    public static void setInitActivity(Activity activity) {
    }

    public static AdsMogoInterstitialManager shareInstance() {
        return instance;
    }

    public void initDefaultInterstitial() {
    }

    public boolean containDefaultInterstitia() {
        return false;
    }

    public AdsMogoInterstitial defaultInterstitial() {
        return interstitial;
    }
}
