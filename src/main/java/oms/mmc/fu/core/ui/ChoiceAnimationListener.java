/*
 * When an animation ends, this listener loads the list stored at index in the activity's
 * lingFuList into choiceAdapter and refreshes it. It can jump the grid to its first cell, then
 * plays gridInAnimation on the grid.
 */
package oms.mmc.fu.core.ui;

import android.view.animation.Animation;

import java.util.List;

import oms.mmc.fu.core.view.animator.AnimationListenerAdapter;

class ChoiceAnimationListener extends AnimationListenerAdapter {
	final FyChoiceActivity activity;
	final int index;
	final boolean scrollToTop;

	ChoiceAnimationListener(FyChoiceActivity __activity, int __index, boolean __scrollToTop) {
		activity = __activity;
		index = __index;
		scrollToTop = __scrollToTop;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		super.onAnimationEnd(animation);
		{
			// The cast is unchecked, so every entry of lingFuList must itself be a List.
			List choices = (List) activity.lingFuList.get(index);
			activity.choiceAdapter.setData(choices);
			activity.choiceAdapter.notifyDataSetChanged();
			if (scrollToTop) {
				activity.gridView.setSelection(0);
			}
			activity.gridView.startAnimation(activity.gridInAnimation);
		}
	}
}
