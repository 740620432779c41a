/*
 * Static helpers for an Android app: readable byte sizes, date strings, reading a text file,
 * checking external storage, writing a Bitmap to a file, and API-level checks. getDeviceId builds
 * one lasting device id. It tries getImei first, then the secure ANDROID_ID setting, then a random
 * UUID. It stores the first non-empty result in the default SharedPreferences, so later calls skip
 * the lookup.
 */
package oms.mmc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class DeviceFileUtils {
	/**
	 * Picks the largest of GB, MB or KB (powers of 1024) that size reaches. It keeps two digits
	 * after the point by cutting the float's text, not by rounding. For example, 1536 gives
	 * 1536/1024 = 1.5, which is padded to "1.5000" and cut to "1.50KB"; 500 gives "500B".
	 */
	public static String formatSize(long size) {
		String fileSizeString = "";
		if (size >= 1073741824) {
			int length = String.valueOf(size / 1073741824.0f).indexOf(".");
			// A float's text always has at least one digit after the point, so the "000" padding
			// leaves enough characters for the point plus two digits.
			fileSizeString = ((size / 1073741824.0f) + "000").substring(0, length + 3) + "GB";
		} else if (size >= 1048576) {
			int length = String.valueOf(size / 1048576.0f).indexOf(".");
			fileSizeString = ((size / 1048576.0f) + "000").substring(0, length + 3) + "MB";
		} else if (size >= 1024) {
			int length = String.valueOf(size / 1024.0f).indexOf(".");
			fileSizeString = ((size / 1024.0f) + "000").substring(0, length + 3) + "KB";
		} else {
			fileSizeString = String.valueOf(size) + "B";
		}
		return fileSizeString;
	}

	/**
	 * 获取IMEI
	 */
	public static String getImei(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = null;
		try {
			// The telephony call can throw, for example without the phone-state permission; the
			// exception is swallowed and null is returned.
			imei = telephonyManager.getDeviceId();
		} catch (Exception ignore) {
		}
		return imei;
	}

	public static String readFile(File file) throws IOException {
		return readFile(file, "UTF-8");
	}

	/**
	 * Reads line by line, so every line terminator becomes "\n" and a non-empty result ends with
	 * "\n"; an empty file gives "". Closing the reader also closes the underlying stream.
	 */
	public static String readFile(File file, String encoding) throws IOException {
		final FileInputStream is = new FileInputStream(file);
		BufferedReader reader = new BufferedReader(new InputStreamReader(is, encoding));
		StringBuilder sBuilder = new StringBuilder();
		String lineString;
		while ((lineString = reader.readLine()) != null) {
			sBuilder.append(lineString).append("\n");
		}
		reader.close();
		return sBuilder.toString();
	}

	public static String formatDate(String format, long time) {
		// Creates a new formatter on each call, using the default locale.
		SimpleDateFormat dateformat = new SimpleDateFormat(format);
		return dateformat.format(new Date(time));
	}

	public static boolean isSdCardMounted() {
		String SDState = Environment.getExternalStorageState();
		// Only a read-write mount counts; the read-only state is a different constant and gives
		// false.
		if (SDState.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean saveBitmap(Bitmap bm, File file, Bitmap.CompressFormat format, int jpgquality) {
		boolean issucceed = false;
		try {
			FileOutputStream out = new FileOutputStream(file);
			// The quality argument goes straight to compress; PNG ignores it.
			bm.compress(format, jpgquality, out);
			out.flush();
			out.close();
			// Reached only when compressing, flushing and closing all finish without an exception.
			issucceed = true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return issucceed;
	}

	public static boolean isEmpty(CharSequence str) {
		if (str == null || str.length() == 0)
			return true;
		else
			return false;
	}

	/**
	 * 将时间转换为字符串
	 */
	public static String formatDateTime(long time) {
		return formatDate("yyyy/MM/dd aa HH:mm:ss", time);
	}

	/**
	 * 获取唯一ID，如果IMEI为null，则从android_id获，如果获取不到，则给UUID
	 */
	public static String getDeviceId(Context context) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		// A stored id is returned as is, so once saved the id stays the same across calls.
		String deviceId = sp.getString("device_id", null);

		if (isEmpty(deviceId)) {
			// 先取IMEI
			deviceId = getImei(context);
			if (isEmpty(deviceId)) {
				// 取不到则用android_id
				deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			}
			if (isEmpty(deviceId)) {
				// 仍取不到则生成UUID
				deviceId = UUID.randomUUID().toString();
				LogUtil.log("uuid:" + deviceId);
			}
			// commit writes synchronously, so the id is on disk before it is returned.
			sp.edit().putString("device_id", deviceId).commit();
		}
		return deviceId;
	}

	public static boolean isSdk5OrLater() {
		// SDK_INT is the running device's API level; each check is inclusive.
		return android.os.Build.VERSION.SDK_INT >= 5;
	}

	public static boolean isSdk9OrLater() {
		return android.os.Build.VERSION.SDK_INT >= 9;
	}

	public static boolean isSdk11OrLater() {
		return android.os.Build.VERSION.SDK_INT >= 11;
	}

	public static boolean isSdk16OrLater() {
		return android.os.Build.VERSION.SDK_INT >= 16;
	}
}
