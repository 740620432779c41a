/*
 * AdMob banner adapter. Each loadAd call creates a new AdView and adds it to the host container.
 * Resume, pause and destroy go to the latest view only when one exists. Subclasses override
 * getAdUnitId and getAdSize to change the unit and the size.
 */
package oms.mmc.adview.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdMobBanner extends AdMobAdapterBase {
	private AdView adView = null;

	@Override
	protected void loadAd(Activity context, ViewGroup view, String admobId, boolean firstLoad) {
		// A non-null value from getAdUnitId replaces the id read from the manifest.
		if (getAdUnitId() != null) {
			admobId = getAdUnitId();
		}

		adView = new AdView(context);

		AdSize and = getAdSize();
		adView.setAdSize(and);

		adView.setAdUnitId(admobId);
		view.addView(adView);
		// An AdRequest is built and handed to the view only when firstLoad is true. Otherwise the
		// view is added without one.
		if (firstLoad) {
			AdRequest request1 = new AdRequest.Builder().build();
			adView.a(request1);
		}
	}

	public String getAdUnitId() {
		return null;
	}
	public AdSize getAdSize(){
		return AdSize.a;
	}

	@Override
	public void resume(Context context, ViewGroup view) {
		if (adView != null) {
			adView.a();
		}
	}

	@Override
	public void pause(Context context, ViewGroup view) {
		if (adView != null) {
			adView.b();
		}
	}

	@Override
	public void destroy(Context context, ViewGroup view) {
		if (adView != null) {
			adView.c();
		}
	}
}
