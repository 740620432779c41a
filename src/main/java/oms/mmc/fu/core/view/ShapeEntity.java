package oms.mmc.fu.core.view;

import android.graphics.Canvas;
import android.graphics.Paint;

/** One shape of a ShapeFlowView, moved each frame. */
public abstract class ShapeEntity {
	/**
	 * width and height are the host view's current size, passed on every frame.
	 */
	public abstract void update(int width, int height);

	public abstract void draw(Canvas canvas, Paint paint);
}
