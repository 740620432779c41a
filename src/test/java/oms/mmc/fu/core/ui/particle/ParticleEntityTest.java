/*
 * Checks that a ParticleEntity inside a ShapeFlowView moves up the screen while the flow runs and
 * stays still once the flow stops. The main looper is advanced in 100 ms steps so the flow's timed
 * work runs, and the particle's y is sampled between steps.
 */
package oms.mmc.fu.core.ui.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.fu.core.view.ShapeEntity;
import oms.mmc.fu.core.view.ShapeFlowView;

@RunWith(RobolectricTestRunner.class)
public class ParticleEntityTest {
	@Test
	public void particlesRiseWhileFlowingAndStopWithTheFlow() {
		// Sets the emulated wall clock to the real current time before any view exists, so
		// time-based code starts from a present-day timestamp.
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ShapeFlowView flow = new ShapeFlowView(activity);
		// A fixed 200 by 400 size gives the flow a bounded area to animate in.
		activity.setContentView(flow, new FrameLayout.LayoutParams(200, 400));
		ParticleEntity particle = new ParticleEntity(20, flow);
		List<ShapeEntity> list = new ArrayList<ShapeEntity>();
		list.add(particle);
		flow.setShapeEntity(list);
		flow.startFlow();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		float y = particle.y;
		assertTrue(y > 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// A smaller y means the particle moved up between the two samples.
		assertTrue(particle.y < y);
		flow.stopFlow();
		y = particle.y;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// Zero tolerance: after stopFlow not even a fractional move is allowed.
		assertEquals(y, particle.y, 0f);
	}
}
