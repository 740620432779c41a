/*
 * Draws two fire views from the library layouts into bitmaps under native graphics, so pixel reads
 * reflect real drawing. The lamp flame must look different on two draws in a row. The pot fire
 * must paint more pixels at scale 0.9 than at 0.3. laidOut inflates each view, detached from any
 * window, and forces it visible at 100x100.
 */
package oms.mmc.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FireViewsTest {

	/**
	 * Uses the laid-out size; before layout the width and height are 0, and createBitmap refuses a
	 * zero size.
	 */
	private static Bitmap draw(View view) {
		Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bmp));
		return bmp;
	}

	/**
	 * A new ARGB_8888 bitmap is all 0, so this counts the pixels the view painted, at most 10000
	 * for 100x100.
	 */
	private static int coloured(Bitmap bmp) {
		int n = 0;
		for (int x = 0; x < bmp.getWidth(); x++) {
			for (int y = 0; y < bmp.getHeight(); y++) {
				if (bmp.getPixel(x, y) != 0) {
					n++;
				}
			}
		}
		return n;
	}

	private static View laidOut(Activity activity, int layout, int id) {
		View root = activity.getLayoutInflater().inflate(layout, null);
		View view = root.findViewById(id);
		// Made visible whatever the layout set, so that draw paints it.
		view.setVisibility(View.VISIBLE);
		view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 100, 100);
		return view;
	}

	@Test
	public void lampFlameFlickers() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		View fire = laidOut(activity, R.layout.taisui_deng, R.id.view_lights_fire);
		assertTrue(fire instanceof LightsFire);
		// Two draws with no time advanced between them must still differ.
		assertFalse(draw(fire).sameAs(draw(fire)));
	}

	@Test
	public void potFireGrowsWithItsScale() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PotFire fire = (PotFire) laidOut(activity, R.layout.taisui_brazier, R.id.view_pot_fire);
		fire.setScale(0.3f);
		int small = coloured(draw(fire));
		fire.setScale(0.9f);
		assertTrue(coloured(draw(fire)) > small);
	}
}
