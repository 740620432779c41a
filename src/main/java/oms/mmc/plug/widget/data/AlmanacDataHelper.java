/*
 * Serves one month of almanac entries for the widget. getAlmanacList first asks the shared
 * MonthDataCache for the month. It builds a new list only when the cache has no entry or the
 * caller passes needCache false. A rebuild creates fresh HuangLiSettings and FeastOptions from the
 * stored user settings and hands them to the AlmanacDataManager singleton. The result is then
 * written back into the cache, so a later call with needCache true reuses it.
 */
package oms.mmc.plug.widget.data;

import android.content.Context;

import com.velviria.alg.huangli.core.HuangLiFactory;
import com.velviria.alg.huangli.core.HuangLiSettings;
import com.velviria.core.log.Logger;

import java.util.Calendar;
import java.util.List;

import oms.mmc.plug.widget.data.cache.MonthDataCache;
import oms.mmc.plug.widget.setting.SettingsHelper;
import oms.mmc.plug.widget.support.LanguageUtils;

public class AlmanacDataHelper implements CommonData {

    // 黄历数据缓存
    private static final MonthDataCache almanacCache = MonthDataCache.getInstance();

    /**
     * Fills the given settings object in place and returns that same object. Region data is copied
     * from the factory's default settings only when the stored region maps to HK.
     */
    private static HuangLiSettings applySettings(Context context, HuangLiSettings settings) {
        Settings.Country country = Settings.Country.valueOf(SettingsHelper.getRegion(context));
        settings.forWidget = true;
        settings.localeMode = LanguageUtils.getLanguageIndex(context);
        if (country == Settings.Country.HK) {
            settings.regionData = HuangLiFactory.getSettings().regionData;
        }
        return settings;
    }

    public static List<AlmanacData> getAlmanacList(Context appContext, Calendar calendar, boolean needCache) {

        List<AlmanacData> result;

        result = almanacCache.getMonthData(calendar);
        // A cached list is kept only when it exists and the caller allows reuse. needCache false
        // forces a rebuild even when the month is already cached.
        if (result != null && needCache) {
            Logger.debug("[data] datas has cache....");
        } else {
            long ctime = System.currentTimeMillis();
            result = getManager(appContext)
                    .getMonthAlmanac(calendar,//
                            new AlmanacQuery(applySettings(appContext, HuangLiFactory.newSettings())),//
                            getFeastSettings(appContext));
            // Replaces any earlier entry for this month, so the cache always holds the newest
            // build.
            almanacCache.putMonthData(calendar, result);
            Logger.info("[data] create month almanacdata cost: "
                    + (System.currentTimeMillis() - ctime));
        }

        return result;
    }

    public static void release(Context appContext) {
        getManager(appContext).release();
    }

    private static AlmanacDataManager getManager(Context context) {
        return AlmanacDataManager.getInstance(context);
    }

    /**
     * Each flag is read from the stored preferences, so every rebuild filters festivals by the
     * current settings.
     */
    private static com.velviria.feast.core.FeastOptions getFeastSettings(Context context) {
        com.velviria.feast.core.FeastOptions options = com.velviria.feast.core.FeastCalendar.createDefaultOptions();
        options.dao = SettingsHelper.isDao(context);
        options.fo = SettingsHelper.isFo(context);
        options.international = SettingsHelper.isInternation(context);
        options.traditional = SettingsHelper.isTraditional(context);
        options.nativeFestival = SettingsHelper.isNative(context);
        return options;
    }
}
