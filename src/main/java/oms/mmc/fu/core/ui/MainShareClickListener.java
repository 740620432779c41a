/*
 * On a view click, opens the choice activity through ActivityNavigator.openChoiceActivityFirst
 * from the main activity's host activity.
 */
package oms.mmc.fu.core.ui;

import android.view.View;

import oms.mmc.fu.core.helper.ActivityNavigator;
import oms.mmc.fu.core.view.OnViewClickListener;

class MainShareClickListener implements OnViewClickListener {
	final MainActivity activity;

	MainShareClickListener(MainActivity __activity) {
		activity = __activity;
	}

	@Override
	public void onViewClick(View v) {
		ActivityNavigator.openChoiceActivityFirst(activity.getActivity());
	}
}
