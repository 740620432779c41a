/*
 * Process-wide holder for the AdsMogo default interstitial. init, or initFromManifest which reads
 * the key from meta-data, sets up the AdsMogo manager once and attaches an InterstitialListener.
 * setListener chooses who is told when init finishes. show and showInterstitial display the
 * interstitial if one exists.
 */
package oms.mmc.adview.interstitial;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.adsmogo.interstitial.AdsMogoInterstitialManager;

public class InterstitialManager {

    /**
     * Created by getInstance on its first call and then reused.
     */
    private static InterstitialManager instance = null;
    /**
     * Set only after a non-empty key has been applied. Later init calls are then ignored, even
     * with a different key or activity.
     */
    private boolean initialized = false;
    private static int[] emptyIntArray = new int[0];
    InterstitialReadyListener listener;

    private InterstitialManager() {
    }

    public static InterstitialManager getInstance() {
        if (instance == null) {
            instance = new InterstitialManager();
        }
        return instance;
    }

    void log(String text) {
        Log.w("mmcad", "[mmcad mogo] " + text);
    }

    /**
     * 从 manifest 的 ADSMOGO_APPKEY 读取 appKey 并初始化
     *
     * @param activity
     */
    public void initFromManifest(Activity activity) {
        String adsmogoId = "";
        try {
            ApplicationInfo ai = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bd = ai.metaData;
            adsmogoId = bd.getString("ADSMOGO_APPKEY");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        // A missing meta-data key gives null, which is turned into an empty string here. init then
        // skips it and the manager stays uninitialised.
        if (TextUtils.isEmpty(adsmogoId)) {
            adsmogoId = "";
        }
        init(activity, adsmogoId);
    }

    public void init(Activity activity, String appKey) {
        // 初始化
        if (!initialized) {
            // An empty key skips setup without setting initialized, so a later call with a valid
            // key still works.
            if (!TextUtils.isEmpty(appKey)) {
                AdsMogoInterstitialManager.setDefaultInitAppKey(appKey);
                AdsMogoInterstitialManager.setInitActivity(activity);
                AdsMogoInterstitialManager.shareInstance().initDefaultInterstitial();
                AdsMogoInterstitialManager.shareInstance().defaultInterstitial().setAdsMogoInterstitialListener(new InterstitialListener(this));
                initialized = true;
                log("interstitial inited.");
            }
        }
    }

    public void setListener(InterstitialReadyListener listener) {
        this.listener = listener;
    }

    public void showInterstitial(boolean animation) {
        log("show ad out.");
        // Shows only if AdsMogo holds a default interstitial; otherwise the call just logs.
        if (AdsMogoInterstitialManager.shareInstance().containDefaultInterstitia()) {
            log("show ad in");
            AdsMogoInterstitialManager.shareInstance().defaultInterstitial().interstitialShow(animation);
        }
    }

    public void show() {
        showInterstitial(true);
    }
}
