/*
 * Fades the given view in and back out once: alpha goes from 0 to 1 to 0 over eight seconds with
 * no repeat, so the view ends fully transparent.
 */
package oms.mmc.fu.core.ui;

import com.nineoldandroids.animation.ObjectAnimator;

import oms.mmc.fu.core.view.TransparentView;

class TestFadeRunnable implements Runnable {
	final TestActivity activity;
	final TransparentView view;

	TestFadeRunnable(TestActivity __activity, TransparentView __view) {
		activity = __activity;
		view = __view;
	}

	@Override
	public void run() {
		ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f, 0f).setDuration(8000);
		anim.start();
	}
}
