/*
 * Finishes the host activity by sending the user to a catalogue screen in a fortune-telling
 * package, and shows interstitial ads. On leaving, launchOtherApp maps the host's own package name
 * to a category id. It then starts the catalogue of the first listed package that is installed and
 * starts without error. The ad manager is set up in initAds during the super constructor, and the
 * optional banner in this constructor. showAds shows whichever of them exists while flow mode is
 * off.
 */
package oms.mmc.app2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import oms.mmc.adview.interstitial.InterstitialManager;
import oms.mmc.adview.InterstitialAd;
import oms.mmc.adview.InterstitialAdPrefs;
import oms.mmc.util.AppUtils;
import oms.mmc.util.DeviceFileUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.util.PackageUtils;

/**
 * 用于启动聚合目录的软件集合，支持插屏广告
 * 
 */
@SuppressLint("NewApi")
public class OtherAppLauncher extends AdExitHandler {

	private static final String[] fortunePackages = { "oms.mmc.fortunetelling",
			"oms.mmc.fortunetelling_mm" };

	private static final String[] categoryNames = { "hexagramssign",
			"loverspair", "mentaltest", "fate", "tarot", "measuringtools",
			"constellation" };

	/**
	 * Parallel to categoryNames: the id at index i belongs to the name at index i.
	 */
	private static final int[] categoryIds = { 1, 2, 3, 5, 6, 7, 8 };

	private InterstitialAd bannerAd;
	private InterstitialManager interstitialAd;

	public OtherAppLauncher(Activity activity) {
		super(activity);

		String appId = AppUtils.getAppProperty(activity, "MMC_APPID");
		if (DeviceFileUtils.isEmpty(appId))
			Log.w("Return", "没有在app.properties里定义MMC_APPID!,请检查配置文件!");
		else {
			// No banner is made when flow mode is on, so showAds checks it for null.
			if (!InterstitialAdPrefs.isFlowEnabled(activity))
				bannerAd = new InterstitialAd(activity, "9", appId);
		}
	}

	/**
	 * Tests the package name against "oms.mmc.fortunetelling." plus each category name in turn, so
	 * "oms.mmc.fortunetelling.tarot.x" gives 6. An empty name or no match gives -1.
	 */
	private int findCategoryId(String packageName) {
		int categoryId = -1;
		if (!DeviceFileUtils.isEmpty(packageName)) {
			for (int i = 0; i < categoryIds.length; ++i) {
				if (packageName
						.startsWith("oms.mmc.fortunetelling." + categoryNames[i])) {
					categoryId = categoryIds[i];
					return categoryId;
				}
			}
			return categoryId;
		}
		return categoryId;
	}

	@Override
	public void showAds() {
		if (!InterstitialAdPrefs.isFlowEnabled(activity)) {
			if (bannerAd != null)
				bannerAd.showIfAllowed();
			if (interstitialAd != null) {
				LogUtil.logWithTag("[mmcads]", "[test] mogointerstitia init!");
				interstitialAd.show();
			}
		}
	}

	@Override
	public boolean launchOtherApp() {
		/** 调试状态不返回灵机 */
		if (LogUtil.debug) {
			// In debug builds nothing is launched and false is returned.
			LogUtil.log("调试状态不返回灵机", activity);
		} else {
			int categoryId = findCategoryId(activity.getPackageName());
			// An unknown category is sent as 0.
			if (categoryId == -1) {
				categoryId = 0;
			}
			// Packages are tried in order, and a start that throws falls through to the next one.
			// False is returned if none started.
			for (int i = 0; i < fortunePackages.length; ++i) {
				if (PackageUtils.getPackageInfo2(activity,
						fortunePackages[i]) != null) {
					LogUtil.logDebug("LingJiUtil", "跳转包名:"
							+ fortunePackages[i]);
					Bundle bundle = new Bundle();
					bundle.putInt("SortID", categoryId);
					Intent intent = new Intent("android.intent.action.VIEW");
					ComponentName cn = new ComponentName(fortunePackages[i],
							"oms.mmc.fortunetelling.SplitCatalogue");
					intent.putExtras(bundle);
					intent.setComponent(cn);
					// FLAG_ACTIVITY_NO_ANIMATION exists from API 5, so older devices get only the
					// new-task flag.
					if (Build.VERSION.SDK_INT > 4) {
						/** 跳回灵机的时候让切换界面没有过渡动画 */
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_NO_ANIMATION);
						activity.overridePendingTransition(0, 0);
					} else {
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 切换应用的时候，以新任务的方式切换
					}
					try {
						activity.startActivity(intent);
						return true;
					} catch (Exception e) {
						LogUtil.logException(e.getMessage(), e);
					}
				}
			}
		}
		return false;
	}

	@Override
	protected boolean showExitDialog(Drawable icon) {
		return AppUtils.showWeixinDialog(activity, icon,
				new CatalogueExitDialogListener(this));
	}

	@Override
	protected void initAds() {
		if (interstitialAd == null) {
			interstitialAd = InterstitialManager.getInstance();
			interstitialAd.initFromManifest(activity);
		}
	}
}
