/*
 * AdsMogo adapter for a fixed-size ad, 320 by 480 by default, shown with a visible close button.
 * It registers itself as the layout's AdsMogoListener. Click and received-ad events are passed on
 * to an optional AdListener; the other callbacks only log or return fixed values. Like the plain
 * banner, resume clears AdsMogo state when the app is not in the foreground.
 */
package oms.mmc.adview.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;
import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.controller.listener.AdsMogoListener;

/**
 * AdsMogo 定制尺寸广告
 */
public class AdsMogoSizeBanner extends AdsMogoAdapterBase implements AdsMogoListener {

	private int width, height;
	private AdsMogoLayout adsMogoLayout;
	/**
	 * Optional. Each callback reads it when it runs and skips it if it is null, so it may be set
	 * before or after loadAd.
	 */
	private AdListener listener;

	public AdsMogoSizeBanner() {
		this(320, 480);
	}

	public AdsMogoSizeBanner(int w, int h) {
		this.width = w;
		this.height = h;
	}

	@Override
	protected void loadAd(Activity context, ViewGroup view, String mogoAdId,boolean firstLoad) {
		// The stored width and height go straight into the AdsMogoLayout constructor.
		adsMogoLayout = new AdsMogoLayout(context, mogoAdId, width, height, true);
		adsMogoLayout.setAdsMogoListener(this);
		adsMogoLayout.setCloseButtonVisibility(View.VISIBLE);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		view.addView(adsMogoLayout, lp);
	}

	@Override
	public void resume(Context context, ViewGroup view) {
		if (!isAppForeground(context)) {
			AdsMogoLayout.clear();
			adsMogoLayout.clearThread();
		}
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}

	@Override
	public void pause(Context context, ViewGroup view) {
	}

	@Override
	public void destroy(Context context, ViewGroup view) {
	}

	@Override
	public Class getCustomEvemtPlatformAdapterClass(AdsMogoCustomEventPlatformEnum arg0) {
		return null;
	}

	@Override
	public void onClickAd(String arg0) {
		log("click custom size ads");
		if (listener != null) {
			listener.onClick();
		}
	}

	@Override
	public boolean onCloseAd() {
		return false;
	}

	@Override
	public void onCloseMogoDialog() {
	}

	@Override
	public void onFailedReceiveAd() {
		log("custom size ads failed to receive ads");
	}

	@Override
	public void onInitFinish() {
		log("custom size ads initfinish");
	}

	@Override
	public void onRealClickAd() {
		log("click custom size ads");
	}

	@Override
	public void onReceiveAd(ViewGroup view, String mogoAdId) {
		log("custom size ads receive ads");
		if (listener != null) {
			listener.onAdReceived(view);
		}
	}

	@Override
	public void onRequestAd(String mogoAdId) {
		log("custom size ads request ads");
	}

}
