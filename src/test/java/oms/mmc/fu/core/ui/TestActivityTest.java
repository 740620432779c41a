/*
 * Checks that the test panel is transparent at first, fades in, then fades out again, sampled at
 * 1.9 s, 5.9 s and 11.9 s of idle time on the main looper.
 */
package oms.mmc.fu.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import oms.mmc.app.MMCApplication;
import oms.mmc.fu.core.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = MMCApplication.class)
public class TestActivityTest {

	@Test
	public void panelFadesInAndOut() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		// Not made visible: frames of a shown window would advance the host clock past the fade.
		TestActivity activity = Robolectric.buildActivity(TestActivity.class).create().start().resume().get();
		View panel = activity.findViewById(R.id.fy_test_id);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		// At 1.9 s the fade-in has not yet raised alpha.
		assertEquals(0f, panel.getAlpha(), 0f);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
		// By 5.9 s in total the panel is partly or fully shown.
		assertTrue(panel.getAlpha() > 0f);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
		// By 11.9 s in total the panel has faded back to fully transparent.
		assertEquals(0f, panel.getAlpha(), 0f);
	}
}
