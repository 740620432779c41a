/*
 * Checks that a fresh PayButton forwards clicks from its view, and that after setPaid(true) newly
 * created buttons start unclickable. It also checks that backdating the mmc_pbck_last preference
 * by six hours lets exactly one click through before the button locks again.
 */
package oms.mmc.app2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayButtonTest {

	@Test
	public void restoredStateLocksTheButtonForSixHours() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		Context context = RuntimeEnvironment.getApplication();
		View row = new View(context);
		final List<View> clicks = new ArrayList<View>();
		PayButton button = PayButton.create(row);
		button.setClickListener(clicks::add);
		row.performClick();
		assertEquals(1, clicks.size());

		button.setPaid(true);
		View later = new View(context);
		PayButton.create(later).setClickListener(clicks::add);
		// A button created after setPaid(true) starts unclickable.
		assertFalse(later.isClickable());

		// Backdates the stored timestamp by exactly six hours, where the lock must already have
		// expired.
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putLong("mmc_pbck_last", System.currentTimeMillis() - 6 * 3600 * 1000L).commit();
		View next = new View(context);
		PayButton.create(next).setClickListener(clicks::add);
		next.performClick();
		assertEquals(2, clicks.size());
		// The accepted click itself locks the view again.
		assertFalse(next.isClickable());
	}
}
