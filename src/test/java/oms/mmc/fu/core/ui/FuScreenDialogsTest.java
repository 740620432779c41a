/*
 * Drives FyLingFuActivity, the screen for one fu, under Robolectric. It covers signing, the effect
 * dialog, the recommendation dialog, the rating reward for a free fu and the look of a scrolled-to
 * owned copy. open builds a plain host activity, lets ActivityNavigator start the screen from it,
 * and builds the screen from the intent that was started. own can first save an order so the fu is
 * already owned. All tests share the LingFuManager singleton and saved orders, so own resets the
 * manager after saving. idle moves the main looper forward in place of idleFor.
 */
package oms.mmc.fu.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.nineoldandroids.animation.ValueAnimator;

import oms.mmc.app.WebBrowserActivity;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.ActivityNavigator;
import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.helper.PreferenceStore;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.bean.UserLabel;
import oms.mmc.fu.core.module.manager.LingFuManager;
import oms.mmc.fu.core.module.order.OrderSaver;
import oms.mmc.fu.core.view.FuView;

@RunWith(RobolectricTestRunner.class)
public class FuScreenDialogsTest {
	/**
	 * Ids from the library's dialog layouts: the close control and the left button, which the
	 * signing dialog uses as its confirm.
	 */
	private static final int LIB_CLOSE = oms.mmc.R.id.oms_mmc_dialog_close;
	private static final int LIB_OK = oms.mmc.R.id.g_alertdialog_left_btn;

