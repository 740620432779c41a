/*
 * Static helpers for app chores. They read an asset properties file and keep a launch count and a
 * rated flag in default SharedPreferences. They open the browser, the WEIXIN_PACKAGE app or the
 * market, share a drawn View as an image, and show two confirm dialogs that appear only when their
 * preconditions hold.
 */
package oms.mmc.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;

import oms.mmc.R;
import oms.mmc.config.AppConfig;
import oms.mmc.plug.widget.support.AppLauncher;

public class AppUtils {

	private static final String WEIXIN_PACKAGE = "com.tencent.mm";
	private static final String KEY_START_COUNT = "mmc_start_count";
	private static final String KEY_RATED = "rated";

	/**
	 * Opens the asset on every call; a missing file or failed read returns null, the same as an
	 * absent key.
	 */
	public static String getAppProperty(Context context, String key) {
		try {
			InputStream in = context.getAssets().open("app.properties");
			Properties props = new Properties();
			props.load(in);
			in.close();
			return props.getProperty(key);
		} catch (Exception e) {
			return null;
		}
	}

	public static void updateStartCount(Context context) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		// commit writes synchronously before returning.
		sp.edit().putInt(KEY_START_COUNT, sp.getInt(KEY_START_COUNT, 0) + 1).commit();
	}

	public static boolean isFirstLaunch(Context context) {
		// True for counts 0 and 1, so it reads as first launch both before and after the first
		// updateStartCount; count 2 returns false.
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_START_COUNT, 0) <= 1;
	}

	public static boolean isWeixinInstalled(Context context) {
		// A non-null package info counts as installed.
		return PackageUtils.getPackageInfo2(context, WEIXIN_PACKAGE) != null;
	}

	public static boolean openBrowser(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// NEW_TASK lets a non-Activity context start it; any exception, such as no handler for the
		// URL, returns false.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean openWeixin(Activity activity, String url, boolean unused) {
		if (!isWeixinInstalled(activity)) {
			return false;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// Restricts the VIEW intent to that package; false means not installed or the start
		// failed.
		intent.setPackage(WEIXIN_PACKAGE);
		try {
			activity.startActivity(intent);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static void rateApp(Activity activity) {
		AppLauncher.openMarketOrFallback(activity, activity.getPackageName());
		// The flag is set after the hand-off whatever the market did, which stops showRatingDialog
		// from showing again.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(KEY_RATED, true).commit();
	}

	public static void openHomePage(Activity activity) {
		openBrowser(activity, AppConfig.homeUrl);
	}

	public static void shareView(Activity activity, View view, Bitmap.CompressFormat format, int quality,
			Bitmap.Config config, String chooserTitle, String subject, String text) {
		// Clamps to 1 because createBitmap rejects zero sizes; a view not yet laid out yields a
		// blank 1x1 image.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), config);
		view.draw(new Canvas(bitmap));
		File dir = new File(PathConstants.SHARE_DIR);
		dir.mkdirs();
		// One file per format, e.g. PNG gives share.png, overwritten on each share.
		File file = new File(dir, "share." + format.name().toLowerCase());
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		// When saving fails the chooser still opens, carrying only subject and text.
		if (DeviceFileUtils.saveBitmap(bitmap, file, format, quality)) {
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		}
		activity.startActivity(Intent.createChooser(intent, chooserTitle));
	}

	public static boolean showRatingDialog(final Activity activity, Drawable icon,
			final DialogInterface.OnClickListener listener) {
		// Returns false without a dialog once rated. Both buttons end in listener, which must be
		// non-null because the positive button calls it directly.
		if (PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(KEY_RATED, false)) {
			return false;
		}
		new AlertDialog.Builder(activity).setIcon(icon).setMessage(R.string.oms_mmc_gm_pinfen_dialogtext)
				.setPositiveButton(R.string.oms_mmc_confirm, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						rateApp(activity);
						listener.onClick(dialog, which);
					}
				}).setNegativeButton(R.string.oms_mmc_quit, listener).show();
		return true;
	}

	public static boolean showWeixinDialog(final Activity activity, Drawable icon,
			final DialogInterface.OnClickListener listener) {
		// Shown only when the package is installed; false otherwise.
		if (!isWeixinInstalled(activity)) {
			return false;
		}
		new AlertDialog.Builder(activity).setIcon(icon).setMessage(R.string.oms_mmc_gm_weixin_dialogtext)
				.setPositiveButton(R.string.oms_mmc_confirm, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = activity.getPackageManager().getLaunchIntentForPackage(WEIXIN_PACKAGE);
						// The launch intent can be null; then only listener runs.
						if (intent != null) {
							activity.startActivity(intent);
						}
						listener.onClick(dialog, which);
					}
				}).setNegativeButton(R.string.oms_mmc_quit, listener).show();
		return true;
	}

	/**
	 * Joins the non-null parts with underscores, e.g. ("home","btn") gives "home_btn",
	 * (null,"btn") gives "btn", both null give "".
	 */
	public static String buildAnalyticsId(Context context, String prefix, String name) {
		StringBuilder sb = new StringBuilder();
		for (String part : new String[]{prefix, name}) {
			if (part != null) {
				sb.append(sb.length() == 0 ? "" : "_").append(part);
			}
		}
		return sb.toString();
	}
}
