/*
 * Reads the AdMob unit id from the app's manifest meta-data and passes it to the subclass's
 * loadAd. showAd casts the context to Activity, so callers must pass an Activity.
 */
package oms.mmc.adview.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

/**
 * 
 * AdMob广告平台适配器
 * 
 */
public abstract class AdMobAdapterBase extends AdAdapter {

	protected abstract void loadAd(Activity context, ViewGroup view, String adMobId, boolean firstLoad);

	@Override
	public void showAd(Context context, ViewGroup view, boolean firstLoad) {
		String adMobId = "";
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle bd = ai.metaData;
			adMobId = bd.getString("ADMOB_APPKEY");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		// A missing key makes getString return null. It is turned into an empty string, so loadAd
		// never receives null from here.
		if (TextUtils.isEmpty(adMobId)) {
			adMobId = "";
		}
		log("admobId= "+ adMobId);
		loadAd((Activity) context, view, adMobId, firstLoad);
	}

}