	@Before
	public void setUp() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		ReflectionHelpers.setStaticField(PreferenceStore.class, "preferences", null); // cached across tests
		ValueAnimator.clearAllAnimations(); // endless pulses of earlier tests' screens stall the slide-in
	}

	/** Runs the main looper for ms, task by task: idleFor spins on a shown glow's endless pulse (a Robolectric looper limit). */
	private static void idle(long ms) {
		// Runs only tasks due by end, one at a time, and stops when none remains (a next time of
		// 0) or the next one lies later. It then advances the clock the rest of the way, with
		// Math.max keeping that step from going negative. For example, with uptime 100 and ms
		// 2000, end is 2100: a task at 1500 runs, and one at 2500 stays queued.
		long end = SystemClock.uptimeMillis() + ms;
		for (long next; (next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis()) > 0 && next <= end; ) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, end - SystemClock.uptimeMillis())));
	}

	/**
	 * Types are 1-based, one more than the catalogue's group index.
	 */
	private static LingFu catalogue(int type, int id) {
		return LingFuDataUtils.getLingFuAt(LingFuManager.getInstance(RuntimeEnvironment.getApplication()).getLingFuList(), type - 1, id);
	}

	/**
	 * Saves a qingfu copy, with kaiguang and jiachi when asked, as order "copy-<type>-<id>". It
	 * then resets the manager so the next screen reads the order.
	 */
	private static void own(int type, int id, boolean jiachi) {
		LingFu copy = catalogue(type, id).clone();
		copy.setQingfu();
		if (jiachi) {
			copy.setKaiguang();
			copy.setJiachi();
		}
		OrderSaver.save(RuntimeEnvironment.getApplication(), copy, "copy-" + type + "-" + id);
		LingFuManager.getInstance(RuntimeEnvironment.getApplication()).reset();
	}

	/**
	 * showResult picks openLingFuActivityFree over openLingFuActivity. The screen is then built
	 * from the intent the host started, and idling 2 s lets its startup tasks run before the test
	 * acts.
	 */
	private static ActivityController<FyLingFuActivity> open(int type, int id, boolean showResult) {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		if (showResult) {
			ActivityNavigator.openLingFuActivityFree(host, type, id);
		} else {
			ActivityNavigator.openLingFuActivity(host, type, id);
		}
		ActivityController<FyLingFuActivity> c = Robolectric.buildActivity(FyLingFuActivity.class, shadowOf(host).getNextStartedActivity()).setup();
		idle(2000);
		return c;
	}

	/**
	 * Fills name and address and presses the library OK button.
	 */
	private static void fill(Dialog signing, String name, String addr) {
		((EditText) signing.findViewById(R.id.fy_fu_qianming_edit_name)).setText(name);
		((EditText) signing.findViewById(R.id.fy_fu_qianming_edit_addr)).setText(addr);
		signing.findViewById(LIB_OK).performClick();
	}

	@Test
	public void signingSavesTheLabelChain() {
		own(1, 2, false);
		FyLingFuActivity screen = open(1, 2, true).get();
		// The top image opens the signing dialog, which the screen keeps in qianMingDialog.
		screen.findViewById(R.id.fy_fu_item_top_image).performClick();
		Dialog signing = screen.qianMingDialog;
		// The time field opens a picker; confirming it must write a time ending in 时.
		signing.findViewById(R.id.fy_fu_qianming_text_time).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.fy_fu_dialog_picker_confirm).performClick();
		assertTrue(((TextView) signing.findViewById(R.id.fy_fu_qianming_text_time)).getText().toString().endsWith("时"));

		// The five-character name is refused with the name notice toast and the dialog stays open;
		// the two-character name below is accepted.
		fill(signing, "张三丰四五", "北京");
		assertEquals(screen.getString(R.string.fy_lingfu_qianming_notice_name), ShadowToast.getTextOfLatestToast());
		assertTrue(signing.isShowing());

		fill(signing, "张三", "北京");
		assertFalse(signing.isShowing());
		// After the first signature the screen offers its signing dialog again, so a second name
		// can join the chain. Confirming the alert then completes signing.
		fill(screen.qianMingDialog, "李四", "上海");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(100);
		// The top text shows the title with only the first signer's name.
		assertEquals(screen.getString(R.string.fy_fu_qianming_title) + "张三",
				((TextView) screen.findViewById(R.id.fy_fu_item_top_text)).getText().toString());

		assertEquals(View.GONE, screen.findViewById(R.id.fy_fu_item_top_image).getVisibility());
		// Resetting makes the catalogue reread the saved order. The first name sits in userLabel
		// and the second in userLabel.next.
		LingFuManager.getInstance(screen).reset();
		List<LingFu> owned = catalogue(1, 2).list;
		assertEquals("张三", owned.get(0).userLabel.name);
		assertEquals("李四", owned.get(0).userLabel.next.name);
	}

	@Test
	public void signingWithNothingFilledAsksAndLaterCloses() {
		own(3, 0, false);
		FyLingFuActivity screen = open(3, 0, true).get();
		screen.findViewById(R.id.fy_fu_item_top_image).performClick();
		// Pressing OK with nothing filled in asks first; the prompt's positive button is "later",
		// and clicking it closes the signing dialog.
		screen.qianMingDialog.findViewById(LIB_OK).performClick();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(screen.getString(R.string.fy_fu_qianming_btn_later), prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(100);
		assertFalse(screen.qianMingDialog.isShowing());
	}

	@Test
	public void gongxiaoShowsTheFusEffect() {
		FyLingFuActivity screen = open(2, 1, false).get();
		screen.findViewById(R.id.fy_top_menu_image).performClick();
		TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.fy_dialog_gongxiao_message);
		// For type 2, id 1, the message is element 1 of the pinganhushen array.
		assertEquals(screen.getResources().getStringArray(R.array.fy_lingfu_pinganhushen_gongxiao)[1], message.getText().toString());
	}

	@Test
	public void tuijianOffersUnownedFusOfTheCategory() {
		// For an owned fu with every mark, the status image opens the recommendation dialog with
		// two items, and the first is not this fu.
		own(1, 0, true);
		FyLingFuActivity screen = open(1, 0, true).get();
		screen.statusImage.performClick();
		Dialog tuijian = ShadowDialog.getLatestDialog();
		assertEquals(View.VISIBLE, tuijian.findViewById(R.id.fy_dialog_tuijian_item1).getVisibility());
		assertEquals(View.VISIBLE, tuijian.findViewById(R.id.fy_dialog_tuijian_item2).getVisibility());
		assertFalse(catalogue(1, 0).fuName.equals(((TextView) tuijian.findViewById(R.id.fy_dialog_tuijian_funame1)).getText().toString()));

		tuijian.findViewById(R.id.fy_dialog_tuijian_link).performClick();
		// The link is started through the application, so it is read from the application's
		// shadow.
		Intent web = shadowOf(screen.getApplication()).getNextStartedActivity();
		assertEquals(WebBrowserActivity.class.getName(), web.getComponent().getClassName());
		assertEquals(screen.getString(R.string.fy_tuijian_link_jingpi), web.getDataString());

		screen.statusImage.performClick();
		// A recommendation's qing button reopens the fu screen with ext_flag 1.
		ShadowDialog.getLatestDialog().findViewById(R.id.fy_dialog_tuijian_qing1).performClick();
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(FyLingFuActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("ext_flag", 0));
	}

	@Test
	@Config(instrumentedPackages = "oms.mmc.fu.core.ui") // the fu screen then reads the host clock
	public void rateForAFreeFuOnce() {
		ActivityController<FyLingFuActivity> c = open(1, 0, false);
		FyLingFuActivity screen = c.get();
		View prompt = screen.findViewById(R.id.fy_fu_operation_item_bottom_comment_text);
		assertEquals(View.VISIBLE, prompt.getVisibility());
		prompt.performClick();
		assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().startsWith("market://"));

		// Pausing, setting the clock 31 s past the current uptime and resuming makes the screen
		// show the result dialog. Cancelling it then grants one owned copy and hides the prompt.
		c.pause();
		SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 31000L);
		c.resume();
		Dialog result = ShadowDialog.getLatestDialog();
		assertNotNull(result.findViewById(oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R.id.tv_result_content));
		result.findViewById(R.id.fy_fu_dialog_comment_cancel).performClick();
		idle(500);
		assertEquals(1, screen.lingFu.list.size());
		assertEquals(View.GONE, prompt.getVisibility());
	}

	@Test
	@Config(instrumentedPackages = "oms.mmc.fu.core.ui")
	public void rateBackTooSoonGrantsNothing() {
		ActivityController<FyLingFuActivity> c = open(1, 0, false);
		FyLingFuActivity screen = c.get();
		screen.findViewById(R.id.fy_fu_operation_item_bottom_comment_text).performClick();
		c.pause();
		// Returning only 20 s later grants nothing: no copy is added and the prompt stays visible.
		SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 20000L);
		c.resume();
		ShadowDialog.getLatestDialog().findViewById(R.id.fy_fu_dialog_comment_cancel).performClick();
		idle(500);
		assertTrue(screen.lingFu.list.isEmpty());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.fy_fu_operation_item_bottom_comment_text).getVisibility());
	}

	@Test
	public void aCopyScrolledToKeepsItsLook() {
		// A signed copy with all three marks, saved so the screen lists it above the footer.
		LingFu copy = catalogue(2, 1).clone();
		copy.setQingfu();
		copy.setKaiguang();
		copy.setJiachi();
		copy.userLabel = new UserLabel();
		copy.userLabel.name = "张三";
		OrderSaver.save(RuntimeEnvironment.getApplication(), copy, "copy-signed");
		LingFuManager.getInstance(RuntimeEnvironment.getApplication()).reset();
		FyLingFuActivity screen = open(2, 1, false).get(); // opens at the footer
		ListView list = listIn(screen.lingFuLayout);
		// Scrolls to the copy at position 0. The idle scroll state is then delivered by hand,
		// since the layout's reaction is tied to that callback.
		list.setSelection(0);
		idle(100);
		screen.lingFuLayout.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		idle(500);
		// A child index is the adapter position minus the first visible position; this picks the
		// row at position 0.
		View row = list.getChildAt(-list.getFirstVisiblePosition());
		FuView fu = (FuView) row.findViewById(R.id.fy_fu_item_fuview);
		// That row must show the backlight and the jia background, carry a label, and fill the
		// list's height.
		assertEquals(View.VISIBLE, row.findViewById(R.id.fy_fu_item_bcklight).getVisibility());
		assertEquals(R.drawable.fy_lingfu_bck_jia, shadowOf(fu.getBackground()).getCreatedFromResId());
		assertNotNull(ReflectionHelpers.getField(fu, "userLabel"));
		assertEquals(list.getHeight(), row.getHeight());
	}

	/**
	 * Searches the descendants depth-first and returns the first ListView found, or null if there
	 * is none; the group itself is not checked.
	 */
	private static ListView listIn(ViewGroup group) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			ListView found = child instanceof ListView ? (ListView) child
					: child instanceof ViewGroup ? listIn((ViewGroup) child) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
