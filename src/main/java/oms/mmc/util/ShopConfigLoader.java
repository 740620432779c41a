/*
 * Builds a ShopConfig from the online config string stored under configKey. It returns null unless
 * that string is non-empty JSON with status 1.
 */
package oms.mmc.util;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import oms.mmc.plug.widget.support.LanguageUtils;
public class ShopConfigLoader {
	public static String configKey = "mmc_lingjishop";

	public static String getOnlineConfig(Context context, String key) {
		return com.umeng.analytics.b.e(context, key);
	}

	public static ShopConfig loadShopConfig(Context context) {
		String shopStr = getOnlineConfig(context, ShopConfigLoader.configKey);
		if (!TextUtils.isEmpty(shopStr)) {
			// Malformed text becomes an empty object, whose status reads as 0, so it also yields
			// null.
			JSONObject json = JsonUtils.parseJsonOrEmpty(shopStr);
			if (1 == json.optInt("status")) {
				ShopConfig config = new ShopConfig();
				config.title = json.optString("title");
				config.url = json.optString("url");
				// Missing fields become an empty string or false.
				config.isOpen = json.optBoolean("isOpen");

				// Any language code other than 0 runs the title through ChineseConverter.
				if (LanguageUtils.detectLanguage(context) != 0) {
					config.title = ChineseConverter.convert(config.title);
				}
				return config;
			}
		}
		return null;
	}
}
