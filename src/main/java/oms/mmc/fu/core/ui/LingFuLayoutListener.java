/*
 * Runs once after the lingFu layout has been laid out. It slides the layout up from its own height
 * to zero over one second and attaches a FuStartFlow listener to that slide.
 */
package oms.mmc.fu.core.ui;

import android.view.ViewTreeObserver;

import com.nineoldandroids.animation.ObjectAnimator;

class LingFuLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final FyLingFuActivity activity;

	LingFuLayoutListener(FyLingFuActivity __activity) {
		activity = __activity;
	}

	@Override
	public void onGlobalLayout() {
		// The listener removes itself first, so the slide starts only once and not on every later
		// layout pass.
		activity.lingFuLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		ObjectAnimator anim = ObjectAnimator.ofFloat(activity.lingFuLayout, "translationY", activity.lingFuLayout.getHeight(), 0, 0).setDuration(1000);
		anim.addListener(new FuStartFlow(LingFuLayoutListener.this));
		anim.start();
	}
}
