/*
 * Callback that InterstitialListener fires when AdsMogo finishes setting up the interstitial.
 */
package oms.mmc.adview.interstitial;

public interface InterstitialReadyListener {

    /**
     *    当初始化完成后被调用
     */
    public void onInitialized();
}
