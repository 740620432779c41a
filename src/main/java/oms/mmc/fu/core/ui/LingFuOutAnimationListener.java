/*
 * Counterpart to LingFuInAnimationListener: when the watched animation ends, it sets showAnimation
 * on the activity's commentText and starts it, and it ignores repeat and start events.
 */
package oms.mmc.fu.core.ui;

import android.view.animation.Animation;

class LingFuOutAnimationListener implements Animation.AnimationListener {
	final FyLingFuActivity activity;

	LingFuOutAnimationListener(FyLingFuActivity __activity) {
		activity = __activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.commentText.setAnimation(activity.showAnimation);
		activity.showAnimation.start();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
