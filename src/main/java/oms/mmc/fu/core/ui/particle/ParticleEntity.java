package oms.mmc.fu.core.ui.particle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import oms.mmc.fu.core.view.ShapeEntity;

/**
 * A golden dot rising from the bottom of its host view, starting again at the bottom once it
 * has left the top.
 */
public class ParticleEntity extends ShapeEntity {
	private final float radius;
	private final float speed;
	private final View host;
	private boolean started;
	float x, y;

	public ParticleEntity(double size, View host) {
		// The radius is a quarter of size, at least 1 px. For example, size 8 gives 2.
		this.radius = (float) Math.max(1, size / 4);
		// The speed is 1 to 4 px per update, fixed for this dot.
		this.speed = (float) (1 + Math.random() * 3);
		this.host = host;
	}

	@Override
	public void update(int width, int height) {
		// Restarts on the first update and once the whole dot is above the top edge.
		if (!started || y < -radius) {
			started = true;
			// Falls back to the host's size when no size is passed.
			int w = width > 0 ? width : host.getWidth();
			int h = height > 0 ? height : host.getHeight();
			x = (float) (Math.random() * w);
			// Starts between h and 2h, below the bottom, so dots enter staggered.
			y = h + (float) (Math.random() * h);
		}
		y -= speed;
	}

	@Override
	public void draw(Canvas canvas, Paint paint) {
		paint.setColor(Color.argb(200, 255, 215, 80));
		canvas.drawCircle(x, y, radius, paint);
	}
}
