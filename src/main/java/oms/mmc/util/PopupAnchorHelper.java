/*
 * Places an anchor view beside a target view. Callers first set the anchor view and direction.
 * computePosition turns the target's edge point into window coordinates for the anchor's top-left
 * corner and stores them as margins. applyPosition then converts these into layout margins of the
 * anchor's parent inside a FrameLayout. The direction constants are only compared for equality.
 */
package oms.mmc.util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

public class PopupAnchorHelper {

	/**
	 * In computePosition, any other direction value leaves the position at 0,0 before the boundary
	 * check.
	 */
	public static int LEFT = 90;
	public static int TOP = 180;
	public static int RIGHT = -90;
	public static int BOTTOM = 0;
	private int direction;
	private int leftMargin;
	private int width = LayoutParams.WRAP_CONTENT;
	private int height = LayoutParams.WRAP_CONTENT;
	private int topMargin;

	public View getAnchorView() {
		return anchorView;
	}

	public void setLeftMargin(int leftMargin) {
		this.leftMargin = leftMargin;
	}

	public void computePosition(final View target, final FrameLayout owner) {
		final int[] anchorPoint = getAnchorLocation(target);
		final int[] selfPo = new int[2];
		// Uses the anchor's size from its last layout; before any layout these are 0.
		final int w = anchorView.getWidth();
		final int h = anchorView.getHeight();
		if (getDirection() == LEFT) {
			selfPo[0] = anchorPoint[0] - w;
			selfPo[1] = anchorPoint[1] - h / 2;
		} else if (getDirection() == TOP) {
			selfPo[0] = anchorPoint[0] - w / 2;
			selfPo[1] = anchorPoint[1] - h;
		} else if (getDirection() == RIGHT) {
			selfPo[0] = anchorPoint[0];
			selfPo[1] = anchorPoint[1] - h / 2;
		} else if (getDirection() == BOTTOM) {
			selfPo[0] = anchorPoint[0] - w / 2;
			selfPo[1] = anchorPoint[1];
		}

		//-----边界控制
		if (LayoutParams.WRAP_CONTENT == getWidth()) {
			// Measures with unspecified size to get the content width, then moves the anchor left
			// by any overflow past the owner's width. At x 900 with measured width 300 and owner
			// width 1080, it moves left by 120 to 780. Only the right edge is checked.
			anchorView.measure(0, 0);

			int b = (selfPo[0] + anchorView.getMeasuredWidth()) - owner.getWidth();
			System.out.println("excessWidth=" + b);
			if (b > 0) {
				selfPo[0] = selfPo[0] - b;
			}
		}

		//--end
		setLeftMargin(selfPo[0]);
		setTopMargin(selfPo[1]);
	}

	/**
	 * 引用field 重新设置坐标系
	 */
	public void applyPosition(final FrameLayout content) {
		int[] rawLocation = new int[2];
		content.getLocationInWindow(rawLocation);
		final LayoutParams lp = (LayoutParams) ((View) getAnchorView().getParent()).getLayoutParams();
		// Stored margins are window coordinates; subtracting the content's window position makes
		// them relative to content. The anchor's parent must carry FrameLayout.LayoutParams, or
		// the cast fails.
		lp.topMargin = getTopMargin() - rawLocation[1];
		lp.leftMargin = getLeftMargin() - rawLocation[0];
		content.updateViewLayout((View) getAnchorView().getParent(), lp);
	}

	private View anchorView;

	public void onLayoutChanged(FrameLayout owner) {

	}

	public void onTouch(FrameLayout content, MotionEvent event) {

	}

	protected int[] getAnchorLocation(final View target) {
		final int[] location = new int[2];
		// A null target yields 0,0.
		if (target != null) {
			target.getLocationInWindow(location);

			// Each direction uses the midpoint of the matching edge of the target.
			if (direction == LEFT) {
				// LEFT keeps the target's left x; only y moves to the middle.
				location[1] = location[1] + target.getHeight() / 2;
			} else if (direction == TOP) {
				location[0] = location[0] + target.getWidth() / 2;
			} else if (direction == RIGHT) {
				location[0] = location[0] + target.getWidth();
				location[1] = location[1] + target.getHeight() / 2;
			} else if (direction == BOTTOM) {
				location[0] = location[0] + target.getWidth() / 2;
				location[1] = location[1] + target.getHeight();
			}
		}

		return location;
	}

	public int getWidth() {
		return width;
	}

	public void setTopMargin(int topMargin) {
		this.topMargin = topMargin;
	}


	public void setAnchorView(View anchorView) {
		this.anchorView = anchorView;
	}

	public int getHeight() {
		return height;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public int getLeftMargin() {
		return leftMargin;
	}

	public int getTopMargin() {
		return topMargin;
	}

	public int getDirection() {
		return direction;
	}
}
