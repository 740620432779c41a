package com.adsmogo.interstitial;

/** Stand-in for the AdsMogo SDK's interstitial (plain name): shows nothing. */
public class AdsMogoInterstitial {
    public void setAdsMogoInterstitialListener(AdsMogoInterstitialListener listener) {
    }

    public void interstitialShow(boolean animation) {
    }
}
