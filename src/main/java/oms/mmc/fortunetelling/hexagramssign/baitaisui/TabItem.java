/*
 * Immutable holder for one tab's title, indicator background resource id and content Intent, set
 * once in the constructor and read only through getters.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.content.Intent;

/**
 * One tab of Taisui_MainActivity_tabhost: its title, indicator background and content intent.
 */
public class TabItem {
	private final String title;
	private final int backgroundRes;
	private final Intent intent;

	public TabItem(String title, int backgroundRes, Intent intent) {
		this.title = title;
		this.backgroundRes = backgroundRes;
		this.intent = intent;
	}

	public String getTitle() {
		return title;
	}

	public int getBackgroundRes() {
		return backgroundRes;
	}

	public Intent getIntent() {
		return intent;
	}
}
