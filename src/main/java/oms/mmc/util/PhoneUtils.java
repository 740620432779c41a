/*
 * Reads subscriber and device ids from TelephonyManager. getImei caches its answer in the private
 * "Mobile" preferences under "IMEI". When flag is set, it substitutes a generated id if the device
 * id is missing or short.
 */
package oms.mmc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Random;

public class PhoneUtils {
    public static String getSubscriberId(Context context) { // IMSI
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // May return null when no subscriber id is available; isChinaMobile checks for that.
        return tm.getSubscriberId();
    }

    public static String getImei(Context context, boolean flag) {

        SharedPreferences shares = context.getSharedPreferences("Mobile", Context.MODE_PRIVATE);
        String deviceId = shares.getString("IMEI", null);
        if (deviceId == null) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                deviceId = tm.getDeviceId();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The generated form is "t", then the last ten digits of the current milliseconds,
            // then five random digits, 16 characters in all. Milliseconds ending in 0000012345
            // give t0000012345 plus five digits.
            if ((deviceId == null || deviceId.length() < 10) && flag) {
                String l = System.currentTimeMillis() + "";
                deviceId = l.substring(l.length() - 10, l.length());

                Random r1 = new Random();
                deviceId = "t" + deviceId + r1.nextInt(10) + r1.nextInt(10) + r1.nextInt(10) + r1.nextInt(10)
                        + r1.nextInt(10);
            }

            shares = context.getSharedPreferences("Mobile", Context.MODE_PRIVATE);
            SharedPreferences.Editor localEditor = shares.edit();
            // Storing null removes the key, so without flag a missing id is looked up again on the
            // next call, while a short real id is cached.
            localEditor.putString("IMEI", deviceId);
            localEditor.commit();
        }

        return deviceId;
    }

    /**
     * 是否为中国移动手机,true的情况下，在中国使用移动的是sim卡
     */
    public static boolean isChinaMobile(Context context) {
        String imsi = getSubscriberId(context);
        // True only for a non-empty subscriber id that starts with one of the three listed
        // prefixes.
        if (!TextUtils.isEmpty(imsi) && (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007"))) {
            return true;
        }

        return false;
    }
}
