/*
 * Robolectric tests that drive OtherAppLauncher against a shadowed package manager and a real
 * activity. One test installs the catalogue package and checks that the launch starts its
 * SplitCatalogue screen with a SortID extra of 1. The other marks the app as rated, installs
 * com.tencent.mm, and checks the exit sequence: the first exit call shows a dialog and returns
 * false, and the second returns true and finishes the activity.
 */
package oms.mmc.app2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import oms.mmc.R;
import oms.mmc.util.LogUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OtherAppLauncherTest {
	private Activity activity;

	@Before
	public void setUp() {
		// Sets Robolectric's shadow clock to the host's wall-clock time, so code that reads the
		// clock sees a current timestamp rather than the shadow default.
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		LogUtil.setDebug(false);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Registers a bare PackageInfo with the shadow package manager, which is enough for the
	 * launcher to treat that package as installed.
	 */
	private void install(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		shadowOf(activity.getPackageManager()).installPackage(info);
	}

	@Test
	public void catalogueAppIsOpenedAtThisAppsCategory() {
		// Before the catalogue package exists, the launch must report false.
		assertFalse(new OtherAppLauncher(activity).launchOtherApp());

		install("oms.mmc.fortunetelling");
		assertTrue(new OtherAppLauncher(activity).launchOtherApp());
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("oms.mmc.fortunetelling.SplitCatalogue", intent.getComponent().getClassName());
		// -1 is the fallback for a missing extra, so a pass shows that SortID was set to 1
		// explicitly.
		assertEquals(1, intent.getIntExtra("SortID", -1));
	}

	@Test
	public void ratedWithWeChatShowsTheWeChatDialogFirst() {
		// commit() writes synchronously, so the launcher built below already reads rated as true.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("rated", true).commit();
		install("com.tencent.mm");
		OtherAppLauncher launcher = new OtherAppLauncher(activity);

		assertFalse(launcher.exit(null));
		assertEquals(activity.getString(R.string.oms_mmc_gm_weixin_dialogtext),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// The same launcher instance now returns true and finishes the activity, so it keeps state
		// between exit calls.
		assertTrue(launcher.exit(null));
		assertTrue(activity.isFinishing());
	}
}
