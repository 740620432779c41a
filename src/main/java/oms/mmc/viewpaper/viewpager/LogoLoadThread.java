/*
 * Downloads the promoted app's icon off the main thread, stores it on the activity's model and
 * then signals the activity's handler, so the ad page is built on the handler's thread. Nothing
 * happens when loading fails.
 */
package oms.mmc.viewpaper.viewpager;

import android.graphics.drawable.Drawable;

class LogoLoadThread extends Thread {

	final ViewPagerActivity act;

	String logoUrl;

	public LogoLoadThread(ViewPagerActivity act, String logoUrl) {
		this.act = act;
		this.logoUrl = logoUrl;
	}

	@Override
	public void run() {

		Drawable drawable = act.loadDrawable(logoUrl);
		if(drawable != null) {
			act.guide.setDrawableLogo(drawable);
			act.handler.sendEmptyMessage(0);
		}
	}
}
