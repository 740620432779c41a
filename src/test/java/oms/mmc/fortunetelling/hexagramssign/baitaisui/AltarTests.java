package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Calendar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import oms.mmc.app2.DadePreferences;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.pay.PersonInfo;
import oms.mmc.user.PersonStore;
import oms.mmc.viewpaper.model.GuideConfig;

/** Shared steps of the altar screen tests: 张三 (born 1983-05-01) added today, the way in from home, view reads. */
final class AltarTests {

	private AltarTests() {
	}

	/** Sets the app clock to the wall clock and saves 张三 (first lamp grant still unused). */
	static PersonInfo savePerson() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		Calendar birth = Calendar.getInstance();
		// Only the year, month and day are set; the time of day stays at now.
		birth.set(1983, Calendar.MAY, 1);
		PersonInfo person = new PersonInfo("张三", 0, birth.getTimeInMillis(), 0, "QiFuMingDeng");
		// Dated now, so the person counts as added today.
		person.setQifuUpdateTime(System.currentTimeMillis());
		person.setFirstDiandeng(true);
		person.save(RuntimeEnvironment.getApplication());
		return person;
	}

	/** Home (the 拜太岁 tab's screen) with the person as default: the intent its button starts. */
	static Intent fromHome(PersonInfo person, int buttonId) {
		Context app = RuntimeEnvironment.getApplication();
		GuideConfig.setGuideShown(app);
		DadePreferences.setDefaultPersonId(app, person.getId());
		Taisui_MainActivity home = Robolectric.buildActivity(Taisui_MainActivity.class).setup().get();
		home.findViewById(buttonId).performClick();
		// Home starts the next screen for a result, so the intent is read from the for-result
		// list.
		Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
		// The luck bar is run out here so its thread and messages do not spill into the caller's
		// looper idling.
		endLuckBar(home);
		return intent;
	}

	/** Home → 拜太岁 → 星君 altar → its title button: the intent the title starts. */
	static Intent fromXingjun(PersonInfo person, int titleId) {
		Intent intent = fromHome(person, R.id.taisui_start_baitaisui_ib);
		Activity xingjun = Robolectric.buildActivity(Taisui_xingjun_activity.class, intent).setup().get();
		xingjun.findViewById(titleId).performClick();
		// The 星君 altar starts its title's screen without asking for a result.
		return shadowOf(xingjun).getNextStartedActivity();
	}

	/** Waits out home's luck-bar thread (1 s + 20 ms a step) and handles its messages. */
	static void endLuckBar(Taisui_MainActivity home) {
		// A 5 s cap, so a bar that never reaches value cannot hang the test.
		long end = System.currentTimeMillis() + 5000;
		while (System.currentTimeMillis() < end && home.currentProgress < home.value) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				// the wait goes on
			}
		}
		// One more pause lets the thread post its final message after currentProgress reaches
		// value.
		try {
			Thread.sleep(50);
		} catch (InterruptedException e) {
			// the bar's last message is handled below
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static int imageRes(Activity activity, int id) {
		// The resource id the drawable was created from, so a swapped image can be compared with
		// R.drawable ids.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static String dialogText(int id) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	/** Marks the first lamp grant as used (by any altar), so a lamp without days asks for payment. */
	static void useFirstLampGrant(PersonInfo person) {
		// Saved at once, because the screens read the person from the store.
		person.setFirstDiandeng(false);
		person.save(RuntimeEnvironment.getApplication());
	}

	/** In the pay dialog on top: picks 49 days and pays. */
	static void payFor49Days() {
		Dialog pay = ShadowDialog.getLatestDialog();
		pay.findViewById(R.id.taisui_xiangyou_49_day).performClick();
		pay.findViewById(R.id.taisui_pay_bt).performClick();
	}

	static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/** The screens close their dialogs from 2 s java.util.Timer threads. */
	static void waitForTimers() throws InterruptedException {
		// 2.2 s clears the 2 s timers with 200 ms to spare; the looper then runs whatever they
		// posted.
		Thread.sleep(2200);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static PersonInfo stored(PersonInfo person) {
		// Reads the saved copy, so the checks see what the screen stored and not this in-memory
		// object.
		return new PersonInfo(PersonStore.getPerson(RuntimeEnvironment.getApplication(), person.getId()));
	}
}
