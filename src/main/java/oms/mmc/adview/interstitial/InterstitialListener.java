/*
 * Passes AdsMogo interstitial callbacks on to the InterstitialManager that created it. Only
 * onInitFinish does anything: it logs through the manager and notifies the manager's
 * InterstitialReadyListener. That listener is read when the callback runs, so one set after init
 * still hears it. The other callbacks are empty or return fixed values.
 */
package oms.mmc.adview.interstitial;

import android.view.View;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;
import com.adsmogo.interstitial.AdsMogoInterstitialListener;

public class InterstitialListener implements AdsMogoInterstitialListener {

    /**
     * Reaching manager.listener and manager.log works only because both classes share the
     * interstitial package.
     */
    final InterstitialManager manager;

    public InterstitialListener(InterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInitFinish() {
        manager.log("onInitFinish ");
        if (manager.listener != null) {
            manager.listener.onInitialized();
        }
    }

    @Override
    public void onInterstitialClickAd(String type) {
    }

    @Override
    public boolean onInterstitialClickCloseButton() {
        return false;
    }

    @Override
    public void onInterstitialCloseAd(boolean flag) {
    }

    @Override
    public View onInterstitialGetView() {
        return null;
    }

    @Override
    public void onInterstitialRealClickAd(String arg0) {
    }

    @Override
    public boolean onInterstitialStaleDated(String arg0) {
        return true;
    }

    @Override
    public void onShowInterstitialScreen(String arg0) {
    }

    @Override
    public void onVideoReward(String arg0, double arg1) {
    }

    @Override
    public Class getCustomEvemtPlatformAdapterClass(AdsMogoCustomEventPlatformEnum arg0) {
        return null;
    }
}
