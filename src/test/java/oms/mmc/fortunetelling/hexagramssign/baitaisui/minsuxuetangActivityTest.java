/*
 * Drives minsuxuetangActivity under Robolectric. It covers a four-page ViewPager with one tab
 * button per page, article links that open a text dialog, and two buttons that start other
 * activities. setUp builds a fresh activity for each test and keeps its pager, and tearDown closes
 * PersonStore, which one test writes to. assertRed checks which tab is highlighted by its text
 * color. texts and find walk a page fragment's view tree depth-first so that assertions can reach
 * views without ids.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import oms.mmc.app2.DadePreferences;
import oms.mmc.config.AppConfig;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

@RunWith(RobolectricTestRunner.class)
public class minsuxuetangActivityTest {
    /**
     * Tab ids in pager-page order: TABS[i] must be the button for page i, because assertRed pairs
     * them by index.
     */
    private static final int[] TABS = {R.id.taisui_xuetang_shengxiao, R.id.taisui_xuetang_shengchen,
            R.id.taisui_xuetang_mingzi, R.id.taisui_xuetang_fangwei};
    private minsuxuetangActivity activity;
    private ViewPager pager;

    @Before
    public void setUp() {
        // Sets Robolectric's clock to the host's current time before the activity is built, so
        // anything that reads the time while the activity starts sees that time.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        activity = Robolectric.setupActivity(minsuxuetangActivity.class);
        pager = (ViewPager) activity.findViewById(R.id.taisui_xuetang_viewpager);
    }

    @After
    public void tearDown() {
        // Runs after every test, including the one that adds a person to the store.
        PersonStore.close();
    }

    /**
     * The tab at index page must use mingsu_textcolor and every other tab baitaisui_black. For
     * example, assertRed(3) expects the fangwei button in the highlight color and the other three
     * in black.
     */
    private void assertRed(int page) {
        for (int i = 0; i < TABS.length; i++) {
            int color = activity.getResources().getColor(i == page ? R.color.mingsu_textcolor : R.color.baitaisui_black);
            assertEquals(color, ((Button) activity.findViewById(TABS[i])).getCurrentTextColor());
        }
    }

    @Test
    public void tabButtonsAndSwipesMoveThePagerAndTheRedTab() {
        assertEquals(4, pager.getAdapter().getCount());
        assertRed(0);
        // fangwei is TABS[3], so the click must move the pager to page 3. The setCurrentItem(1)
        // below stands in for a swipe and checks that the highlight follows page changes made
        // without a tab click.
        activity.findViewById(R.id.taisui_xuetang_fangwei).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertRed(3);
        pager.setCurrentItem(1);
        assertRed(1);
    }

    @Test
    public void eachPageShowsItsTextWithItsBarsHidden() {
        int[] titles = {R.string.taisui_xuetang_shengxiao_title, R.string.taisui_xuetang_shengchen_title,
                R.string.taisui_xuetang_mingzi_title, R.string.taisui_xuetang_fangwei_title};
        for (int page = 0; page < 4; page++) {
            pager.setCurrentItem(page);
            // Runs pending main-looper work so that the fragment for the new page has its view
            // before getView is read.
            shadowOf(Looper.getMainLooper()).idle();
            // activity.fragments is indexed by page, the same order as TABS and titles.
            View root = activity.fragments.get(page).getView();
            assertTrue(texts(root).contains(activity.getString(titles[page])));
            // find returns null when a page has no such bar, so a missing bar fails here with an
            // exception rather than an assertion.
            assertEquals(View.GONE, find(root, MMCTopBarView.class).getVisibility());
            assertEquals(View.GONE, find(root, MMCBottomBarView.class).getVisibility());
        }
    }

    /**
     * Joins the text of the view and of all its descendants depth-first, with '|' before each
     * child's part; Buttons and EditTexts count because they are TextViews. For a layout holding
     * TextViews "A" and "B" the result is "|A|B", so contains finds a title anywhere in the tree.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append('|').append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * Depth-first pre-order search: returns the view itself if it matches, else the first match
     * among its children in order, else null.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anArticleLinkOpensItsDialog() {
        // The text2 link must open a dialog whose title and fozhou body show the text2 strings.
        activity.findViewById(R.id.taisui_xuetang_text2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.taisui_xuetang_text2),
                ((TextView) dialog.findViewById(R.id.taisui_title)).getText().toString());
        assertEquals(activity.getString(R.string.taisui_xuetang_long_text2),
                ((TextView) dialog.findViewById(R.id.fozhou)).getText().toString());
        dialog.findViewById(R.id.shuWenDismiss).performClick();
        assertFalse(dialog.isShowing());

        // The text5 link shows the text1 title, so the link-to-article mapping does not follow the
        // numbers in the ids.
        activity.findViewById(R.id.taisui_xuetang_text5).performClick();
        assertEquals(activity.getString(R.string.taisui_xuetang_text1),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.taisui_title)).getText().toString());
    }

    @Test
    public void baitaisuiOpensTheAltarForTheDefaultPersonElseAsksForOne() {
        // The handler is called directly, so its View argument is null. With no default person
        // stored, it must start AddPersonActivity.
        activity.onClickbaitaisui(null);
        assertEquals(AddPersonActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Once a stored person is the default, the same call starts Taisui_xingjun_activity for a
        // result with request code 1 and that person in the "PersonMap" extra.
        PersonMap person = PersonMap.newInstance("张三", 0, 641959200000L, 0, "QiFuMingDeng");
        PersonStore.addPerson(activity, person);
        DadePreferences.setDefaultPersonId(activity, person.getID());
        activity.onClickbaitaisui(null);
        ShadowActivity.IntentForResult altar = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Taisui_xingjun_activity.class.getName(), altar.intent.getComponent().getClassName());
        assertEquals(1, altar.requestCode);
        // Compares by ID rather than by object identity.
        assertEquals(person.getID(), ((PersonMap) altar.intent.getSerializableExtra("PersonMap")).getID());
    }

    @Test
    public void zixunwangOpensThePortal() {
        // The zixun handler is onClicklingjiwang; it must open WebBrowserActivity on
        // AppConfig.homeUrl.
        activity.onClicklingjiwang(null);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(AppConfig.homeUrl, browser.getDataString());
    }
}
