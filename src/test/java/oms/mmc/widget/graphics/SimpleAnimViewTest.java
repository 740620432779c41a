/*
 * Runs a DrawTask on a SimpleAnimView's draw manager and records its callbacks in order. The
 * expected order is prepare once, cups 0, 1 and 2 filled in turn, then completed and finish. Time
 * is driven by idling the main looper for fixed durations.
 */
package oms.mmc.widget.graphics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.draw.DrawTask;

@RunWith(RobolectricTestRunner.class)
public class SimpleAnimViewTest {

	@Test
	public void pourFillsTheCupsInOrder() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SimpleAnimView view = new SimpleAnimView(activity, null);
		activity.setContentView(view);
		final List<String> calls = new ArrayList<String>();
		DrawTask task = new DrawTask() {
			@Override
			protected void prepare() {
				calls.add("prepare");
				// The task's own preparation still runs; the override only records the call.
				super.prepare();
			}

			@Override
			protected void onCupFilled(int i) {
				calls.add("cup" + i);
			}

			@Override
			public void onDrawCompleted() {
				calls.add("completed");
			}

			@Override
			public void onFinish() {
				calls.add("finish");
			}
		};
		view.getDrawManager().setDrawTask(task);
		task.start();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// A second start one second later adds no second "prepare" to the list.
		task.start();
		// Ten more seconds let all three cups fill and the task finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(Arrays.asList("prepare", "cup0", "cup1", "cup2", "completed", "finish"), calls);
	}
}
