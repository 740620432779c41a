/*
 * Tests HuantaisuiActivity, opened with the intent that home's 换太岁 button starts via
 * AltarTests.fromHome for a freshly saved 张三. The tests check the day and merit labels and the
 * burner icon taken from gongyang_share. They cover tea, incense and paper as once-a-day
 * offerings: each first offering adds one merit and swaps its image, and each repeat shows a tip
 * toast. They also check that a tea day stored as yesterday counts again, and that the charm and
 * online-calculation buttons start FyLingFuActivity and the browser.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oms.mmc.fortunetelling.hexagramssign.baitaisui.AltarTests.idle;
import static oms.mmc.fortunetelling.hexagramssign.baitaisui.AltarTests.imageRes;
import static oms.mmc.fortunetelling.hexagramssign.baitaisui.AltarTests.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import oms.mmc.fu.core.ui.FyLingFuActivity;
import oms.mmc.pay.PersonInfo;

@RunWith(RobolectricTestRunner.class)
public class HuantaisuiActivityTest {

	private PersonInfo person;
	private ActivityController<HuantaisuiActivity> controller;
	private HuantaisuiActivity activity;

	@Before
	public void setUp() {
		person = AltarTests.savePerson();
	}

	/** The intent home's 换太岁 button starts (the button shows 1 Jan–17 Feb only; its click handler is set all year). */
	private void open() {
		controller = Robolectric.buildActivity(HuantaisuiActivity.class, AltarTests.fromHome(person, R.id.taisui_huantaisui)).setup();
		activity = controller.get();
	}

	/**
	 * Returns today's day of the year, counted from 1. The next-day test stores one less, and on 1
	 * January that gives 0, which still differs from today.
	 */
	private int today() {
		return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
	}

	@Test
	public void openShowsCountsAndBurner() {
		// Stores burner position 2 before opening, so the burner background must be
		// xiangIconResIds[2].
		RuntimeEnvironment.getApplication().getSharedPreferences("gongyang_share", Context.MODE_PRIVATE).edit()
				.putInt("huantaisui_xiang_position", 2).commit();
		open();
		assertEquals("0天", text(activity, R.id.taisui_huantaisui_gongfeng_days));
		assertEquals("0", text(activity, R.id.taisui_huantaisui_gongde));
		assertEquals(AppConfig.xiangIconResIds[2],
				shadowOf(activity.findViewById(R.id.taisui_huantaisui_xianglu_bt).getBackground()).getCreatedFromResId());
	}

	@Test
	public void teaFillsTheCupsOncePerDay() {
		open();
		activity.findViewById(R.id.taisui_huantaisui_cha).performClick();
		// The first tea of the day shows the merit toast, swaps the image to new_taisui_cha2 and
		// raises the merit label from 0 to 1.
		assertEquals(activity.getString(R.string.taisui_gongde_tip), ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.new_taisui_cha2, imageRes(activity, R.id.taisui_huantaisui_cha));
		assertEquals("1", text(activity, R.id.taisui_huantaisui_gongde));
		// Ten seconds of looper time let every cup in cupIds show its first child.
		idle(10);
		for (int id : activity.cupIds) {
			assertEquals(View.VISIBLE, ((ViewGroup) activity.findViewById(id)).getChildAt(0).getVisibility());
		}
		// A second tea on the same day only shows tip2, and merit stays at 1.
		activity.findViewById(R.id.taisui_huantaisui_cha).performClick();
		assertEquals(activity.getString(R.string.taisui_baitaisui_tip2), ShadowToast.getTextOfLatestToast());
		assertEquals("1", text(activity, R.id.taisui_huantaisui_gongde));
	}

	@Test
	public void incenseOpensThePickerAndShowsThePick() {
		open();
		activity.findViewById(R.id.taisui_huantaisui_xianglu).performClick();
		Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(XiangActivity.class.getName(), started.getComponent().getClassName());
		// Tapping the burner stores 3 under TaisuiPosition before the picker opens.
		assertEquals(3, activity.getSharedPreferences("gongyang_share", Context.MODE_PRIVATE).getInt("TaisuiPosition", -1));
		// Stands in for the picker: it writes position 5, then the activity is stopped, receives
		// RESULT_OK and is brought back. The burner background must then follow the new position.
		activity.getSharedPreferences("gongyang_share", Context.MODE_PRIVATE).edit()
				.putInt("huantaisui_xiang_position", 5).commit();
		controller.pause().stop();
		shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
		controller.restart().start().resume();
		assertEquals(AppConfig.xiangIconResIds[5],
				shadowOf(activity.findViewById(R.id.taisui_huantaisui_xianglu_bt).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.new_taisui_dianxiang2, imageRes(activity, R.id.taisui_huantaisui_xianglu));
		// Incense already offered today, so a second tap shows tip1.
		activity.findViewById(R.id.taisui_huantaisui_xianglu).performClick();
		assertEquals(activity.getString(R.string.taisui_baitaisui_tip1), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void burningPaperEndsWithTheBrazierGone() {
		open();
		// Tea, incense and paper are each offered once, so the merit label ends at "3" after the
		// burn.
		activity.findViewById(R.id.taisui_huantaisui_cha).performClick();
		activity.findViewById(R.id.taisui_huantaisui_xianglu).performClick();
		activity.findViewById(R.id.taisui_huantaisui_shaojinyi).performClick();
		Dialog prayer = ShadowDialog.getLatestDialog();
		// The prayer text must contain the person's name.
		assertTrue(((TextView) prayer.findViewById(R.id.fozhou)).getText().toString().contains("张三"));
		prayer.findViewById(R.id.shuWenDismiss).performClick();
		assertEquals(View.GONE, activity.findViewById(R.id.taisui_huantaisui_bottom_buttons).getVisibility());
		idle(1);
		// One second after the prayer closes, the container tap starts the burn; 10 s later the
		// burn frame is empty and the buttons are back.
		activity.findViewById(R.id.frl_container).performClick();
		idle(10);
		assertEquals(0, ((ViewGroup) activity.findViewById(R.id.taisui_huantaisui_frl_burn)).getChildCount());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.taisui_huantaisui_bottom_buttons).getVisibility());
		assertEquals("3", text(activity, R.id.taisui_huantaisui_gongde));
		assertEquals(R.drawable.new_taisui_zhiqian2, imageRes(activity, R.id.taisui_huantaisui_shaojinyi));
		activity.findViewById(R.id.taisui_huantaisui_shaojinyi).performClick();
		assertEquals(activity.getString(R.string.taisui_baitaisui_tip3), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void offeringCountsAgainTheNextDay() {
		// Stores yesterday as the last tea day, so today's tea is treated as a first offering and
		// merit starts again at 1.
		person.setHuantaisuiChaDay(today() - 1);
		person.save(RuntimeEnvironment.getApplication());
		open();
		activity.findViewById(R.id.taisui_huantaisui_cha).performClick();
		assertEquals(activity.getString(R.string.taisui_gongde_tip), ShadowToast.getTextOfLatestToast());
		assertEquals("1", text(activity, R.id.taisui_huantaisui_gongde));
	}

	@Test
	public void charmOpensLingFu() {
		open();
		activity.findViewById(R.id.taisui_huantaisui_fuyun).performClick();
		org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(FyLingFuActivity.class.getName(), next.intent.getComponent().getClassName());
		// The charm screen is started for a result with request code 50.
		assertEquals(50, next.requestCode);
	}

	@Test
	public void onlineCalculationOpensTheBrowser() {
		open();
		activity.findViewById(R.id.taisui_huantaisui_cesuan).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebBrowserActivity.class.getName(), next.getComponent().getClassName());
		// The browser intent's data must be exactly AppConfig.zxcsUrl.
		assertEquals(AppConfig.zxcsUrl, next.getDataString());
	}
}
