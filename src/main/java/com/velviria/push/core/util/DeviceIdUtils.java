/*
 * Reads two device identifiers: ANDROID_ID from Settings.Secure and the Wi-Fi MAC from
 * WifiManager's connection info.
 */
package com.velviria.push.core.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;

/**
 * 设备标识
 */
public class DeviceIdUtils {

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Wi-Fi 的 MAC 地址，取不到时为 null
     */
    public static String getMacAddress(Context context) {
        try {
            // Uses the application Context for the system service. Any exception, such as a null
            // WifiManager or connection info, makes the method return null.
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return wifi.getConnectionInfo().getMacAddress();
        } catch (Exception e) {
            return null;
        }
    }
}
