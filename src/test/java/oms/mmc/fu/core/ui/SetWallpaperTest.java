/*
 * Saves an owned copy of a fu as an order, reloads the fu list, and opens that fu's screen in free
 * mode. The screen's pre-option button then stores the copy's flags and order id in the wallpaper
 * preferences and starts the live-wallpaper chooser. The order has to be saved and the manager
 * reset before the screen opens, so the screen loads the copy as already owned.
 */
package oms.mmc.fu.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import oms.mmc.app.MMCApplication;
import oms.mmc.fortunetelling.gmpay.fu.PayLauncher;
import oms.mmc.fortunetelling.gmpay.fu.payment.PaymentActivity;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.ActivityNavigator;
import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.manager.LingFuManager;
import oms.mmc.fu.core.module.order.OrderSaver;

@RunWith(RobolectricTestRunner.class)
@Config(application = MMCApplication.class)
public class SetWallpaperTest {

	@Test
	public void ownedCopySetAsWallpaper() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		// Animations left running by earlier screens would keep firing while this test idles.
		com.nineoldandroids.animation.ValueAnimator.clearAllAnimations(); // endless pulses of earlier tests' screens
		MMCApplication app = (MMCApplication) RuntimeEnvironment.getApplication();
		PayLauncher.startPayment(app.getDataStore(), "111112", PaymentActivity.class);
		// Index 2, entry 0 is the fu that type 3, id 0 opens below, since the type is one-based.
		LingFu copy = LingFuDataUtils.getLingFuAt(LingFuManager.getInstance(app).getLingFuList(), 2, 0).clone();
		// Marks the copy as requested, so its flags describe an owned fu when stored.
		copy.setQingfu();
		OrderSaver.save(app, copy, "wp-copy-1");
		// Reset so the next lookup reloads the list and includes the saved order.
		LingFuManager.getInstance(app).reset();

		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ActivityNavigator.openLingFuActivityFree(host, 3, 0);
		FyLingFuActivity screen = Robolectric.buildActivity(FyLingFuActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		// The idle let the screen pick the saved copy as its selection.
		assertNotNull(screen.selectedLingFu);
		assertTrue(screen.findViewById(R.id.fy_fu_item_preoption).isShown());
		screen.findViewById(R.id.fy_fu_item_preoption).performClick();

		SharedPreferences wp = app.getSharedPreferences("wp_setting", Context.MODE_PRIVATE);
		// The stored flags and pid must equal the copy's flags and its order id; the defaults 0
		// and "" would mean nothing was written.
		assertEquals(copy.getFlags(), wp.getInt("wp_f_flag", 0));
		assertEquals("wp-copy-1", wp.getString("wp_f_pid", ""));
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		// Starts the system live-wallpaper chooser, and a toast names the app.
		assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER", chooser.getAction());
		assertTrue(ShadowToast.getTextOfLatestToast().contains(app.getString(R.string.app_name)));
	}
}
