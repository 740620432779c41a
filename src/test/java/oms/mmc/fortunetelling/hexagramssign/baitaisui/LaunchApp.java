/*
 * Screens are walked in order from a queue of intents, starting with the launcher intent. Each
 * screen is built and set up, then run first on simulated looper time and then on real time. It is
 * printed and drawn, and its latest dialog is printed only if that dialog belongs to it. Whatever
 * activities it or the application started, plus a tab activity's current tab content, go to the
 * back of the queue, while started services are created and given one start command at once. The
 * walk ends when the queue is empty or after 12 screens, and queued intents without a component
 * are dropped.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTabHost;

/**
 * The host's part of starting the app (README: {@code mvn -q test -Dtest=LaunchApp}): starts the manifest's
 * Application and its MAIN/LAUNCHER activity ({@code -Dlaunch=<activity class>} for another launcher entry), lets the
 * main looper run the time the app waits, starts each activity the app asks for as Android would, and for each screen
 * prints its class and the text of its visible views and saves {@code target/launch/<Activity>.png}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    /**
     * Caps the walk, so an app that keeps starting screens cannot keep the test running forever.
     */
    private static final int MAX_SCREENS = 12;
    /**
     * Simulated looper time per screen, set by -Dlaunch.wait in seconds; the default is 6.
     */
    private static final Duration WAIT = Duration.ofSeconds(Long.getLong("launch.wait", 6));
    /**
     * Real time per screen in milliseconds, set by -Dlaunch.realwait; the default is 3500, about
     * 70 rounds of a 50 ms sleep plus idle.
     */
    private static final long REAL_WAIT = Long.getLong("launch.realwait", 3500);

    @Test
    public void launch() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        oms.mmc.fortunetelling.cn.treasury.TreasuryServer.start(); // the treasury's servers; sets treasury.*.url
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = launcherIntent(app);
        // Without a launcher entry or -Dlaunch there is nothing to start, so the test ends without
        // failing.
        if (intent == null) {
            System.out.println("LaunchApp: no MAIN/LAUNCHER activity is declared in the manifest yet.");
            return;
        }
        File dir = new File("target/launch");
        dir.mkdirs();
        Deque<Intent> pending = new ArrayDeque<>();
        pending.add(intent);
        for (int screens = 0; !pending.isEmpty() && screens < MAX_SCREENS; screens++) {
            Intent next = pending.poll();
            // asSubclass throws if the named class is not an Activity, which fails the test.
            Class<?> cls = Class.forName(next.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), next).setup().get();
            // Runs every main-looper message due within WAIT, including delayed posts such as
            // splash timeouts.
            shadowOf(Looper.getMainLooper()).idleFor(WAIT);
            // the app's own threads (e.g. the home screen's luck bar) run in real time
            for (long end = System.currentTimeMillis() + REAL_WAIT; System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
                // Handles messages that other threads posted during the sleep; idle alone does not
                // wait for them.
                shadowOf(Looper.getMainLooper()).idle();
            }
            show(activity, new File(dir, cls.getSimpleName() + ".png"));
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()
                    && ((android.content.ContextWrapper) dialog.getContext()).getBaseContext() == activity) {
                System.out.println("   dialog " + dialog.getClass().getName() + ":");
                printTexts(dialog.getWindow().getDecorView());
            }
            if (activity instanceof TabActivity) {
                TabHost tabs = ((TabActivity) activity).getTabHost();
                TabHost.TabSpec spec = ((ShadowTabHost) shadowOf(tabs)).getCurrentTabSpec();
                // The current tab's content intent is queued, so the activity behind the tab is
                // also shown as a screen.
                if (spec != null && shadowOf(spec).getContentAsIntent() != null) {
                    pending.add(shadowOf(spec).getContentAsIntent());
                }
            }
            // Drains the activity's and then the application's started-activity records, so each
            // started intent is queued once.
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                pending.add(started);
            }
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                pending.add(started);
            }
            for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
                System.out.println("== Service: " + started.getComponent().getClassName()); // started as Android would
                // Creates the service and calls startCommand with flags 0 and start id 1, the way
                // the system would run the start.
                Robolectric.buildService(Class.forName(started.getComponent().getClassName())
                        .asSubclass(android.app.Service.class), started).create().startCommand(0, 1);
            }
            // Drops intents without a component, because the loop needs a class name to build the
            // activity.
            pending.removeIf(i -> i.getComponent() == null);
        }
    }

    /**
     * A non-empty -Dlaunch names the activity directly. Otherwise the package manager is asked for
     * MAIN/LAUNCHER activities in this package, and the first match is used.
     */
    private static Intent launcherIntent(Application app) {
        String launch = System.getProperty("launch");
        if (launch != null && !launch.isEmpty()) {
            return new Intent(Intent.ACTION_MAIN).setClassName(app, launch);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            return null;
        }
        return main.setClassName(app, found.get(0).activityInfo.name);
    }

    private static void show(Activity activity, File png) throws Exception {
        System.out.println("== Screen: " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        // Bitmap.createBitmap rejects zero width or height, so a screen that was never laid out is
        // printed but not saved.
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bmp));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   saved " + png.getPath());
        }
    }

    /**
     * Walks the view tree depth first. A view that is not shown is skipped together with its
     * children, and every shown TextView with non-empty text is printed, buttons included since
     * they are TextViews.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
