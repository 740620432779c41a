/*
 * NumberPicker that registers itself as its own scroll listener and relays each state change to
 * every added WheelScrollListener. The idle state is reported as finished, and any other state as
 * started.
 */
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A number wheel (the platform's NumberPicker) that reports its scrolling to WheelScrollListeners.
 */
public class WheelView extends NumberPicker implements NumberPicker.OnScrollListener {
	private final List<WheelScrollListener> scrollListeners = new ArrayList<WheelScrollListener>();

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Blocking descendant focus keeps the picker's inner edit field from taking focus.
		setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
		setOnScrollListener(this);
	}

	/**
	 * Listeners are kept in order, and one added twice is called twice.
	 */
	public void addScrollingListener(WheelScrollListener listener) {
		scrollListeners.add(listener);
	}

	@Override
	public void onScrollStateChange(NumberPicker view, int scrollState) {
		for (WheelScrollListener listener : scrollListeners) {
			// A touch scroll followed by a fling reports started twice before a single finished,
			// because every non-idle state counts as started.
			if (scrollState == SCROLL_STATE_IDLE) {
				listener.onScrollingFinished(this);
			} else {
				listener.onScrollingStarted(this);
			}
		}
	}
}
