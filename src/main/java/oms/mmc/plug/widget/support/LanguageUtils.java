/*
 * Maps between stored language codes, list indexes and Locales. Stored codes 1, 2 and 3 mean
 * simplified Chinese, traditional Chinese and English. Any other stored code, such as the default
 * 0, defers to the device locale.
 */
package oms.mmc.plug.widget.support;

import android.content.Context;

import com.velviria.core.log.Logger;

import java.util.Locale;

import oms.mmc.plug.widget.data.CommonData;
import oms.mmc.plug.widget.setting.SettingsHelper;

public class LanguageUtils implements CommonData {

	public static int detectLanguage(Context ctx) {
		Locale locale = ctx.getResources().getConfiguration().locale;
		String country = locale.getCountry();
		String lang = locale.getLanguage();

		// Returns an index from 0 to 2 on the same scale as getLanguageIndex: zh-CN gives 0, other
		// Chinese regions 1 and everything else 2.
		int ret = 1; // default
		if (lang.equalsIgnoreCase("zh")) {
			if ("CN".equals(country)) {
				ret = 0;
			} else if ("HK".equals(country)) {
				ret = 1;
			} else if ("TW".equals(country)) {
				ret = 1;
			}
		} else if (lang.equals("en")) {
			ret = 2;
		} else {
			ret = 2;
		}
		return ret;
	}

	public static Locale localeForCode(int code) {
		Locale locale;
		switch (code) {
		case 1:
			locale = Locale.SIMPLIFIED_CHINESE;
			break;
		case 2:
			locale = Locale.TRADITIONAL_CHINESE;
			break;
		case 3:
			locale = Locale.ENGLISH;
			break;
		// Codes outside 1 to 3 use the JVM default locale.
		default:
			locale = Locale.getDefault();
		}
		return locale;
	}
	
	public static int getLanguageCode(Context context) {
		return SettingsHelper.getLanguage(context);
	}
	public static int getLanguageIndex(Context context) {
	       int languageCode = getLanguageCode(context);
        Logger.debug("[LanguageCode] languageCode:" + languageCode);
        int languageIndex;
        // Shifts the stored code down by one; for example, stored 2 (traditional Chinese) becomes
        // index 1.
        if (1 == languageCode) {
            languageIndex = 0;
        } else if (2 == languageCode) {
            languageIndex = 1;
        } else if (3 == languageCode) {
            languageIndex = 2;
        } else {
            languageIndex = LanguageUtils.detectLanguage(context);
        }
        return languageIndex;
	}

	public static Locale getLocale(Context context) {
		return localeForCode(getLanguageCode(context));
	}
}
