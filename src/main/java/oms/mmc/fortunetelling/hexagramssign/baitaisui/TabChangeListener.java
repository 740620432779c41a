/*
 * Passes each tab change to the activity's onTabHostChanged, handing it the activity's own
 * tabHost.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.widget.TabHost.OnTabChangeListener;

class TabChangeListener implements OnTabChangeListener {
	TabChangeListener(Taisui_MainActivity_tabhost activity) {
		this.activity = activity;
	}

	final Taisui_MainActivity_tabhost activity;

	@Override
	public void onTabChanged(String tabId) {
		activity.onTabHostChanged(activity.tabHost);
	}
}
