/*
 * Keeps the intro's page indicator in step with the pager: on each page selection one indicator
 * child turns yellow and all the others turn white.
 */
package oms.mmc.fu.core.ui;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import oms.mmc.fu.core.R;

class IntroPageChangeListener implements ViewPager.OnPageChangeListener {
	final IntroActivity activity;

	IntroPageChangeListener(IntroActivity __activity) {
		activity = __activity;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int pos) {
		int count = activity.indicatorLayout.getChildCount();
		for (int i = 0; i < count; i++) {
			ImageView view = (ImageView) activity.indicatorLayout.getChildAt(i);
			// The cast requires every child to be an ImageView, and child i stands for page i;
			// with pos 2 and five dots, dots 0, 1, 3 and 4 go white and dot 2 goes yellow.
			if (i == pos) {
				view.setBackgroundResource(R.drawable.fy_intro_yellow);
			} else {
				view.setBackgroundResource(R.drawable.fy_intro_white);
			}
		}
	}
}
