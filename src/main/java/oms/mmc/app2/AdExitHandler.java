/*
 * Runs the exit flow of an activity: each exit() call shows a rating dialog if one is due, else on
 * the first pass an optional exit dialog, and when neither appears it finishes the activity after
 * trying to open another app.
 */
package oms.mmc.app2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;

import oms.mmc.util.AppUtils;
import oms.mmc.util.DeviceFileUtils;

/**
 * 退出处理，支持退出前的对话框和广告
 * 
 */
public abstract class AdExitHandler {

	private static final String[] appPackages = { "oms.mmc.fortunetelling",
			"oms.mmc.fortunetelling_mm", "oms.mmc.fortunetelling_gm2" };

	protected final Activity activity;

	/**
	 * Set once a dialog is shown, so the next exit() skips the exit dialog and can finish.
	 */
	boolean handled = false;

	public AdExitHandler(Activity activity) {
		this.activity = activity;
		// Runs before the subclass's field initializers and constructor body.
		initAds();
	}

	public abstract void showAds();

	public boolean exit(Drawable icon) {
		if (AppUtils.showRatingDialog(activity, icon, new ExitDialogListener(
				this))) {
			handled = true;
		} else if (handled == false && showExitDialog(icon)) {
			handled = true;
		} else {
			finishActivity();
			return true;
		}
		return false;
	}

	public abstract boolean launchOtherApp();

	protected boolean showExitDialog(Drawable icon) {
		return false;
	}

	protected abstract void initAds();

	@SuppressLint("NewApi")
	public void finishActivity() {
		boolean ret = launchOtherApp();
		if (!activity.isFinishing()) {
			activity.finish();
		}
		if (ret && DeviceFileUtils.isSdk5OrLater()) {
			activity.overridePendingTransition(0, 0); // 退出时不使用过渡动画
		}
	}
}
