/*
 * Exercises the Taisui_xingjun_activity altar under Robolectric, opened from the intent the home
 * screen's start button produces. setUp saves a fresh person through AltarTests. Each test calls
 * open(), which keeps the ActivityController so the same instance can be stopped and restarted
 * around a result. The tests follow the altar's steps: the offering button reveals the altar, and
 * incense, tea, paper and lamp each raise the stored person's gongde to 1 on first use and only
 * toast on a repeat. They also cover the lamp's free day and payment path, timed dialogs,
 * navigation to the other altars and the shop, and the review prompt kept in default preferences.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static oms.mmc.fortunetelling.hexagramssign.baitaisui.AltarTests.idle;
import static oms.mmc.fortunetelling.hexagramssign.baitaisui.AltarTests.imageRes;
import static oms.mmc.fortunetelling.hexagramssign.baitaisui.AltarTests.stored;
import static oms.mmc.fortunetelling.hexagramssign.baitaisui.AltarTests.text;
import static oms.mmc.fortunetelling.hexagramssign.baitaisui.AltarTests.waitForTimers;
import static oms.mmc.fortunetelling.hexagramssign.baitaisui.AltarTests.useFirstLampGrant;
import static oms.mmc.fortunetelling.hexagramssign.baitaisui.AltarTests.payFor49Days;
import static oms.mmc.fortunetelling.hexagramssign.baitaisui.AltarTests.dialogText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import oms.mmc.config.AppConfig;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.pay.OrderServer;
import oms.mmc.pay.PersonInfo;
import oms.mmc.pay.TaisuiPayDialog;
import com.android.vending.billing.PlayBilling;

@RunWith(RobolectricTestRunner.class)
public class XingjunActivityTest {

	/**
	 * Tests read what the activity saved through stored(person), not through this object.
	 */
	private PersonInfo person;
	/**
	 * Kept so a test can replay pause, stop, restart and resume on the instance that launched
	 * XiangActivity.
	 */
	private ActivityController<Taisui_xingjun_activity> controller;
	private Taisui_xingjun_activity activity;

	@Before
	public void setUp() {
		person = AltarTests.savePerson();
	}

	/** Home (the 拜太岁 tab's screen) with 张三 as default person: its 拜太岁 button starts the altar. */
	private void open() {
		controller = Robolectric.buildActivity(Taisui_xingjun_activity.class, AltarTests.fromHome(person, R.id.taisui_start_baitaisui_ib)).setup();
		activity = controller.get();
	}

	private View view(int id) {
		return activity.findViewById(id);
	}

	@Test
	public void openShowsTheOfferingButtonOnly() {
		// Written before open() so the burner's background is chosen from it at start: position 4
		// selects AppConfig.xiangIconResIds[4].
		RuntimeEnvironment.getApplication().getSharedPreferences("gongyang_share", Context.MODE_PRIVATE).edit()
				.putInt("xingjun_xiang_position", 4).commit();
		open();
		assertEquals(View.VISIBLE, view(R.id.taisui_xingjun_shanggongpin).getVisibility());
		assertEquals(View.GONE, view(R.id.taisui_xingjun_gongpin).getVisibility());
		assertEquals(View.GONE, view(R.id.taisui_xingjun_bottom_buttons).getVisibility());
		assertEquals("0天", text(activity, R.id.taisui_xingjun_gongfeng_days));
		assertEquals("0", text(activity, R.id.taisui_xingjun_gongde));
		assertEquals("0天", text(activity, R.id.taisui_xingjun_deng_days));
		assertEquals(AppConfig.xiangIconResIds[4],
				shadowOf(view(R.id.taisui_xingjun_xianglu).getBackground()).getCreatedFromResId());
	}

	@Test
	public void offeringShowsTheAltar() {
		open();
		view(R.id.taisui_xingjun_shanggongpin).performClick();
		assertEquals(View.VISIBLE, view(R.id.taisui_xingjun_gongpin).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.taisui_xingjun_bottom_buttons).getVisibility());
		assertEquals(View.GONE, view(R.id.taisui_xingjun_shanggongpin).getVisibility());
		assertEquals(View.VISIBLE, ((ViewGroup) view(R.id.taisui_xingjun_cup2)).getChildAt(0).getVisibility());
		assertEquals(activity.getString(R.string.taisui_gongde_tip), ShadowToast.getTextOfLatestToast());
		// The second tip only replaces the first once time is advanced with idle(3), so the tips
		// do not arrive together.
		idle(3);
		assertEquals(activity.getString(R.string.taisui_baitaisui_tip2), ShadowToast.getTextOfLatestToast());
		// A second activity built after the offering shows the altar straight away, so the
		// offering is saved, not just held in views.
		open();
		assertEquals(View.VISIBLE, view(R.id.taisui_xingjun_gongpin).getVisibility());
	}

	@Test
	public void incensePickShowsOnTheBurnerOncePerDay() {
		open();
		// The click counts gongde and starts XiangActivity for a result with TaisuiPosition 0,
		// this altar's number in the shared preferences.
		view(R.id.taisui_xingjun_xianglu_iv).performClick();
		assertEquals(1, stored(person).getGongde());
		Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(XiangActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(0, activity.getSharedPreferences("gongyang_share", Context.MODE_PRIVATE).getInt("TaisuiPosition", -1));
		// The test writes the pick itself in place of XiangActivity. Stopping before receiveResult
		// and restarting afterwards mirrors a real return, so the new burner background at index 2
		// must be read from preferences on the way back.
		activity.getSharedPreferences("gongyang_share", Context.MODE_PRIVATE).edit().putInt("xingjun_xiang_position", 2).commit();
		controller.pause().stop();
		shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
		controller.restart().start().resume();
		assertEquals(AppConfig.xiangIconResIds[2],
				shadowOf(view(R.id.taisui_xingjun_xianglu).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.new_taisui_dianxiang2, imageRes(activity, R.id.taisui_xingjun_xianglu_iv));
		// The icon is now the dianxiang2 image, and a repeat click only toasts tip1 while gongde
		// stays 1.
		view(R.id.taisui_xingjun_xianglu_iv).performClick();
		assertEquals(activity.getString(R.string.taisui_baitaisui_tip1), ShadowToast.getTextOfLatestToast());
		assertEquals(1, stored(person).getGongde());
	}

	@Test
	public void teaShowsTheTeapotDuringThePour() {
		open();
		view(R.id.taisui_xingjun_cha).performClick();
		assertEquals(activity.getString(R.string.taisui_gongde_tip), ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.new_taisui_cha2, imageRes(activity, R.id.taisui_xingjun_cha));
		idle(1);
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// The teapot is a view added on top of the layout, as the last child of
		// android.R.id.content; it holds one child during the pour and none after idle(10).
		ViewGroup overlay = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
		assertEquals(1, overlay.getChildCount());
		idle(10);
		assertEquals(0, overlay.getChildCount());
		view(R.id.taisui_xingjun_cha).performClick();
		assertEquals(1, stored(person).getGongde());
	}

	@Test
	public void burningPaperCountsADay() {
		open();
		view(R.id.taisui_xingjun_shaojinyi).performClick();
		Dialog prayer = ShadowDialog.getLatestDialog();
		String prayerText = ((TextView) prayer.findViewById(R.id.fozhou)).getText().toString();
		assertTrue(prayerText.contains(activity.getString(R.string.taisui_2016_taisui_name)));
		// The bottom buttons stay hidden while the prayer dialog is up and come back once the burn
		// view is cleared.
		assertEquals(View.GONE, view(R.id.taisui_xingjun_bottom_buttons).getVisibility());
		// Tapping frl_container before dismissing the prayer dialog must reach the same end state
		// as the reverse order used on the zhinian altar.
		view(R.id.frl_container).performClick();
		idle(1);
		prayer.findViewById(R.id.shuWenDismiss).performClick();
		assertEquals(0, ((ViewGroup) view(R.id.taisui_xingjun_frl_burn)).getChildCount());
		assertEquals(View.VISIBLE, view(R.id.taisui_xingjun_bottom_buttons).getVisibility());
		assertEquals(activity.getString(R.string.taisui_shaojinyi_text2), ShadowToast.getTextOfLatestToast());
		// Completing the burn moves the days counter from 0天 to 1天.
		assertEquals("1天", text(activity, R.id.taisui_xingjun_gongfeng_days));
		assertEquals(R.drawable.new_taisui_zhiqian2, imageRes(activity, R.id.taisui_xingjun_shaojinyi));
		view(R.id.taisui_xingjun_shaojinyi).performClick();
		assertEquals(activity.getString(R.string.taisui_baitaisui_tip3), ShadowToast.getTextOfLatestToast());
		assertEquals(1, stored(person).getGongde());
	}

	@Test
	public void firstLampGivesAFreeDayThenTendsIt() throws Exception {
		open();
		view(R.id.taisui_xingjun_diandeng).performClick();
		// The intro dialog is showing, and one free day is already stored at lamp index 0 without
		// its button being pressed.
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.first_diandeng_bt));
		assertEquals(1, stored(person).getRemainingDays(0));
		assertEquals(R.drawable.new_taisui_diandeng2, imageRes(activity, R.id.taisui_xingjun_diandeng));
		// With a day available, the second click tends the lamp: gongde becomes 1 and the tending
		// dialog shows 1/365. A third click only toasts tip6.
		view(R.id.taisui_xingjun_diandeng).performClick();
		assertEquals(1, stored(person).getGongde());
		assertEquals("1/365", dialogText(R.id.taisui_mtxiangyou_day_text));
		view(R.id.taisui_xingjun_diandeng).performClick();
		assertEquals(activity.getString(R.string.taisui_baitaisui_tip6), ShadowToast.getTextOfLatestToast());
		assertEquals(1, stored(person).getGongde());
		waitForTimers();
	}

	@Test
	public void lampWithoutDaysAsksForPaymentAndUnpaidChangesNothing() {
		// Spending the free day first makes the click open the payment dialog at 0/365; without
		// billing test mode, the 49-day purchase leaves index 0 at 0.
		useFirstLampGrant(person);
		open();
		view(R.id.taisui_xingjun_diandeng).performClick();
		assertEquals("0/365", dialogText(R.id.taisui_xiangyou_day_text));
		payFor49Days();
		assertEquals(0, stored(person).getRemainingDays(0));
	}

	@Test
	public void paidLampShowsItsDays() throws Exception {
		// A local OrderServer and billing test mode with payKeys[2], used with payFor49Days, let
		// the purchase succeed. The finally block turns test mode off and stops the server so no
		// later test inherits them.
		OrderServer server = new OrderServer();
		PlayBilling.setForTest(true, TaisuiPayDialog.payKeys[2]);
		try {
			useFirstLampGrant(person);
			open();
			view(R.id.taisui_xingjun_diandeng).performClick();
			payFor49Days();
			// Waits until the order has been posted to the server before checking the 49 days at
			// index 0, the text10 toast and the lamp icon.
			OrderServer.idleUntil(() -> server.posts.size() > 0);
			assertEquals(49, stored(person).getRemainingDays(0));
			assertEquals(activity.getString(R.string.taisui_diandeng_text10), ShadowToast.getTextOfLatestToast());
			assertEquals(R.drawable.new_taisui_diandeng2, imageRes(activity, R.id.taisui_xingjun_diandeng));
		} finally {
			PlayBilling.setForTest(false, null);
			server.stop();
		}
	}

	@Test
	public void charmDialogClosesAfterTwoSeconds() throws Exception {
		open();
		view(R.id.taisui_xingjun_fuyun).performClick();
		Dialog charm = ShadowDialog.getLatestDialog();
		assertTrue(charm.isShowing());
		// The charm dialog is closed by a timer, so it only stops showing once pending timers have
		// run.
		waitForTimers();
		assertFalse(charm.isShowing());
	}

	@Test
	public void titleOpensTheBirthYearAltarAndBackCloses() {
		open();
		view(R.id.taisui_xingjun_shengnian).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Taisui_shengnian_activity.class.getName(), next.getComponent().getClassName());
		// The next altar receives the person as the serializable PersonMap extra.
		assertNotNull(next.getSerializableExtra("PersonMap"));
		view(R.id.taisui_xingjun_zhinian).performClick();
		assertEquals(Taisui_zhinian_activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		View touch = view(R.id.taisui_xingjun_touch);
		// A leftward swipe from x 300 to x 100 over 100 ms on the touch view also starts
		// Taisui_shengnian_activity.
		touch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0));
		touch.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 200, 100, 0));
		touch.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, 100, 0));
		assertEquals(Taisui_shengnian_activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Back is sent through onKeyDown and finishes the activity.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bagOpensTheShop() {
		open();
		view(R.id.taisui_xingjun_bao).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(AppConfig.goodsInfoUrl, next.getDataString());
	}

	@Test
	public void reviewAfterOfferingWithoutMarketSaysSo() {
		open();
		// Setting qidong and pinglun1 arms the review dialog that appears after the offering and
		// idle(6).
		PreferenceManager.getDefaultSharedPreferences(activity).edit()
				.putBoolean("qidong", true).putBoolean("pinglun1", true).commit();
		view(R.id.taisui_xingjun_shanggongpin).performClick();
		idle(6);
		Dialog review = ShadowDialog.getLatestDialog();
		review.findViewById(R.id.pinglun_haoping).performClick();
		// In this test environment the good-review button's jump cannot go anywhere, so it toasts
		// 不支持跳转!. A follow-up dialog's pinglun1_go then starts Taisui_zhinianriying_activity.
		assertEquals("不支持跳转!", ShadowToast.getTextOfLatestToast());
		ShadowDialog.getLatestDialog().findViewById(R.id.pinglun1_go).performClick();
		assertEquals(Taisui_zhinianriying_activity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void closingTheReviewStopsAsking() {
		open();
		PreferenceManager.getDefaultSharedPreferences(activity).edit()
				.putBoolean("qidong", true).putBoolean("pinglun1", true).commit();
		view(R.id.taisui_xingjun_shanggongpin).performClick();
		idle(6);
		// Closing writes both flags false; reading them with a default of true proves they were
		// written, not just absent.
		ShadowDialog.getLatestDialog().findViewById(R.id.pinglun_close).performClick();
		assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("qidong", true));
		assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("pinglun1", true));
	}
}
