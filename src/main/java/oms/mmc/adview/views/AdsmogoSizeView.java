/*
 * Frame layout that, when built from XML, creates an AdsMogoSizeBanner at the default 320 by 480
 * size and loads it into itself as a first load. Its context must be an Activity, because the
 * adapter casts it. The adapter is kept, but pause, resume and destroy are not passed to it.
 */
package oms.mmc.adview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import oms.mmc.adview.adapter.AdAdapter;
import oms.mmc.adview.adapter.AdsMogoSizeBanner;

/**
 * AdsMogo 定制尺寸广告 View
 * 
 */
public class AdsmogoSizeView extends FrameLayout {

	private Context context;
	private AdAdapter adapter;

	public AdsmogoSizeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AdsmogoSizeView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initAdapter();
	}

	private void initAdapter() {
		adapter = new AdsMogoSizeBanner();
		adapter.showAd(context, this, true);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}
}
