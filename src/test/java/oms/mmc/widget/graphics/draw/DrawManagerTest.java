/*
 * Drives a DrawManager by hand, with no view. A Renderer puts a 10x10 red sprite at (20, 30) in
 * initRenderer, and each drawCanvas paints the stage into a 100x100 bitmap. Native graphics mode
 * makes the pixel reads real.
 */
package oms.mmc.widget.graphics.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawManagerTest {

	@Test
	public void rendererSpritesAreDrawnEachFrame() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		Bitmap red = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		final Sprite sprite = new Sprite(red);
		Renderer renderer = new Renderer() {
			@Override
			protected void initRenderer() {
				sprite.setX(20);
				sprite.setY(30);
				getStage().addSprite(sprite);
			}
		};
		DrawManager manager = new DrawManager();
		// The context and size are set before start.
		manager.attachContext(RuntimeEnvironment.getApplication());
		manager.setWidth(100);
		manager.setHeight(100);
		manager.setRenderer(renderer);
		manager.start();
		assertTrue(manager.isRunning());

		Bitmap frame = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		manager.drawCanvas(new Canvas(frame));
		// (25, 35) lies inside the sprite's square, which covers x 20 to 29 and y 30 to 39.
		assertEquals(Color.RED, frame.getPixel(25, 35));

		// Moving by 10 puts the square at x 30 to 39; the frame is cleared first so the check sees
		// only the new frame.
		sprite.move(10, 0);
		frame.eraseColor(Color.TRANSPARENT);
		manager.drawCanvas(new Canvas(frame));
		assertEquals(Color.RED, frame.getPixel(35, 35));
		manager.stop();
		assertFalse(manager.isRunning());
	}
}
