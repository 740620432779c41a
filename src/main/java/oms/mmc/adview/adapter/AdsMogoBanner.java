/*
 * AdsMogo banner adapter. It fills the host container with a match-parent AdsMogoLayout. Pause and
 * destroy do nothing.
 */
package oms.mmc.adview.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.adsmogo.adview.AdsMogoLayout;

public class AdsMogoBanner extends AdsMogoAdapterBase {
	private AdsMogoLayout adsMogoLayout;

	@Override
	protected void loadAd(Activity context, ViewGroup view, String mogoAdId,boolean firstLoad) {
		adsMogoLayout = new AdsMogoLayout(context, mogoAdId);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		view.addView(adsMogoLayout, lp);
	}

	@Override
	public void resume(Context context, ViewGroup view) {
		// Cleanup runs only when isAppForeground finds no recent task topped by this app. It first
		// calls the static AdsMogoLayout.clear, then clearThread on this adapter's own layout.
		if (!isAppForeground(context)) {

			AdsMogoLayout.clear();
			adsMogoLayout.clearThread();
		}
	}

	@Override
	public void pause(Context context, ViewGroup view) {
	}

	@Override
	public void destroy(Context context, ViewGroup view) {
	
		
	}

}
