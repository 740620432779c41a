/*
 * Drives LingFuLayout through a test adapter over a string list and records each adapter update
 * and OnLingFuListener callback as text in heard, so each test compares the exact order of events.
 * Setup fills the list with two items, builds the layout, attaches it to an activity, calls init
 * and lets one layout pass run. Tests then call updateOptions, showResult, notifyDataChanged or
 * startKaiGuang and advance the main looper before reading heard.
 */
package oms.mmc.fu.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LingFuLayoutTest {
	/**
	 * Shared event log: adapter updates and listener callbacks append to it in the order they
	 * arrive.
	 */
	private final List<String> heard = new ArrayList<String>();
	private final List<String> items = new ArrayList<String>();
	private Activity activity;
	private LingFuLayout layout;
	/**
	 * Captured from the adapter's factory methods so tests can check the visibility of the views
	 * the layout actually received.
	 */
	private View bottom, preOption, footer;

	private class Adapter extends FuListBaseAdapter<String> {
		public int getCount() {
			return items.size();
		}

		public String getItem(int position) {
			return items.get(position);
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			TextView view = new TextView(activity);
			view.setText(items.get(position));
			return view;
		}

		public View getHeaderView(ViewGroup parent) {
			return new TextView(activity);
		}

		/**
		 * Logs position, the row's text, index and scrollToTop; for example the first row scrolled
		 * to the top gives "update 0 a 0 true".
		 */
		public void updateChildView(int pos, View childView, View topLabel, int index, boolean scrollToTop) {
			heard.add("update " + pos + " " + ((TextView) childView).getText() + " " + index + " " + scrollToTop);
		}

		public View getFooterView() {
			return footer = new TextView(activity);
		}

		public View getTopLabelView(ViewGroup parent) {
			return new TextView(activity);
		}

		public View getBottomView() {
			return bottom = new TextView(activity);
		}

		public View getPreOptionView() {
			return preOption = new TextView(activity);
		}
	}

	@Before
	public void setUp() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		items.add("a");
		items.add("b");
		layout = new LingFuLayout(activity);
		layout.setAdapter(new Adapter());
		activity.setContentView(layout);
		layout.init();
		// init must have asked the adapter for its bottom view, otherwise setup fails here before
		// any test runs.
		assertNotNull(bottom);
		layout.setOnLingFuListener(new OnLingFuListener() {
			public void onQingFuFinished(int pos) {
				heard.add("qing " + pos);
			}

			public void onKaiGuangFinished(int pos) {
				heard.add("kai " + pos);
			}

			public void onJiaChiFinished(int pos) {
				heard.add("jia " + pos);
			}

			public void onCentreChanged(int pos) {
				heard.add("centre " + pos);
			}

			public void onHiddenChanged(boolean hidden) {
			}

			public void onExit() {
				heard.add("exit");
			}
		});
		idle(); // the first layout: the rows take the list's height
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	@Test
	public void footerAndCentredItemShowTheirParts() {
		layout.updateOptions(true, true);
		idle();
		// With options on and nothing shown, the centre reported is -1, the footer is visible and
		// the pre-option view stays invisible.
		assertEquals("[centre -1]", heard.toString());
		assertEquals(View.VISIBLE, footer.getVisibility());
		assertEquals(View.INVISIBLE, preOption.getVisibility());
		assertTrue(layout.shouldHideStatus());

		heard.clear();
		layout.showResult();
		idle();
		// showResult centres row 0 and updates it with scrollToTop true; the pre-option view
		// becomes visible and shouldHideStatus turns false.
		assertEquals("[centre 0, update 0 a 0 true]", heard.toString());
		assertEquals(View.VISIBLE, preOption.getVisibility());
		assertFalse(layout.shouldHideStatus());

		heard.clear();
		layout.updateOptions(false, false);
		idle();
		// Turning options off again reports no centre change and makes no update call.
		assertTrue(heard.isEmpty());
		assertEquals(View.INVISIBLE, footer.getVisibility());
	}

	@Test
	public void newItemIsCentredThenQingFuFinished() {
		items.add("c");
		layout.notifyDataChanged();
		idle();
		// Adding a third item centres the new row at position 2, updates it, then reports QingFu
		// finished for that same row.
		assertEquals("[centre 2, update 2 c 0 true, qing 2]", heard.toString());
	}

	@Test
	public void spellBlocksBackUntilFinished() {
		layout.showResult();
		idle();
		heard.clear();
		layout.startKaiGuang();
		assertFalse(layout.isIdle());
		// goBack while the spell runs must not exit: the log holds no exit entry before "kai 0".
		layout.goBack();
		// 1600 ms of looper time is enough in this test for the KaiGuang run to finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
		assertEquals("[update 0 a 0 false, kai 0]", heard.toString());
		assertTrue(layout.isIdle());
		layout.goBack();
		// Once idle, goBack exits; the exit entry lands at index 2, after the update and kai
		// entries.
		assertEquals("exit", heard.get(2));
	}
}
