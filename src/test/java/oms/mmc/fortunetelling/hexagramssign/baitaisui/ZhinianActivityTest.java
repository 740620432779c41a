/*
 * Runs the same altar checks as the xingjun tests against Taisui_zhinian_activity, opened from the
 * intent the xingjun altar's zhinian title produces. This altar stores TaisuiPosition 2 and uses
 * lamp index 2 in the person's remaining days. Its tea fills the cups one after another, its charm
 * starts FyLingFuActivity for result 50, and a paid lamp keeps the xingjun lamp's last time
 * unchanged. reviewAfterAbsence shifts the activity's startTime back to imitate time spent outside
 * the app, then checks which follow-up review dialog a restart shows.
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
import oms.mmc.fu.core.ui.FyLingFuActivity;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.pay.OrderServer;
import oms.mmc.pay.PersonInfo;
import oms.mmc.pay.TaisuiPayDialog;
import com.android.vending.billing.PlayBilling;

@RunWith(RobolectricTestRunner.class)
public class ZhinianActivityTest {

	private PersonInfo person;
	/**
	 * Kept so tests can stop and restart the same instance, both around the incense result and to
	 * imitate leaving and coming back for the review.
	 */
	private ActivityController<Taisui_zhinian_activity> controller;
	private Taisui_zhinian_activity activity;

	@Before
	public void setUp() {
		person = AltarTests.savePerson();
	}

	/** Home → 拜太岁 → 星君 altar → title 值年, as the app reaches this altar. */
	private void open() {
		controller = Robolectric.buildActivity(Taisui_zhinian_activity.class, AltarTests.fromXingjun(person, R.id.taisui_xingjun_zhinian)).setup();
		activity = controller.get();
	}

	private View view(int id) {
		return activity.findViewById(id);
	}

	@Test
	public void openShowsTheOfferingButtonOnly() {
		RuntimeEnvironment.getApplication().getSharedPreferences("gongyang_share", Context.MODE_PRIVATE).edit()
				.putInt("zhinian_xiang_position", 9).commit();
		open();
		assertEquals(View.VISIBLE, view(R.id.taisui_zhinian_shanggongpin).getVisibility());
		assertEquals(View.GONE, view(R.id.taisui_zhinian_gongpin).getVisibility());
		assertEquals(View.GONE, view(R.id.taisui_zhinian_bottom_buttons).getVisibility());
		assertEquals("0天", text(activity, R.id.taisui_zhinian_gongfeng_days));
		assertEquals("0", text(activity, R.id.taisui_zhinian_gongde));
		assertEquals("0天", text(activity, R.id.taisui_zhinian_deng_days));
		assertEquals(AppConfig.xiangIconResIds[9],
				shadowOf(view(R.id.taisui_zhinian_xianglu).getBackground()).getCreatedFromResId());
	}

	@Test
	public void offeringShowsTheAltar() {
		open();
		view(R.id.taisui_zhinian_shanggongpin).performClick();
		assertEquals(View.VISIBLE, view(R.id.taisui_zhinian_gongpin).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.taisui_zhinian_bottom_buttons).getVisibility());
		assertEquals(View.GONE, view(R.id.taisui_zhinian_shanggongpin).getVisibility());
		assertEquals(activity.getString(R.string.taisui_gongde_tip), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void incensePickShowsOnTheBurnerOncePerDay() {
		open();
		view(R.id.taisui_zhinian_xianglu_iv).performClick();
		assertEquals(1, stored(person).getGongde());
		Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(XiangActivity.class.getName(), started.getComponent().getClassName());
		// 2 is this altar's number; XiangActivity maps it to zhinian_xiang_position, the key the
		// test writes next in its place.
		assertEquals(2, activity.getSharedPreferences("gongyang_share", Context.MODE_PRIVATE).getInt("TaisuiPosition", -1));
		activity.getSharedPreferences("gongyang_share", Context.MODE_PRIVATE).edit().putInt("zhinian_xiang_position", 11).commit();
		controller.pause().stop();
		// The result arrives while the activity is stopped, and restart then resume must reread
		// zhinian_xiang_position, giving background index 11.
		shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
		controller.restart().resume();
		assertEquals(AppConfig.xiangIconResIds[11],
				shadowOf(view(R.id.taisui_zhinian_xianglu).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.new_taisui_dianxiang2, imageRes(activity, R.id.taisui_zhinian_xianglu_iv));
		view(R.id.taisui_zhinian_xianglu_iv).performClick();
		assertEquals(activity.getString(R.string.taisui_baitaisui_tip1), ShadowToast.getTextOfLatestToast());
		assertEquals(1, stored(person).getGongde());
	}

	@Test
	public void teaFillsTheCupsInOrder() {
		open();
		view(R.id.taisui_zhinian_cha).performClick();
		assertEquals(activity.getString(R.string.taisui_gongde_tip), ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.new_taisui_cha2, imageRes(activity, R.id.taisui_zhinian_cha));
		// After idle(4) only cup1 is filled and cup2 is still invisible. After idle(6) more, every
		// cup in cupIds is visible, so the cups fill in turn as time advances.
		idle(4);
		assertEquals(View.VISIBLE, ((ViewGroup) view(R.id.taisui_zhinian_cup1)).getChildAt(0).getVisibility());
		assertEquals(View.INVISIBLE, ((ViewGroup) view(R.id.taisui_zhinian_cup2)).getChildAt(0).getVisibility());
		idle(6);
		// cupIds comes from the activity itself, so the check follows whatever cups it lists.
		for (int id : activity.cupIds) {
			assertEquals(View.VISIBLE, ((ViewGroup) view(id)).getChildAt(0).getVisibility());
		}
		// A repeat pour adds nothing: gongde stays 1.
		view(R.id.taisui_zhinian_cha).performClick();
		assertEquals(1, stored(person).getGongde());
	}

	@Test
	public void burningPaperEndsWithTheFire() {
		open();
		view(R.id.taisui_zhinian_shaojinyi).performClick();
		Dialog prayer = ShadowDialog.getLatestDialog();
		String prayerText = ((TextView) prayer.findViewById(R.id.fozhou)).getText().toString();
		assertTrue(prayerText.contains(activity.getString(R.string.taisui_2016_taisui_name)));
		assertEquals(View.GONE, view(R.id.taisui_zhinian_bottom_buttons).getVisibility());
		// Here the prayer is dismissed before frl_container is tapped, the reverse of the xingjun
		// test; idle(10) lets the burn finish before its container is checked empty.
		prayer.findViewById(R.id.shuWenDismiss).performClick();
		idle(1);
		view(R.id.frl_container).performClick();
		idle(10);
		assertEquals(0, ((ViewGroup) view(R.id.taisui_zhinian_frl_burn)).getChildCount());
		assertEquals(View.VISIBLE, view(R.id.taisui_zhinian_bottom_buttons).getVisibility());
		assertEquals(activity.getString(R.string.taisui_shaojinyi_text2), ShadowToast.getTextOfLatestToast());
		// The finished burn moves the days counter to 1天 and swaps the paper icon; a repeat click
		// only toasts tip3.
		assertEquals("1天", text(activity, R.id.taisui_zhinian_gongfeng_days));
		assertEquals(R.drawable.new_taisui_zhiqian2, imageRes(activity, R.id.taisui_zhinian_shaojinyi));
		view(R.id.taisui_zhinian_shaojinyi).performClick();
		assertEquals(activity.getString(R.string.taisui_baitaisui_tip3), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void firstLampGivesAFreeDayThenTendsIt() throws Exception {
		open();
		view(R.id.taisui_zhinian_diandeng).performClick();
		Dialog intro = ShadowDialog.getLatestDialog();
		// Pressing first_diandeng_bt closes the intro, and the free day lands at index 2, this
		// altar's entry in the remaining days.
		intro.findViewById(R.id.first_diandeng_bt).performClick();
		assertFalse(intro.isShowing());
		assertEquals(1, stored(person).getRemainingDays(2));
		view(R.id.taisui_zhinian_diandeng).performClick();
		assertEquals(1, stored(person).getGongde());
		assertEquals("1/365", dialogText(R.id.taisui_mtxiangyou_day_text));
		// Pending timers run before the third click, so the tip6 toast is checked after the
		// tending dialog's timed work.
		waitForTimers();
		view(R.id.taisui_zhinian_diandeng).performClick();
		assertEquals(activity.getString(R.string.taisui_baitaisui_tip6), ShadowToast.getTextOfLatestToast());
		assertEquals(1, stored(person).getGongde());
	}

	@Test
	public void lampWithoutDaysAsksForPaymentAndUnpaidChangesNothing() {
		// With the free day spent, the click opens payment at 0/365, and an unpaid purchase leaves
		// index 2 at 0.
		useFirstLampGrant(person);
		open();
		view(R.id.taisui_zhinian_diandeng).performClick();
		assertEquals("0/365", dialogText(R.id.taisui_xiangyou_day_text));
		payFor49Days();
		assertEquals(0, stored(person).getRemainingDays(2));
	}

	@Test
	public void paidLampShowsItsDays() throws Exception {
		// A local OrderServer and billing test mode with payKeys[2], used with payFor49Days, make
		// the purchase succeed. finally switches test mode off and stops the server for later
		// tests.
		OrderServer server = new OrderServer();
		PlayBilling.setForTest(true, TaisuiPayDialog.payKeys[2]);
		try {
			useFirstLampGrant(person);
			// 10 × 86,400,000 ms = 864,000,000 ms. The same value goes into the qifu update time
			// and both lamp times, and the person is saved before open() so the activity loads it.
			long added = System.currentTimeMillis() - 10 * 86400000L; // added 10 days ago, as AddPersonActivity sets it
			person.setQifuUpdateTime(added);
			person.setZhiNianDengDayLastTime(added);
			person.setXingJunDengLastTime(added);
			person.setXingjunDays(30); // a lamp that still has days keeps its start
			person.save(RuntimeEnvironment.getApplication());
			open();
			view(R.id.taisui_zhinian_diandeng).performClick();
			payFor49Days();
			// Proceeds once the order has reached the local server.
			OrderServer.idleUntil(() -> server.posts.size() > 0);
			assertEquals(49, stored(person).getRemainingDays(2));
			// After paying, index 2 holds 49 days while the deng days text still reads 0天, and the
			// xingjun lamp time equals added exactly.
			assertEquals("0天", text(activity, R.id.taisui_zhinian_deng_days));
			assertEquals(added, stored(person).getXingJunDengLastTime().longValue());
			assertEquals(activity.getString(R.string.taisui_diandeng_text10), ShadowToast.getTextOfLatestToast());
			assertEquals(R.drawable.new_taisui_diandeng2, imageRes(activity, R.id.taisui_zhinian_diandeng));
		} finally {
			PlayBilling.setForTest(false, null);
			server.stop();
		}
	}

	@Test
	public void charmOpensLingFuAfterTwoSeconds() throws Exception {
		open();
		view(R.id.taisui_zhinian_fuyun).performClick();
		Dialog charm = ShadowDialog.getLatestDialog();
		assertTrue(charm.isShowing());
		// Once the timers run, the charm dialog closes and FyLingFuActivity is started for a
		// result with request code 50.
		waitForTimers();
		assertFalse(charm.isShowing());
		org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(FyLingFuActivity.class.getName(), next.intent.getComponent().getClassName());
		assertEquals(50, next.requestCode);
	}

	@Test
	public void titlesAndBack() {
		open();
		view(R.id.taisui_zhinian_shengnian).performClick();
		assertEquals(Taisui_shengnian_activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		view(R.id.taisui_zhinian_xingjun).performClick();
		assertEquals(Taisui_xingjun_activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bagOpensTheShop() {
		open();
		// Called directly with a null view, so the handler must not use its View argument.
		activity.onClicktaisuibao(null);
		assertEquals(AppConfig.goodsInfoUrl, shadowOf(activity).getNextStartedActivity().getDataString());
	}

	/**
	 * Arms qidong, pinglun and pinglun1, then pours tea so the review dialog appears within
	 * idle(15), and presses its good-review button. It then stops the activity, moves startTime
	 * back and restarts, so the restart shows a follow-up dialog.
	 */
	private Dialog reviewAfterAbsence(int seconds) {
		open();
		PreferenceManager.getDefaultSharedPreferences(activity).edit()
				.putBoolean("qidong", true).putBoolean("pinglun", true).putBoolean("pinglun1", true).commit();
		view(R.id.taisui_zhinian_cha).performClick();
		idle(15);
		ShadowDialog.getLatestDialog().findViewById(R.id.pinglun_haoping).performClick();
		controller.pause().stop();
		// Moving startTime back imitates time away without waiting. 25 subtracts 25,000 ms and
		// gets the pinglun1_go dialog, while 5 subtracts 5,000 ms and gets pinglun2_jixu, so the
		// cut-off lies between 5 and 25 seconds.
		activity.startTime -= seconds * 1000L;
		controller.restart();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void reviewLongAwayThanks() {
		assertNotNull(reviewAfterAbsence(25).findViewById(R.id.pinglun1_go));
	}

	@Test
	public void reviewShortAwayAsksToContinue() {
		assertNotNull(reviewAfterAbsence(5).findViewById(R.id.pinglun2_jixu));
	}
}
