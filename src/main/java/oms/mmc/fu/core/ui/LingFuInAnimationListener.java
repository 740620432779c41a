/*
 * Chains the comment text's animations: when the watched animation ends, hideAnimation is set on
 * commentText and started. LingFuOutAnimationListener does the same with showAnimation.
 */
package oms.mmc.fu.core.ui;

import android.view.animation.Animation;

class LingFuInAnimationListener implements Animation.AnimationListener {
	final FyLingFuActivity activity;

	LingFuInAnimationListener(FyLingFuActivity __activity) {
		activity = __activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.commentText.setAnimation(activity.hideAnimation);
		activity.hideAnimation.start();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
