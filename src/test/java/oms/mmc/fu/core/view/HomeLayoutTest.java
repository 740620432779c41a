/*
 * Checks that HomeLayout passes a click on its third child to the listener set with
 * setOnMainClicklistener, and that its second child carries an animation only between resume and
 * pause.
 */
package oms.mmc.fu.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeLayoutTest {

	@Test
	public void tapReachesListenerAndCircleTurnsWhileResumed() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		HomeLayout home = new HomeLayout(activity);
		final List<View> clicks = new ArrayList<View>();
		home.setOnMainClicklistener(new OnViewClickListener() {
			@Override
			public void onViewClick(View v) {
				clicks.add(v);
			}
		});
		// Child indexes follow the order HomeLayout adds its children; the test treats index 1 as
		// the turning circle and index 2 as the tapped view.
		View circle = ((ViewGroup) home).getChildAt(1);
		home.getChildAt(2).performClick();
		assertEquals(1, clicks.size());
		home.resume();
		// resume attaches an animation to the circle and pause clears it, so getAnimation goes
		// from set to null.
		assertNotNull(circle.getAnimation());
		home.pause();
		assertNull(circle.getAnimation());
	}
}
