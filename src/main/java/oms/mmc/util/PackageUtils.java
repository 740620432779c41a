/*
 * Looks up PackageInfo for the app itself or another package and turns lookup failures into
 * fallback values: an empty string for the name or signature, and -1 for the version code.
 */
package oms.mmc.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageUtils {

	/**
	 * Returns null when the package is not found; only NameNotFoundException is caught.
	 */
	public static PackageInfo getPackageInfo2(Context context, String packageName) {
		try {
			return context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static String getVersionName(Context context) {
		PackageInfo info = getPackageInfo2(context, context.getPackageName());
		if (info == null || info.versionName == null) {
			return "";
		}
		return info.versionName;
	}

	public static int getVersionCode(Context context) {
		PackageInfo info = getPackageInfo2(context, context.getPackageName());
		// -1 marks a failed lookup.
		return info == null ? -1 : info.versionCode;
	}

	public static String getPackageString(Context context, String packageName) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			if (info.signatures == null || info.signatures.length == 0) {
				return "";
			}
			// Only the first signature is used, as its hex character string; a null or empty
			// signature array gives an empty string.
			return info.signatures[0].toCharsString();
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
