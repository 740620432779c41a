/*
 * Live wallpaper service that shows the LingFu selected in the "wp_setting" preferences. onCreate
 * registers with the LingFuManager singleton. onCreateEngine opens the preferences, resolves
 * currentLingFu and builds the engine, so preferences and engine stay null until then. Manager
 * data changes re-resolve the LingFu, as does any preference change other than "wp_f_show", which
 * also clears the showing flag.
 */
package oms.mmc.fu.core.wallpaper;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;

import java.util.List;

import oms.mmc.fu.core.LingFuSource;
import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.module.manager.LingFuDataProvider;
import oms.mmc.fu.core.module.manager.LingFuManager;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.ui.creator.DadeFuyunItemsCreator.LingFuWrapper;
import oms.mmc.util.LogUtil;

/**
 * 付运壁纸
 */
@TargetApi(7)
public class LiveWallpaperService extends WallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener, LingFuSource, LingFuDataProvider {

    SharedPreferences preferences = null;

    private WallpaperEngine engine = null;
    private LingFuManager lingFuManager = null;
    LingFu currentLingFu = null;

    /**
     * Limits the fallback reload to one request for the service's lifetime.
     */
    private boolean fallbackRequested = false;

    public LiveWallpaperService() {
    }

    /**
     * wp_f_flag is decoded by LingFu.getType (1-based, hence -1) and LingFu.getId to find a grid
     * entry. The entry's list is then searched for the fuId stored in wp_f_pid. If nothing
     * matches, currentLingFu keeps its previous value. Null data or an empty pid triggers a reload
     * instead.
     */
    private void initLingFu(List<List<LingFuWrapper>> lingFuData) {
        int flag = preferences.getInt("wp_f_flag", 0);
        String payId = preferences.getString("wp_f_pid", "");
        LogUtil.e("[wallpager] initLingFu: flag=" + flag + ", payId=" + payId);
        if (lingFuData != null && !TextUtils.isEmpty(payId)) {
            LingFu gridFu = LingFuDataUtils.getLingFuAt(lingFuData, LingFu.getType(flag) - 1, LingFu.getId(flag));
            if (gridFu.list != null) {
                for (LingFu fu : gridFu.list) {
                    if (payId.equals(fu.getFuId())) {
                        currentLingFu = fu;
                        break;
                    }
                }
            }
            LogUtil.e("[wallpager] initLingFu: fu=" + currentLingFu);
        } else {
            if (!fallbackRequested) {
                fallbackRequested = true;
                lingFuManager.reload();
            }
        }
    }

    @Override
    public void onLingFuDataChanged(List<List<LingFuWrapper>> lingFuData) {
        LogUtil.e("[wallpager] 灵符数据变化了, 更新数据");
        initLingFu(lingFuData);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // init lingfu
        lingFuManager = LingFuManager.getInstance(this);
        lingFuManager.addListener(this);
    }

    @Override
    public Engine onCreateEngine() {
        preferences = getSharedPreferences("wp_setting", MODE_PRIVATE);
        preferences.registerOnSharedPreferenceChangeListener(this);
        initLingFu(lingFuManager.getLingFuList());
        engine = new WallpaperEngine(this);
        return engine;
    }

    @Override
    public void onDestroy() {
        lingFuManager.removeListener(this);
        preferences.unregisterOnSharedPreferenceChangeListener(this);
        // Tear-down order is stop, clear the renderer, then release.
        DrawThread drawThread = engine.getDrawThread();
        drawThread.stop();
        drawThread.clearRenderer();
        drawThread.release();
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // setShowing writes "wp_f_show" itself, so skipping that key keeps the setShowing(false)
        // below from re-entering this listener.
        if (!key.equals("wp_f_show")) {
            engine.setShowing(false);
            initLingFu(lingFuManager.getLingFuList());
        }
    }

}
