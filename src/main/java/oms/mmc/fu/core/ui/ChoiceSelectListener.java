/*
 * Stores the picked position on the activity and replays the grid-in animation for that position,
 * scrolled to the top.
 */
package oms.mmc.fu.core.ui;

import oms.mmc.fu.core.view.OnSelectListener;

class ChoiceSelectListener implements OnSelectListener {
	final FyChoiceActivity activity;

	ChoiceSelectListener(FyChoiceActivity __activity) {
		activity = __activity;
	}

	@Override
	public void onSelected(int pos) {
		activity.selectedPosition = pos;
		activity.startGridinAnimation(activity.selectedPosition, true);
	}
}
