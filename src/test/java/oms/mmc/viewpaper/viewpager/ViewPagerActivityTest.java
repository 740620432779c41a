/*
 * Tests the guide screen shown by ViewPagerActivity. The home activity starts the guide only on
 * its first launch. The guide shows one page per configured image and a row of dots, where the
 * selected dot follows the current page and the go button is visible only on the last page.
 * Clicking go finishes the activity, and loaded data with no slides turns the guide off in
 * GuideConfig. The configuration goes into the GuideConfig singleton before the activity is
 * created.
 */
package oms.mmc.viewpaper.viewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.Taisui_MainActivity;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.viewpaper.model.GuideConfig;
import oms.mmc.viewpaper.net.BaseData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerActivityTest {

    /**
     * Gives the resource id the i-th dot's background was created from, read through its shadow.
     */
    private static int dot(LinearLayout group, int i) {
        return shadowOf(group.getChildAt(i).getBackground()).getCreatedFromResId();
    }

    /**
     * Reads the go button's visibility on the pager's child at that index.
     */
    private static int goButton(ViewPager pager, int page) {
        return pager.getChildAt(page).findViewById(R.id.guide_btn_go).getVisibility();
    }

    /**
     * Drains every intent the home activity started and returns true if any of them targets
     * ViewPagerActivity; because the queue is emptied, a later call sees only new starts.
     */
    private static boolean guideStarted(Activity home) {
        for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; ) {
            if (ViewPagerActivity.class.getName().equals(i.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void homeOpensTheGuideOnlyOnce() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        assertTrue(guideStarted(Robolectric.setupActivity(Taisui_MainActivity.class)));
        // A second home launch does not start the guide again.
        assertFalse(guideStarted(Robolectric.setupActivity(Taisui_MainActivity.class)));
        Thread.sleep(4500); // the home screens' luck bars end
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void swipeThroughThreePagesAndGo() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        GuideConfig config = GuideConfig.getInstance();
        config.setBackgroundRes(2130837851);
        config.setAppKey("ZjyeBwxaROThAaI3DQFg");
        // Three image ids, so the adapter reports three pages below.
        config.setImageResIds(new int[] {2130837849, 2130837850, 2130837852});
        config.setPointResIds(new int[] {2130837798, 2130837797});
        config.setEnabled(false);

        ViewPagerActivity activity = Robolectric.setupActivity(ViewPagerActivity.class);
        ViewPager pager = activity.findViewById(R.id.guide_viewpager);
        LinearLayout dots = activity.findViewById(R.id.guide_piont_group);
        assertEquals(3, pager.getAdapter().getCount());
        // On page 0, only the first dot uses the selected drawable.
        assertEquals(R.drawable.guide_img_select, dot(dots, 0));
        assertEquals(R.drawable.guide_img_unselect, dot(dots, 1));
        assertEquals(R.drawable.guide_img_unselect, dot(dots, 2));
        assertEquals(View.GONE, goButton(pager, 0));
        assertEquals(View.GONE, goButton(pager, 1));
        assertEquals(View.VISIBLE, goButton(pager, 2));

        // Changing the page updates the dots at once, with no looper idling before the checks.
        pager.setCurrentItem(2);
        assertEquals(R.drawable.guide_img_unselect, dot(dots, 0));
        assertEquals(R.drawable.guide_img_unselect, dot(dots, 1));
        assertEquals(R.drawable.guide_img_select, dot(dots, 2));
        pager.getChildAt(2).findViewById(R.id.guide_btn_go).performClick();
        assertTrue(activity.isFinishing());

        BaseData noSlides = new BaseData();
        noSlides.setStatus(1);
        noSlides.setContent("[]");
        // Turned on just before onDataLoaded, so the assertion shows that this call turns it off.
        config.setEnabled(true);
        // Status 1 with an empty JSON array for content is the case of no slides.
        activity.onDataLoaded(noSlides);
        assertFalse(config.isEnabled());
    }
}
