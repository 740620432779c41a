/*
 * Robolectric tests of the birth-year altar screen, opened the way the app opens it, via
 * AltarTests.fromXingjun, with the person saved in setUp. Each test clicks altar views (offering,
 * incense, tea, paper money, lamp, charm) and checks images, toasts, dialogs, and the person's
 * stored gongde and lamp days. The AltarTests helpers advance timers and drive payment.
 * Once-per-day rules are checked by clicking twice and seeing gongde stay at 1. The paid-lamp test
 * runs with an OrderServer and billing test mode, and the rating tests rewind the activity's start
 * time to simulate time spent away.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.util.Calendar;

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
public class ShengnianActivityTest {

	/**
	 * person is recreated in setUp; controller and activity are created by open() after any change
	 * to person.
	 */
	private PersonInfo person;
	private ActivityController<Taisui_shengnian_activity> controller;
	private Taisui_shengnian_activity activity;

	@Before
	public void setUp() {
		// Tests that need a different person replace this field and save it before calling open().
		person = AltarTests.savePerson();
	}

	/** Home → 拜太岁 → 星君 altar → title 本命, as the app reaches this altar. */
	private void open() {
		// setup() runs create, start and resume, so views and their first state are ready when
		// open() returns.
		controller = Robolectric.buildActivity(Taisui_shengnian_activity.class, AltarTests.fromXingjun(person, R.id.taisui_xingjun_shengnian)).setup();
		activity = controller.get();
	}

	private View view(int id) {
		return activity.findViewById(id);
	}

	@Test
	public void openShowsTheBirthYearDeity() {
		open();
		// The expected image and intro come from different year keys; both are what the person
		// from AltarTests.savePerson must yield.
		assertEquals(R.drawable.taisui_taisuixiang_1984, imageRes(activity, R.id.taisui_shengnianxiang));
		assertEquals(activity.getString(R.string.taisui_taisuixiang_1983_jieshao), text(activity, R.id.taisui_shengnian_jieshao));
		assertEquals(View.VISIBLE, view(R.id.taisui_shengnian_shanggongpin).getVisibility());
		assertEquals(View.GONE, view(R.id.taisui_shengnian_gongpin).getVisibility());
		assertEquals(View.GONE, view(R.id.taisui_shengnian_bottom_buttons).getVisibility());
		assertEquals("0天", text(activity, R.id.taisui_shengnian_gongfeng_days));
		assertEquals("0", text(activity, R.id.taisui_shengnian_gongde));
		assertEquals("0天", text(activity, R.id.taisui_shengnian_deng_days));
	}

	@Test
	public void yearOutsideTheTableLeavesTheIntroEmpty() {
		// Calendar.getInstance keeps today's time of day, and only the date is set to 1 May 1984.
		// That date still maps to the 1984 image, but the test expects the intro view to be empty.
		Calendar birth = Calendar.getInstance();
		birth.set(1984, Calendar.MAY, 1);
		person = new PersonInfo("李四", 0, birth.getTimeInMillis(), 0, "QiFuMingDeng");
		// Saved before open() so the activity loads this person instead of the one from setUp.
		person.save(RuntimeEnvironment.getApplication());
		open();
		assertEquals(R.drawable.taisui_taisuixiang_1984, imageRes(activity, R.id.taisui_shengnianxiang));
		assertEquals("", text(activity, R.id.taisui_shengnian_jieshao));
	}

	@Test
	public void offeringShowsTheAltar() {
		open();
		view(R.id.taisui_shengnian_shanggongpin).performClick();
		assertEquals(View.VISIBLE, view(R.id.taisui_shengnian_gongpin).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.taisui_shengnian_bottom_buttons).getVisibility());
		assertEquals(View.GONE, view(R.id.taisui_shengnian_shanggongpin).getVisibility());
		assertEquals(activity.getString(R.string.taisui_gongde_tip), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void incensePickShowsOnTheBurnerOncePerDay() {
		open();
		view(R.id.taisui_shengnian_xianglu_iv).performClick();
		// The first incense click adds one gongde at once, before XiangActivity returns a result.
		assertEquals(1, stored(person).getGongde());
		Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(XiangActivity.class.getName(), started.getComponent().getClassName());
		// Before starting the picker, the activity stores position 1 under TaisuiPosition.
		assertEquals(1, activity.getSharedPreferences("gongyang_share", Context.MODE_PRIVATE).getInt("TaisuiPosition", -1));
		// Writes index 7 under the key the altar reads for the chosen incense, so the burner
		// background checked below must be xiangIconResIds[7].
		activity.getSharedPreferences("gongyang_share", Context.MODE_PRIVATE).edit().putInt("shengnian_xiang_position", 7).commit();
		// Pauses and stops, delivers the result, then restarts, matching the lifecycle of
		// returning from another screen, so both the result handling and the resume handling run.
		controller.pause().stop();
		shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
		controller.restart().start().resume();
		assertEquals(AppConfig.xiangIconResIds[7],
				shadowOf(view(R.id.taisui_shengnian_xianglu).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.new_taisui_dianxiang2, imageRes(activity, R.id.taisui_shengnian_xianglu_iv));
		// A second click on the same day shows tip1 and adds no gongde.
		view(R.id.taisui_shengnian_xianglu_iv).performClick();
		assertEquals(activity.getString(R.string.taisui_baitaisui_tip1), ShadowToast.getTextOfLatestToast());
		assertEquals(1, stored(person).getGongde());
	}

	@Test
	public void teaFillsTheCupsAfterThePour() {
		open();
		view(R.id.taisui_shengnian_cha).performClick();
		assertEquals(activity.getString(R.string.taisui_gongde_tip), ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.new_taisui_cha2, imageRes(activity, R.id.taisui_shengnian_cha));
		// Advances timers through the AltarTests helper so the pouring sequence finishes before
		// the cups are checked.
		idle(13);
		for (int id : activity.cupLayouts) {
			// Each cup group's first child must become visible once pouring is done.
			assertEquals(View.VISIBLE, ((ViewGroup) view(id)).getChildAt(0).getVisibility());
		}
		assertTrue(view(R.id.taisui_shengnian_teapot_space).isClickable());
		// The teapot is clickable again, but a second pour the same day adds no gongde.
		view(R.id.taisui_shengnian_cha).performClick();
		assertEquals(1, stored(person).getGongde());
	}

	@Test
	public void burningPaperNamesTheBirthYearDeity() {
		open();
		view(R.id.taisui_shengnian_shaojinyi).performClick();
		Dialog prayer = ShadowDialog.getLatestDialog();
		// The prayer text must contain both the deity's title string and its name string.
		String prayerText = ((TextView) prayer.findViewById(R.id.fozhou)).getText().toString();
		assertTrue(prayerText.contains(activity.getString(R.string.taisui_taisuixiang_1983)));
		assertTrue(prayerText.contains(activity.getString(R.string.taisui_taisuixiang_1983_mingzi)));
		assertEquals(View.GONE, view(R.id.taisui_shengnian_bottom_buttons).getVisibility());
		// Both closing the prayer and tapping the container are needed to finish burning; only
		// then is the burn layer emptied and the bottom buttons shown again.
		prayer.findViewById(R.id.shuWenDismiss).performClick();
		view(R.id.frl_container).performClick();
		assertEquals(0, ((ViewGroup) view(R.id.taisui_shengnian_frl_burn)).getChildCount());
		assertEquals(View.VISIBLE, view(R.id.taisui_shengnian_bottom_buttons).getVisibility());
		assertEquals(activity.getString(R.string.taisui_shaojinyi_text2), ShadowToast.getTextOfLatestToast());
		// Burning paper counts as a day of worship, so the counter moves from 0 to 1.
		assertEquals("1天", text(activity, R.id.taisui_shengnian_gongfeng_days));
		assertEquals(R.drawable.new_taisui_zhiqian2, imageRes(activity, R.id.taisui_shengnian_shaojinyi));
		view(R.id.taisui_shengnian_shaojinyi).performClick();
		assertEquals(activity.getString(R.string.taisui_baitaisui_tip3), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void firstLampLightsTheFlame() throws Exception {
		open();
		view(R.id.taisui_shengnian_diandeng).performClick();
		// Takes the first-lamp option in the dialog; idle(1) then lets the lamp's timed work run.
		ShadowDialog.getLatestDialog().findViewById(R.id.first_diandeng_bt).performClick();
		idle(1);
		assertEquals(1, stored(person).getRemainingDays(1));
		assertEquals(View.VISIBLE, view(R.id.view_lights_fire).getVisibility());
		// Clicking a lit lamp opens the other lamp dialog, whose day text reads 1/365, and adds no
		// gongde beyond the first.
		view(R.id.taisui_shengnian_diandeng).performClick();
		assertEquals(1, stored(person).getGongde());
		assertEquals("1/365", dialogText(R.id.taisui_mtxiangyou_day_text));
		// Drains the remaining timers before the test ends.
		waitForTimers();
	}

	@Test
	public void usedFirstLampGrantLeadsToThePayDialog() {
		// With the grant already used, the lamp click leads to the pay dialog, showing 0/365.
		useFirstLampGrant(person);
		open();
		view(R.id.taisui_shengnian_diandeng).performClick();
		assertEquals("0/365", dialogText(R.id.taisui_xiangyou_day_text));
		// Without PlayBilling test mode set, paying is expected to leave the lamp days at 0.
		payFor49Days();
		assertEquals(0, stored(person).getRemainingDays(1));
	}

	@Test
	public void paidLampShowsItsDays() throws Exception {
		OrderServer server = new OrderServer();
		// Turns on billing test mode with payKeys[2], the key this test expects the 49-day
		// purchase to use.
		PlayBilling.setForTest(true, TaisuiPayDialog.payKeys[2]);
		try {
			useFirstLampGrant(person);
			open();
			view(R.id.taisui_shengnian_diandeng).performClick();
			payFor49Days();
			// Waits until the server has received a post, so the order has been sent before the
			// stored days are read.
			OrderServer.idleUntil(() -> server.posts.size() > 0);
			assertEquals(49, stored(person).getRemainingDays(1));
			assertEquals(activity.getString(R.string.taisui_diandeng_text10), ShadowToast.getTextOfLatestToast());
			assertEquals(R.drawable.new_taisui_diandeng2, imageRes(activity, R.id.taisui_shengnian_diandeng));
		} finally {
			// Reset in finally, so test billing and the server do not carry into later tests when
			// an assertion fails.
			PlayBilling.setForTest(false, null);
			server.stop();
		}
	}

	@Test
	public void charmDialogClosesAfterTwoSeconds() throws Exception {
		open();
		view(R.id.taisui_shengnian_fuyun).performClick();
		Dialog charm = ShadowDialog.getLatestDialog();
		assertTrue(charm.isShowing());
		// The charm dialog closes on its own timer, which only fires once waitForTimers runs it.
		waitForTimers();
		assertFalse(charm.isShowing());
	}

	@Test
	public void titlesLeadToTheOtherAltars() {
		open();
		view(R.id.taisui_shengnian_xingjun).performClick();
		assertEquals(Taisui_xingjun_activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		view(R.id.taisui_shengnian_zhinian).performClick();
		assertEquals(Taisui_zhinian_activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// The back key is sent straight to onKeyDown, which must finish the activity.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void onlineCalculationOpensTheBrowser() {
		open();
		// A null view is passed, so the handler must not read its argument.
		activity.onClickcesuan(null);
		assertEquals(AppConfig.zxcsUrl, shadowOf(activity).getNextStartedActivity().getDataString());
	}

	/**
	 * Sets three default-preference flags so the rating prompt can appear, burns paper to trigger
	 * it, and taps the positive option. It then moves startTime back by the given number of
	 * seconds before restarting, and returns the dialog shown on restart.
	 */
	private Dialog reviewAfterAbsence(int seconds) {
		open();
		PreferenceManager.getDefaultSharedPreferences(activity).edit()
				.putBoolean("qidong", true).putBoolean("pinglun", true).putBoolean("pinglun1", true).commit();
		view(R.id.taisui_shengnian_shaojinyi).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.shuWenDismiss).performClick();
		view(R.id.frl_container).performClick();
		idle(2);
		ShadowDialog.getLatestDialog().findViewById(R.id.pinglun_haoping).performClick();
		controller.pause().stop();
		// For example, 25 moves startTime 25000 ms earlier, as if the user had been away that
		// long.
		activity.startTime -= seconds * 1000L;
		controller.restart();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void reviewLongAwayThanks() {
		// After 25 seconds away, the thank-you dialog with pinglun1_go is expected.
		assertNotNull(reviewAfterAbsence(25).findViewById(R.id.pinglun1_go));
	}

	@Test
	public void reviewShortAwayAsksToContinue() {
		// After only 5 seconds away, the prompt to continue is expected, so the cutoff lies
		// between 5 and 25 seconds.
		assertNotNull(reviewAfterAbsence(5).findViewById(R.id.pinglun2_jixu));
	}
}
