/*
 * View that draws a fire as two filled ovals, scaled by a settable factor about the middle of its
 * bottom edge.
 */
package oms.mmc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A fire drawn at its scale about the middle of its base.
 */
public class ShaoFire extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private float scale = 1f;

	public ShaoFire(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Does not invalidate, so the new scale shows only at the next redraw.
	 */
	public void setScale(float scale) {
		this.scale = scale;
	}

	public float getScale() {
		return scale;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth(), h = getHeight();
		canvas.save();
		// The pivot at (w/2, h) keeps the base fixed. For example, scale 0.5 in a 100x100 view
		// puts the outer oval at x 25..75, y 50..100.
		canvas.scale(scale, scale, w / 2f, h);
		paint.setColor(0xffff5500);
		oval.set(0, 0, w, h);
		canvas.drawOval(oval, paint);
		paint.setColor(0xffffcc00);
		// The inner oval covers the middle half of the width, from 40% of the height down to the
		// base.
		oval.set(w * 0.25f, h * 0.4f, w * 0.75f, h);
		canvas.drawOval(oval, paint);
		canvas.restore();
	}
}
