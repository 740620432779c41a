/*
 * Presses back twice on the home screen and checks that, instead of exiting, a rating dialog
 * appears. Choosing its negative button then finishes the home without starting any other
 * activity.
 */
package oms.mmc.fu.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityExitTest {

	@Test
	public void twoBacksAskForARatingAndQuitCloses() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		// Clears the activities started during setup, so the final null check sees only what the
		// exit started.
		shadowOf(home).clearNextStartedActivities();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		// The second press comes straight after the first, which brings up the rating dialog
		// instead of the hint.
		home.onKeyDown(KeyEvent.KEYCODE_BACK, back);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(home.getString(oms.mmc.R.string.oms_mmc_gm_pinfen_dialogtext), shadowOf(dialog).getMessage().toString());
		assertFalse(home.isFinishing());
		// The negative button is the quit choice; the looper idle lets its posted finish run.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
		assertNull(shadowOf(home).getNextStartedActivity());
	}
}
