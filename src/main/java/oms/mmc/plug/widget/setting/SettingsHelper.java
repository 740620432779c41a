/*
 * Reads and writes widget settings kept in the private SharedPreferences file "alc_preference".
 * The typed getters go through getInt or getBoolean. Those fall back first to a default in the
 * bundled XML resource alc_default_preference, then to a coded default. Setters write through
 * putInt or putBoolean, which commit synchronously.
 */
package oms.mmc.plug.widget.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;

import oms.mmc.plug.widget.data.CommonData;
import oms.mmc.plug.widget.modul.R;

/**
 * SettingsHelper
 *
 * 设置辅助类
 */
public class SettingsHelper implements CommonData {

	public static int getLanguage(Context context) {
		return getInt(context, "language");
	}

	public static void setLanguage(Context context, int language) {
		putInt(context, "language", language);
	}

	public static void setNativeHuangli(Context context, boolean value) {
		putBoolean(context, "huangli_setting_native", value);
	}

	/**
	 * Example: with alc_version "gm" and neither a stored nor an XML value, the region is 2; any
	 * other version gives 0.
	 */
	public static int getRegion(Context context) {
	    String ver = context.getString(R.string.alc_version);
	    int defaultValue = 0;
		if (ver.equals("gm")) {
		    defaultValue = 2;
		}
		return getInt(context, "region", defaultValue);
	}

	public static void setRegion(Context context, int region) {
		putInt(context, "region", region);
	}

	public static boolean isInternation(Context context) {
		return getBoolean(context, "huangli_setting_internation");
	}

	public static boolean isNative(Context context) {
		return getBoolean(context, "huangli_setting_native");
	}

	public static boolean isTraditional(Context context) {
		return getBoolean(context, "huangli_setting_traditional");
	}

	public static boolean isFo(Context context) {
		return getBoolean(context, "huangli_setting_fo");
	}

	public static boolean isDao(Context context) {
		return getBoolean(context, "huangli_setting_dao");
	}

	public static int getWeekHead(Context context) {
		// Default 1 is the first slot WeekDays.reorderWeekDays starts from; stored values must
		// stay within 1 to 7 for that rotation.
		return getInt(context, "week_head", 1);
	}

	public static void setWeekHead(Context context, int firstDayOfWeek) {
		putInt(context, "week_head", firstDayOfWeek);
	}
	
	public static int getFontSize(Context context) {
		return getInt(context, "fontsize", 0);
	}
	
	public static void setFontSize(Context context, int value) {
		putInt(context, "fontsize", value);
	}
	
	public static int getFontStyle(Context context) {
		return getInt(context, "fontstyle", 0);
	}
	
	public static void setFontStyle(Context context, int value) {
		putInt(context, "fontstyle", value);
	}


	public static boolean isShowLunarJieqi(Context context) {
		return getBoolean(context, "show_lunar_jieqi");
	}

	public static void setShowLunarJieqi(Context context, boolean value) {
		putBoolean(context, "show_lunar_jieqi", value);
	}

	public static boolean isShowJiejiari(Context context) {
		return getBoolean(context, "show_jiejiari");
	}

	public static int getWidgetStyle(Context context) {
		return getInt(context, "widget_style", 0);
	}

	public static int getInt(Context context, String key) {
		return getInt(context, key, 0);
	}

	/**
	 * Lookup order is the stored value, then the XML default for the key, then defaultValue. The
	 * XML is parsed on every call, even when a value is stored, because the fallback argument is
	 * computed before getInt runs.
	 */
	public static int getInt(Context context, String key, int defaultValue) {
		return getPreferences(context).getInt(key,
				getDefaultInt(context, key, defaultValue));
	}

	public static void putInt(Context context, String key, int value) {
		SharedPreferences.Editor editor = getPreferences(context).edit();
		editor.putInt(key, value);
		// commit writes synchronously, so a read right after this call sees the new value.
		editor.commit();
	}

	public static boolean getBoolean(Context context, String key) {
		// A missing key falls back to the XML default, or to false when the XML has no entry.
		return getPreferences(context).getBoolean(key,
				getDefaultBoolean(context, key));
	}

	public static boolean getDefaultBoolean(Context context, String key) {
		Boolean result = getDefault(context, key, Boolean.class);
		return result != null ? result.booleanValue() : false;
	}

	public static int getDefaultInt(Context context, String key,
			int defaultValue) {
		Integer result = getDefault(context, key, Integer.class);
		return result != null ? result.intValue() : defaultValue;
	}

	@SuppressWarnings( { "unchecked", "deprecation" })
	public static <T> T getDefault(Context context, String key,
			Class<T> typeClass) {
		T result = null;
		XmlResourceParser defaults = context.getResources().getXml(
				R.xml.alc_default_preference);
		try {
			int event = defaults.getEventType();
			while (event != XmlResourceParser.END_DOCUMENT) {
				if (event == XmlResourceParser.START_TAG) {
					String name = defaults.getName();
					if (name.equals("item")) {
						// An item without a key attribute makes getAttributeValue return null and
						// equals throw. The catch below then ends the scan with a null result.
						if (defaults.getAttributeValue(null, "key").equals(key)) {
							if (typeClass.equals(Boolean.class)) {
								// Boolean and integer values are read from the attribute at index
								// 1, so the value must be the item's second attribute. The String
								// case reads the attribute by the name "value".
								result = (T) Boolean.valueOf(defaults
										.getAttributeBooleanValue(1, false));
							} else if (typeClass.equals(Integer.class)) {
								result = (T) Integer.valueOf(defaults
										.getAttributeIntValue(1, 0));
							} else if (typeClass.equals(String.class)) {
								result = (T) String.valueOf(defaults
										.getAttributeValue(null, "value"));
							}
							// Stops at the first match, so later items with the same key are
							// ignored.
							break;
						}
					}
				}
				event = defaults.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closes the parser on every path, including after a parse error.
			defaults.close();
		}
		return result;
	}

	public static void putBoolean(Context context, String key, boolean value) {
		SharedPreferences.Editor editor = getPreferences(context).edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	private static SharedPreferences getPreferences(Context context) {
		SharedPreferences sp = context.getSharedPreferences("alc_preference",
				Context.MODE_PRIVATE);
		return sp;
	}
}
