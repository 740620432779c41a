/*
 * View that fills its bounds, minus four insets, with half-transparent black. Each inset is a
 * distance from its own edge, so insets of 10 on a 100 by 100 view cover 10 to 90.
 */
package oms.mmc.fu.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a translucent rectangle inset from the view's edges.
 */
public class TransparentView extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float left, top, right, bottom;

	public TransparentView(Context context) {
		this(context, null);
	}

	public TransparentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Alpha 0x80 is 128 of 255, so the black is about half transparent.
		paint.setColor(0x80000000);
	}

	public void setInsets(float l, float t, float r, float b) {
		left = l;
		top = t;
		right = r;
		bottom = b;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawRect(left, top, getWidth() - right, getHeight() - bottom, paint);
	}
}
