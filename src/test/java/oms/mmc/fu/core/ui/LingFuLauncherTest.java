/*
 * Walks the launch flow and the home screen under Robolectric. The start screen opens the intro on
 * a first launch and the home afterwards, and the intro's indicator dots follow the pager. The
 * home's buttons open the choice, online, video, web, settings and feedback screens. A rate prompt
 * shows on the second home opening after a payment. setUp turns off the debug mode flag so the
 * release paths run. The next helper reads the activity that was started most recently and fails
 * with a NullPointerException if none was started.
 */
package oms.mmc.fu.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import oms.mmc.app.WebBrowserActivity;
import oms.mmc.fu.core.DaDeApplication;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.PreferenceStore;
import oms.mmc.fu.core.module.pay.PayManager;
import oms.mmc.util.NotifyReceiver;

@RunWith(RobolectricTestRunner.class)
public class LingFuLauncherTest {

	@Before
	public void setUp() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		// A static flag, so it is reset before each test; otherwise a debug value set elsewhere
		// would change which paths run.
		DaDeApplication.debugMode = false;
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static String next(android.app.Activity activity) {
		// The result is a class name, so tests compare it with Class.getName().
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void startOpensIntroFirstThenTheHome() {
		StartActivity start = Robolectric.setupActivity(StartActivity.class);
		assertTrue(((TextView) start.findViewById(R.id.fy_version_tv)).getText().toString().startsWith("V"));
		// The start screen's first broadcast goes to NotifyReceiver.
		assertEquals(NotifyReceiver.class.getName(),
				shadowOf(start.getApplication()).getBroadcastIntents().get(0).getComponent().getClassName());
		// The start screen waits before moving on; 2000 ms of idle is enough for it to launch the
		// next screen.
		idle(2000);
		assertEquals(IntroActivity.class.getName(), next(start));
		assertTrue(start.isFinishing());

		// The second start in the same test sees the first launch as already recorded and goes
		// straight to the home.
		start = Robolectric.setupActivity(StartActivity.class);
		idle(2000);
		assertEquals(MainActivity.class.getName(), next(start));
	}

	@Test
	public void introDotsFollowThePagesAndTheLastOpensTheHome() {
		IntroActivity intro = Robolectric.setupActivity(IntroActivity.class);
		ViewPager pager = (ViewPager) intro.findViewById(R.id.fy_intro_viewpager);
		ViewGroup dots = (ViewGroup) intro.findViewById(R.id.fy_intro_indicator);
		// Five dots, one per intro page; the current page's dot turns yellow and the others stay
		// white.
		assertEquals(5, dots.getChildCount());
		pager.setCurrentItem(2);
		assertEquals(R.drawable.fy_intro_yellow, shadowOf(dots.getChildAt(2).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.fy_intro_white, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
		// Back on a middle page keeps the intro open.
		intro.onBackPressed();
		assertFalse(intro.isFinishing());

		pager.setCurrentItem(4);
		idle(1000);
		// The pager keeps several pages as children, so each child's button is checked and only
		// the visible one, on the last page, is clicked.
		for (int i = 0; i < pager.getChildCount(); i++) {
			View btn = pager.getChildAt(i).findViewById(R.id.fy_intro_items_btn);
			if (btn.getVisibility() == View.VISIBLE) {
				btn.performClick();
			}
		}
		assertEquals(MainActivity.class.getName(), next(intro));
		assertTrue(intro.isFinishing());
	}

	@Test
	public void homeOpensChoicePagesSettingsAndFeedback() {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		((ViewGroup) home.findViewById(R.id.fy_main_view)).getChildAt(2).performClick();
		assertEquals(FyChoiceActivity.class.getName(), next(home));

		home.findViewById(R.id.fy_main_top_online_cesuan).performClick();
		assertEquals(OnlineCesuanActivity.class.getName(), next(home));
		home.findViewById(R.id.fy_main_top_dashi).performClick();
		// Tapping the dialog title starts a view intent whose data is the video string resource.
		ShadowDialog.getLatestDialog().findViewById(R.id.fy_dialog_laoshi_title).performClick();
		assertEquals(home.getString(R.string.fy_main_laoshi_video), shadowOf(home.getApplication()).getNextStartedActivity().getDataString());

		home.findViewById(R.id.fy_main_top_qinsuan).performClick();
		Intent web = shadowOf(home.getApplication()).getNextStartedActivity();
		assertEquals(WebBrowserActivity.class.getName(), web.getComponent().getClassName());
		assertEquals(home.getString(R.string.fy_main_laoshi_link), web.getDataString());

		home.findViewById(R.id.fy_main_top_setting).performClick();
		CheckBox push = (CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.fy_main_dilaog_setting_push);
		// Push starts enabled; unchecking it turns off isPushEnabled, and reopening settings shows
		// the box unchecked.
		assertTrue(push.isChecked());
		push.performClick();
		assertFalse(PayManager.getInstance(home).isPushEnabled());
		home.findViewById(R.id.fy_main_top_setting).performClick();
		Dialog setting = ShadowDialog.getLatestDialog();
		assertFalse(((CheckBox) setting.findViewById(R.id.fy_main_dilaog_setting_push)).isChecked());

		setting.findViewById(R.id.fy_main_setting_feedback).performClick();
		Intent feedback = shadowOf(home).getNextStartedActivity();
		assertEquals(FyFeedBackActivity.class.getName(), feedback.getComponent().getClassName());
		// The feedback intent must carry a non-empty conversation id, which the feedback screen
		// reads.
		assertFalse(feedback.getStringExtra("conversation_id").isEmpty());
	}

	@Test
	@Config(instrumentedPackages = "oms.mmc.fu.core.ui") // the home then reads the host clock, not the JVM's
	public void ratePromptOnEverySecondHomeAfterAPayment() {
		// A recorded payment is what makes the home consider the rate prompt.
		PreferenceStore.setGmPaySucc(RuntimeEnvironment.getApplication(), true);
		// The first home opening after the payment shows no prompt.
		Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
		assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertTrue(prompt.isShowing());
		prompt.findViewById(R.id.tv_notice).performClick();
		Intent market = shadowOf(controller.get()).getNextStartedActivity();
		// The notice opens a market URI for rating.
		assertTrue(market.getDataString().startsWith("market://"));

		controller.pause();
		// While paused, the wall clock is moved 31 seconds ahead of uptime; on resume the home
		// marks the review as done and shows the success dialog.
		SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 31000L);
		controller.resume();
		assertTrue(PreferenceStore.isShiShenPinlun(controller.get()));
		TextView result = (TextView) ShadowDialog.getLatestDialog().findViewById(
				oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R.id.tv_result_content);
		assertEquals(controller.get().getString(R.string.fy_fu_qianming_comment_success_content), result.getText().toString());
	}

	@Test
	public void oneBackOnlyShowsTheHint() {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		// A single back press only shows the exit hint toast and keeps the home open.
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
	}
}
