/*
 * Maps the configured language to a locale and a numeric index; getLanguageCode, getRegion and
 * getWidgetRoute all return that same index from LanguageUtils.
 */
package oms.mmc.plug.widget.support;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * 语言与地区：按设置的语言给出 0 简体、1 繁体、2 英文
 */
public class CityNameHelper {

    public static Locale getLocale(Context context) {
        return LanguageUtils.getLocale(context);
    }

    public static int getLanguageCode(Context context) {
        return LanguageUtils.getLanguageIndex(context);
    }

    public static int getRegion(Context context) {
        return LanguageUtils.getLanguageIndex(context);
    }

    public static int getWidgetRoute(Context context) {
        return LanguageUtils.getLanguageIndex(context);
    }

    /**
     * Applies the locale to the application context's resources, not to the context passed in, so
     * components sharing those resources see it; the new Configuration has only its locale set.
     */
    public static void update(Context context) {
        Context app = context.getApplicationContext();
        Configuration config = new Configuration();
        config.locale = getLocale(app);
        app.getResources().updateConfiguration(config, null);
    }
}
