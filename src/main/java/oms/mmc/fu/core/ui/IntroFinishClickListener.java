/*
 * Leaves the intro by opening the main activity through the adapter's activity and then finishing
 * the intro activity.
 */
package oms.mmc.fu.core.ui;

import android.view.View;

import oms.mmc.fu.core.helper.ActivityNavigator;

class IntroFinishClickListener implements View.OnClickListener {
	final IntroPagerAdapter adapter;

	IntroFinishClickListener(IntroPagerAdapter __adapter) {
		adapter = __adapter;
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.openMainActivity(adapter.activity);
		adapter.activity.finish();
	}
}
