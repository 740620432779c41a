/*
 * Covers the choice, recover and fu screens with billing stubbed. setUp configures payment through
 * PayLauncher. openFu builds the screen intent with ActivityNavigator from a plain host activity,
 * launches it and idles 2000 ms so its startup work settles. runningTask fakes the task list so
 * back navigation sees a chosen root activity. The status helper returns the resource the status
 * image was created from, which shows whether a fu is still to be requested or already owned.
 * PlayBilling is process-wide, so tearDown switches it off.
 */
package oms.mmc.fu.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.android.vending.billing.PlayBilling;

import oms.mmc.app.MMCApplication;
import oms.mmc.fortunetelling.gmpay.fu.PayLauncher;
import oms.mmc.fortunetelling.gmpay.fu.payment.PaymentActivity;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.ActivityNavigator;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.ui.creator.DadeFuyunItemsCreator.LingFuWrapper;
import oms.mmc.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = MMCApplication.class)
public class LingFuScreensTest {
	private MMCApplication app;

	@Before
	public void setUp() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		app = (MMCApplication) RuntimeEnvironment.getApplication();
		AppUtils.updateStartCount(app);
		PayLauncher.startPayment(app.getDataStore(), "111112", PaymentActivity.class);
	}

	@After
	public void tearDown() {
		PlayBilling.setForTest(false, null);
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static void runningTask(Class<?> root) {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.baseActivity = new ComponentName(RuntimeEnvironment.getApplication(), root);
		ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
		// Replaces the task list with one task, so code reading the running tasks sees the given
		// class at its base.
		shadowOf(am).setTasks(Collections.singletonList(task));
	}

	private FyLingFuActivity openFu(int type, int id) {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ActivityNavigator.openLingFuActivity(host, type, id);
		Intent intent = shadowOf(host).getNextStartedActivity();
		FyLingFuActivity screen = Robolectric.buildActivity(FyLingFuActivity.class, intent).setup().get();
		// Without this idle the screen's delayed setup has not run, and lingFu or its views may
		// not be ready.
		idle(2000);
		return screen;
	}

	private static String title(Activity screen) {
		return ((TextView) screen.findViewById(R.id.fy_top_title_text)).getText().toString();
	}

	private static int status(FyLingFuActivity screen) {
		return shadowOf(((ImageView) screen.statusImage).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void choiceScreenShowsCategoriesAndOpensAFu() {
		FyChoiceActivity choice = Robolectric.buildActivity(FyChoiceActivity.class).setup().get();
		ViewGroup strip = (ViewGroup) choice.findViewById(R.id.fy_dadefuyun_top);
		// Nine category entries in the top strip.
		assertEquals(9, strip.getChildCount());
		ListView list = (ListView) choice.findViewById(R.id.fy_dadefuyun_listview);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("五方讨债符", ((TextView) row.findViewById(R.id.fy_dadefuyun_item_box_name_right)).getText().toString());
		// The first row fills its right box: right marks visible, left marks gone.
		assertEquals(View.VISIBLE, row.findViewById(R.id.fy_dadefuyun_marks_right).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.fy_dadefuyun_marks_left).getVisibility());

		// Child 6 switches the list to another category, whose first row fills its left box.
		strip.getChildAt(6).performClick();
		idle(1000);
		row = list.getAdapter().getView(0, null, list);
		assertEquals("太岁符1", ((TextView) row.findViewById(R.id.fy_dadefuyun_item_box_name_left)).getText().toString());

		choice.selectedPosition = 0;
		// Moves the list back to category 0, and the idle lets the animation finish before rows
		// are read.
		choice.startGridinAnimation(0, true);
		idle(1000);
		row = list.getAdapter().getView(0, null, list);
		row.findViewById(R.id.fy_dadefuyun_item_box_right).performClick();
		Intent next = shadowOf(choice).getNextStartedActivity();
		assertEquals(FyLingFuActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("ext_data", 0));
		// The row maps to type 1, id 2, the same pair the free-gift test opens.
		assertEquals(2, next.getIntExtra("ext_data_1", 0));
	}

	@Test
	public void recoverWithNoOrderServerFails() throws Exception {
		FyChoiceActivity choice = Robolectric.buildActivity(FyChoiceActivity.class).setup().get();
		View recover = choice.findViewById(R.id.fy_top_menu_image);
		recover.performClick();
		// No order server is set up here, and the request runs on a background thread, so the loop
		// sleeps in real time, up to 50 × 100 ms, until the fail toast shows.
		for (int i = 0; i < 50 && !ShadowToast.showedToast(app.getString(R.string.oms_mmc_order_async_fail)); i++) {
			Thread.sleep(100);
			idle(10);
		}
		assertTrue(ShadowToast.showedToast(app.getString(R.string.oms_mmc_order_async_fail)));
		// After a failure the button stays usable for another try.
		assertTrue(recover.isClickable());
	}

	@Test
	public void fuScreenPaysThroughBillingOnly() {
		FyLingFuActivity screen = openFu(3, 0);
		assertEquals(screen.lingFu.fuName, title(screen));
		assertEquals(screen.lingFu.fuName, screen.nameText.getText().toString());
		// An unpaid fu shows the request image.
		assertEquals(R.drawable.fy_lingfu_qing, status(screen));

		screen.statusImage.performClick();
		TextView fun = (TextView) screen.payDialog.getContentView().findViewById(R.id.fy_fu_dialog_pay_fun_text);
		assertEquals("请符", fun.getText().toString());
		screen.payDialog.findViewById(oms.mmc.R.id.g_alertdialog_left_btn).performClick();
		// With billing off, confirming leads to the unpaid alert and leaves the fu's order list
		// empty.
		idle(500);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertTrue(screen.lingFu.list.isEmpty());

		PlayBilling.setForTest(true, "lingfu_qingfu");
		screen.statusImage.performClick();
		screen.payDialog.findViewById(oms.mmc.R.id.g_alertdialog_left_btn).performClick();
		idle(100);
		// With the product returned, one order is added and the status switches to the owned
		// image; the signature dialog follows after a further delay.
		assertEquals(1, screen.lingFu.list.size());
		assertEquals(R.drawable.fy_lingfu_kai, status(screen));
		idle(300);
		assertTrue(screen.qianMingDialog.isShowing());
	}

	@Test
	public void firstStartGiftIsSavedWithoutBilling() {
		// Type 1, id 2 is the first-start gift, saved on confirm without billing.
		FyLingFuActivity screen = openFu(1, 2);
		assertEquals("五方讨债符", title(screen));
		screen.statusImage.performClick();
		screen.payDialog.findViewById(oms.mmc.R.id.g_alertdialog_left_btn).performClick();
		idle(500);
		assertEquals(1, screen.lingFu.list.size());
		assertTrue(screen.qianMingDialog.isShowing());
	}

	@Test
	public void taisuiFuAndLeaving() {
		FyLingFuActivity screen = openFu(7, 1);
		assertEquals("太岁符2", title(screen));
		runningTask(FyChoiceActivity.class);
		// When the task's root is the choice screen, back finishes this screen and starts the
		// choice screen.
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		assertEquals(FyChoiceActivity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

		screen = openFu(7, 1);
		runningTask(MainActivity.class);
		screen.findViewById(R.id.fy_top_back_image).performClick();
		assertTrue(screen.isFinishing());
		// When the root is the home, the back image finishes with result code 50 and ext_flag set
		// to false.
		assertEquals(50, shadowOf(screen).getResultCode());
		assertFalse(shadowOf(screen).getResultIntent().getBooleanExtra("ext_flag", true));
	}
}
