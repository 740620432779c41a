package oms.mmc.widget;

/** Told when a WheelView starts and stops scrolling. */
public interface WheelScrollListener {
	/**
	 * May be called more than once per gesture, once for each non-idle state.
	 */
	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
