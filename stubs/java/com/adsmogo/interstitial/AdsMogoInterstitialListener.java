package com.adsmogo.interstitial;

import android.view.View;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;

/** Stand-in for the AdsMogo SDK's interstitial listener (the stand-in never calls it). */
public interface AdsMogoInterstitialListener {
    void onInitFinish();

    void onInterstitialClickAd(String type);

    boolean onInterstitialClickCloseButton();

    void onInterstitialCloseAd(boolean flag);

    View onInterstitialGetView();

    void onInterstitialRealClickAd(String type);

    boolean onInterstitialStaleDated(String type);

    void onShowInterstitialScreen(String type);

    void onVideoReward(String type, double reward);

    Class getCustomEvemtPlatformAdapterClass(AdsMogoCustomEventPlatformEnum platform);
}
