package oms.mmc.widget.graphics.draw;

import android.graphics.Canvas;

import java.util.ArrayList;

/**
 * The renderer's drawing area; draws its sprites in the order they were added.
 */
public class Stage {

	private final int width, height;
	/**
	 * Drawn in insertion order, so later sprites paint over earlier ones.
	 */
	private ArrayList<Sprite> sprites = new ArrayList<Sprite>();

	Stage(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Only reserves room; it adds no sprites.
	 */
	public void prepare(int capacity) {
		sprites.ensureCapacity(capacity);
	}

	public void addSprite(Sprite sprite) {
		sprites.add(sprite);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	void draw(Canvas canvas) {
		for (Sprite sprite : sprites) {
			sprite.draw(canvas);
		}
	}
}
