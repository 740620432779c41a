/*
 * Reads the Umeng channel and app key from the app's properties under the UMENG_CHANNEL and
 * UMENG_APPKEY keys.
 */
package oms.mmc.app2;

import android.content.Context;

import oms.mmc.util.AppUtils;

/**
 * 友盟相关配置
 * 
 */
public class UmengConfig {
	public static String getUmengChannel(Context context) {
		return AppUtils.getAppProperty(context, "UMENG_CHANNEL");
	}

	public static String getUmengAppKey(Context context) {
		return AppUtils.getAppProperty(context, "UMENG_APPKEY");
	}
}
