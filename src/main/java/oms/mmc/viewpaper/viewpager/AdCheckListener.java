/*
 * Copies the ad checkbox's state into the activity's checkStatus, which onClick reads to decide
 * whether to start the app download.
 */
package oms.mmc.viewpaper.viewpager;

import android.widget.CompoundButton;

class AdCheckListener implements CompoundButton.OnCheckedChangeListener {

	final ViewPagerActivity act;

	AdCheckListener(ViewPagerActivity act) {
		this.act = act;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		act.checkStatus = isChecked;
	}
}
