/*
 * Custom View that draws a flame as two ovals whose height and colour step through four frames,
 * one step per onDraw. Callers must keep invalidating it to see the flicker.
 */
package oms.mmc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A lamp flame: every redraw shows the next of a few flame frames, so it flickers while it is
 * invalidated.
 */
public class LightsFire extends View {

	private static final float[] HEIGHTS = { 1f, 0.85f, 0.95f, 0.8f };
	private static final int[] COLORS = { 0xffff9900, 0xffffcc00, 0xffff6600, 0xffffdd44 };

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private int frame;

	public LightsFire(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth(), h = getHeight();
		// frame grows on every draw and its remainder picks the frame. For example, the sixth draw
		// (frame 5) uses index 1: height 0.85, colour 0xffffcc00.
		int i = frame++ % HEIGHTS.length;
		// The outer oval spans the middle half of the width and rises HEIGHTS[i] of the view from
		// the bottom; at 200 px high and 0.85, it starts at y 30.
		float top = h * (1 - HEIGHTS[i]);
		paint.setColor(COLORS[i]);
		oval.set(w * 0.25f, top, w * 0.75f, h);
		canvas.drawOval(oval, paint);
		paint.setColor(Color.WHITE);
		// The white core fills the lower half of the outer oval, in the middle fifth of the width.
		oval.set(w * 0.4f, top + (h - top) / 2, w * 0.6f, h);
		canvas.drawOval(oval, paint);
	}
}
