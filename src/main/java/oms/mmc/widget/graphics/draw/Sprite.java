/*
 * Keeps one Matrix that holds both the sprite's translation and its scale, plus a Paint for alpha
 * and a map of free attributes; setX, setY and move all post translations onto that matrix, and
 * draw passes bitmap, matrix and paint to the canvas together.
 */
package oms.mmc.widget.graphics.draw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.HashMap;

/**
 * A bitmap on the stage with its position, scale, alpha and free attributes.
 */
public class Sprite {

	private final Bitmap bitmap;
	private final Matrix matrix = new Matrix();
	private final Paint paint = new Paint();
	private final HashMap<String, Object> attributes = new HashMap<String, Object>();

	public Sprite(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setAttribute(String key, Object value) {
		attributes.put(key, value);
	}

	public Object getAttribute(String key) {
		return attributes.get(key);
	}

	public void setAlpha(int alpha) {
		// Clamps to the Paint range 0..255, so 300 becomes 255 and -5 becomes 0.
		paint.setAlpha(Math.max(0, Math.min(255, alpha)));
	}

	public void setX(float x) {
		// Moves by the gap between the wanted x and the matrix's current translation, so x 40 with
		// a current 10 posts a move of 30.
		move(x - getPosition()[0], 0);
	}

	public void setY(float y) {
		move(0, y - getPosition()[1]);
	}

	/** Scales about the pivot {x, y}; an empty pivot scales about the origin. */
	public void scale(float sx, float sy, float[] pivot) {
		if (pivot.length >= 2) {
			matrix.postScale(sx, sy, pivot[0], pivot[1]);
		} else {
			matrix.postScale(sx, sy);
		}
	}

	public float[] getPosition() {
		float[] values = new float[9];
		matrix.getValues(values);
		return new float[] { values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y] };
	}

	public void move(float dx, float dy) {
		matrix.postTranslate(dx, dy);
	}

	void draw(Canvas canvas) {
		canvas.drawBitmap(bitmap, matrix, paint);
	}
}
