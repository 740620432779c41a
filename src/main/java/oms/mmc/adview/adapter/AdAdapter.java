/*
 * Abstract base for ad-platform adapters. A host passes a Context and a container ViewGroup to
 * showAd and later forwards pause, resume and destroy with the same pair. Subclasses share a
 * foreground check and a debug logger under the "mmcad" tag.
 */
package oms.mmc.adview.adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.util.List;

/**
 * 
 * 广告平台适配器
 * 
 */
public abstract class AdAdapter {

	/**
	 * Returns true if any of up to five running tasks from ActivityManager has a top activity in
	 * this package. Any exception is printed and gives false.
	 */
	protected static boolean isAppForeground(Context context) {
		String pkg = context.getPackageName();
		try {
			ActivityManager am = (ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(5);
			for (int i = 0; i < list.size(); ++i) {
				if (list.get(i).topActivity.getPackageName().equals(pkg)) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public abstract void destroy(Context context, ViewGroup view);

	public abstract void pause(Context context, ViewGroup view);

	public abstract void resume(Context context, ViewGroup view);

	public abstract void showAd(Context context, ViewGroup view, boolean firstLoad);

	protected void log(String text) {
		Log.d("mmcad", "[mmcad] " + text);
	}

}
