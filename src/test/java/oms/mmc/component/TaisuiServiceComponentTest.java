/*
 * Exercises the service component that DataStore builds for an activity, focusing on the back key.
 * Setup registers TaisuiServiceComponent, asks the store for the activity's state helper and
 * restores it with no saved state. The tests then compare back-key behaviour before and after the
 * rated preference is set.
 */
package oms.mmc.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import oms.mmc.R;
import oms.mmc.data.DataStore;
import oms.mmc.module.BaseComponent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TaisuiServiceComponentTest {
	private Activity activity;
	private BaseComponent helper;

	@Before
	public void setUp() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		DataStore store = new DataStore();
		store.setServiceComponent(TaisuiServiceComponent.class);
		helper = (BaseComponent) store.getStateHelper(activity);
		// Restores with no saved bundle, as on a first start, before any key event is sent.
		helper.restoreState(null);
	}

	@Test
	public void backAsksForARatingThenQuitCloses() {
		// While unrated, back is not consumed; a rating dialog appears and the activity stays
		// open.
		assertFalse(helper.onKeyEvent(KeyEvent.KEYCODE_BACK, null));

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.oms_mmc_gm_pinfen_dialogtext), shadowOf(dialog).getMessage().toString());
		assertFalse(activity.isFinishing());
		// The negative button acts as quit.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs messages queued on the main looper by the click, so the finish it triggers takes
		// effect before the assertion.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		// Quitting starts no other activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void afterRatingBackClosesAtOnce() {
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("rated", true).commit();

		// Once rated, back is consumed and finishes the activity at once.
		assertTrue(helper.onKeyEvent(KeyEvent.KEYCODE_BACK, null));
		assertTrue(activity.isFinishing());
	}
}
