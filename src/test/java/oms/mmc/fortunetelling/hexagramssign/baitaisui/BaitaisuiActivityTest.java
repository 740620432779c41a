/*
 * Tests Taisui_baitaisuiActivity, the three-page worship screen with birth-year, star and zhinian
 * tabs. Each test first saves 张三 through AltarTests, then opens the screen with the stored record
 * as the "PersonMap" extra. The tests check tab highlighting and the once-per-day offerings of
 * incense, tea and paper, whose repeats show tip dialogs. They also cover the lamp's pay dialog,
 * both without and with PlayBilling test mode plus a local OrderServer, the lamp flame's
 * dependence on stored days, and the navigation started by the charm button and by a left fling.
 * Offerings are checked both on screen and in the person re-read from PersonStore.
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
import static oms.mmc.fortunetelling.hexagramssign.baitaisui.AltarTests.payFor49Days;
import static oms.mmc.fortunetelling.hexagramssign.baitaisui.AltarTests.dialogText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import oms.mmc.fu.core.ui.FyChoiceActivity;
import android.view.MotionEvent;
import android.widget.Button;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.pay.OrderServer;
import oms.mmc.pay.PersonInfo;
import oms.mmc.pay.TaisuiPayDialog;
import com.android.vending.billing.PlayBilling;
import oms.mmc.user.PersonStore;

@RunWith(RobolectricTestRunner.class)
public class BaitaisuiActivityTest {

	private PersonInfo person;
	private ActivityController<Taisui_baitaisuiActivity> controller;
	private Taisui_baitaisuiActivity activity;

	@Before
	public void setUp() {
		// Saves a fresh 张三 with the first-lamp grant still unused, and sets the app clock to the
		// wall clock.
		person = AltarTests.savePerson();
	}

	private void open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Taisui_baitaisuiActivity.class);
		// Passes the record read back from PersonStore rather than the PersonInfo object, so the
		// screen starts from what was actually saved.
		intent.putExtra("PersonMap", PersonStore.getPerson(RuntimeEnvironment.getApplication(), person.getId()));
		controller = Robolectric.buildActivity(Taisui_baitaisuiActivity.class, intent).setup();
		activity = controller.get();
	}

	private View view(int id) {
		return activity.findViewById(id);
	}

	private Dialog lastDialog() {
		return ShadowDialog.getLatestDialog();
	}

	/**
	 * Reads the message of the latest dialog; the repeat-offering tips are shown this way on this
	 * screen.
	 */
	private String tipText() {
		return ((TextView) lastDialog().findViewById(R.id.taisui_tip_tv)).getText().toString();
	}

	@Test
	public void opensOnTheBirthYearPage() {
		open();
		// The screen opens on page 1, the birth-year page: its tab text is gold while the star and
		// zhinian tabs stay orange.
		assertEquals(1, activity.currentPage);
		assertEquals(View.GONE, activity.getTopBar().getVisibility());
		int gold = activity.getResources().getColor(R.color.lightgoldenrodyellow);
		int orange = activity.getResources().getColor(R.color.orange);
		assertEquals(gold, ((Button) view(R.id.taisui_shengnian)).getCurrentTextColor());
		assertEquals(orange, ((Button) view(R.id.taisui_xingjun)).getCurrentTextColor());
		assertEquals(orange, ((Button) view(R.id.taisui_zhinian)).getCurrentTextColor());
		// The lamp-day label shows "0天" for a person who has no paid lamp days.
		assertEquals("0天", text(activity, R.id.taisui_deng_days));
	}

	@Test
	public void tabSwitchesThePage() {
		open();
		view(R.id.taisui_xingjun).performClick();
		// The star tab selects page 0 and turns its own text gold.
		assertEquals(0, activity.currentPage);
		assertEquals(activity.getResources().getColor(R.color.lightgoldenrodyellow),
				((Button) view(R.id.taisui_xingjun)).getCurrentTextColor());
	}

	@Test
	public void incenseOnAPageOncePerDay() {
		open();
		view(R.id.taisui_zhinian).performClick();
		view(R.id.taisui_xianglu).performClick();
		// With the zhinian tab chosen, tapping the burner stores 2 under TaisuiPosition in
		// gongyang_share and starts XiangActivity for a result.
		assertEquals(2, activity.getSharedPreferences("gongyang_share", Context.MODE_PRIVATE).getInt("TaisuiPosition", -1));
		assertEquals(XiangActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
		// A second tap on the burner on the same day shows tip1 instead of opening the picker;
		// pressing the tip's button closes the dialog.
		view(R.id.taisui_xianglu).performClick();
		assertEquals(activity.getString(R.string.taisui_baitaisui_tip1), tipText());
		lastDialog().findViewById(R.id.taisui_tip_bt).performClick();
		assertFalse(lastDialog().isShowing());
	}

	@Test
	public void teaPoursOnlyOnTheBirthYearPage() {
		open();
		view(R.id.taisui_cha).performClick();
		// Advances the main looper 10 seconds, so all three cups' delayed steps have run before
		// the first child of each cup is checked.
		idle(10);
		for (int id : new int[] { R.id.taisui_cup1, R.id.taisui_cup2, R.id.taisui_cup3 }) {
			assertEquals(View.VISIBLE, ((ViewGroup) view(id)).getChildAt(0).getVisibility());
		}
		// One tea offering adds 1 to the stored merit count and swaps the tea image to
		// new_taisui_cha2.
		assertEquals(1, stored(person).getGongde());
		assertEquals(R.drawable.new_taisui_cha2, imageRes(activity, R.id.taisui_cha));
		// After switching to the star page, a second tea tap on the same day gets tip2 instead of
		// pouring again.
		view(R.id.taisui_xingjun).performClick();
		view(R.id.taisui_cha).performClick();
		assertEquals(activity.getString(R.string.taisui_baitaisui_tip2), tipText());
	}

	@Test
	public void burningEndsWithTheBrazierGone() {
		open();
		view(R.id.taisui_shaojinyi).performClick();
		Dialog prayer = lastDialog();
		assertTrue(((TextView) prayer.findViewById(R.id.fozhou)).getText().toString()
				.contains(activity.getString(R.string.taisui_2016_taisui_name)));
		// The prayer text must end with today's lunar date, built from Calendar.getInstance
		// through LunarConverter and Lunar.
		assertTrue(((TextView) prayer.findViewById(R.id.fozhou)).getText().toString().endsWith(oms.mmc.numerology.Lunar
				.getLunarDateString(activity, oms.mmc.numerology.LunarConverter.toLunar(java.util.Calendar.getInstance()))));
		prayer.findViewById(R.id.shuWenDismiss).performClick();
		// Dismissing the prayer hides the bottom buttons until the burning has finished.
		assertEquals(View.GONE, view(R.id.taisui_bottom_buttons).getVisibility());
		idle(1);
		// After 1 s the container tap starts the burn; 10 s later the burn frame is empty, the
		// buttons are back and the days-offered count reads "1天".
		view(R.id.frl_container).performClick();
		idle(10);
		assertEquals(0, ((ViewGroup) view(R.id.taisui_frl_burn)).getChildCount());
		assertEquals(View.VISIBLE, view(R.id.taisui_bottom_buttons).getVisibility());
		assertEquals(R.drawable.new_taisui_zhiqian2, imageRes(activity, R.id.taisui_shaojinyi));
		assertEquals("1天", text(activity, R.id.taisui_gongfeng_days));
		view(R.id.taisui_shaojinyi).performClick();
		assertEquals(activity.getString(R.string.taisui_baitaisui_tip3), tipText());
	}

	@Test
	public void lampAlwaysAsksForPaymentAndUnpaidChangesNothing() {
		open();
		view(R.id.taisui_diandeng).performClick();
		// The pay dialog shows "0/365" for a person with no lamp days on this page.
		assertEquals("0/365", dialogText(R.id.taisui_xiangyou_day_text));
		payFor49Days();
		// With billing not in test mode, paying for 49 days leaves remaining days at index 1 at 0
		// and the label at "0天".
		assertEquals(0, stored(person).getRemainingDays(1));
		assertEquals("0天", text(activity, R.id.taisui_deng_days));
	}

	@Test
	public void paidLampShowsItsDaysAndTheTeaStillPours() throws Exception {
		// Starts a local order server; the test later waits until it has received a post.
		OrderServer server = new OrderServer();
		// Puts PlayBilling in test mode with TaisuiPayDialog.payKeys[2]; the finally block turns
		// this off and stops the server, so later tests see normal billing.
		PlayBilling.setForTest(true, TaisuiPayDialog.payKeys[2]);
		try {
			open();
			view(R.id.taisui_diandeng).performClick();
			payFor49Days();
			// Runs until the order has been posted, then 1 more second so the screen can take in
			// the result.
			OrderServer.idleUntil(() -> server.posts.size() > 0);
			idle(1);
			// After payment, remaining days at index 1 are 49, and the label shows "49天".
			assertEquals(49, stored(person).getRemainingDays(1));
			assertEquals("49天", text(activity, R.id.taisui_deng_days));
			view(R.id.taisui_cha).performClick();
			idle(10);
			assertEquals(View.VISIBLE, ((ViewGroup) view(R.id.taisui_cup3)).getChildAt(0).getVisibility());
		} finally {
			PlayBilling.setForTest(false, null);
			server.stop();
		}
	}

	@Test
	public void flameBurnsOnlyWithLampDays() {
		// Gives the birth-year lamp 0 days and the star lamp 3 days. The first lamp's flame must
		// then be hidden and the second's shown.
		person.setShengnianDays(0);
		person.setXingjunDays(3);
		person.save(RuntimeEnvironment.getApplication());
		open();
		// Gives the fragments one second of looper time before their views are read.
		idle(1);
		View shengnianLamp = activity.firstFragment.getView().findViewById(R.id.taisui_shengnian_deng);
		assertEquals(View.GONE, shengnianLamp.findViewById(R.id.view_lights_fire).getVisibility());
		View xingjunLamp = activity.secondFragment.getView().findViewById(R.id.taisui_xingjun_deng);
		assertEquals(View.VISIBLE, xingjunLamp.findViewById(R.id.view_lights_fire).getVisibility());
	}

	@Test
	public void charmOpensTheChoiceInANewTask() {
		open();
		view(R.id.taisui_fuyun).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(FyChoiceActivity.class.getName(), next.getComponent().getClassName());
		// The choice screen must be started with FLAG_ACTIVITY_NEW_TASK set among the intent's
		// flags.
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void leftFlingOpensTheStarAltar() {
		open();
		// A fling from x=300 to x=100 with velocityX -1000 is leftward. It must start the star
		// altar with the person extra and toast "向左手势".
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 10, 0);
		MotionEvent up = MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, 10, 0);
		activity.onFling(down, up, -1000, 0);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Taisui_xingjun_activity.class.getName(), next.getComponent().getClassName());
		assertNotNull(next.getSerializableExtra("PersonMap"));
		assertEquals("向左手势", ShadowToast.getTextOfLatestToast());
	}
}
