/*
 * On any message, unless the activity is finishing, inflates a new guide page and inserts the
 * loaded ad into it.
 */
package oms.mmc.viewpaper.viewpager;

import android.os.Handler;
import android.os.Message;

class GuideHandler extends Handler {
	final ViewPagerActivity act;

	GuideHandler(ViewPagerActivity act) {
		this.act = act;
	}

	@Override
	public void handleMessage(Message msg) {
		if (!act.isFinishing()) {
			act.insertAdInfo(act.createGuideView());
		}
	}
}
