/*
 * Reads the AdsMogo app key from manifest meta-data and passes it to the subclass's loadAd. showAd
 * is final, so every AdsMogo adapter gets its key this way. If the key is null or empty, nothing
 * is loaded and the container stays empty.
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
 * 广告平台适配器
 * 
 */
public abstract class AdsMogoAdapterBase extends AdAdapter {

	protected abstract void loadAd(Activity context, ViewGroup view,String mogoAdId,boolean firstLoad);

	@Override
	public final void showAd(Context context, ViewGroup view,boolean firstLoad) {
		
		// Stays empty when the package lookup fails, which the log line then reports.
		String mogoAdId = "";
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),PackageManager.GET_META_DATA);
			Bundle bd = ai.metaData;
			mogoAdId = bd.getString("ADSMOGO_APPKEY");
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			log("Exception when get ApplicationInfo. mogoAdId is default: " + mogoAdId);
		}
		if(!TextUtils.isEmpty(mogoAdId)){
			log(mogoAdId + "");
			loadAd((Activity) context, view, mogoAdId,firstLoad);
		}
	}

}
