/*
 * Robolectric tests of the tab host: two tabs, each tagged by its label and opening an activity by
 * intent, with the second one selected at start. The two extra buttons are checked through the
 * intents they start. One opens WebBrowserActivity on the shop URL, and that browser is then built
 * from the captured intent to check its title and loaded URL. The other starts the charm choice
 * screen with FLAG_ACTIVITY_NEW_TASK.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

import oms.mmc.config.AppConfig;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.fu.core.ui.FyChoiceActivity;

@RunWith(RobolectricTestRunner.class)
public class Taisui_MainActivity_tabhostTest {
    private Taisui_MainActivity_tabhost activity;

    @Before
    public void setUp() {
        // Aligns Robolectric's clock with the real time before the activity is created.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        activity = Robolectric.setupActivity(Taisui_MainActivity_tabhost.class);
    }

    @Test
    public void twoTabsWithTheHomeTabSelected() {
        ShadowTabHost tabs = shadowOf(activity.getTabHost());
        // Tag and indicator text are the same strings, so one array serves both checks; its order
        // pairs with screens.
        String[] tags = {"民俗学堂", "拜太岁"};
        Class<?>[] screens = {minsuxuetangActivity.class, Taisui_MainActivity.class};
        for (int i = 0; i < 2; i++) {
            TabHost.TabSpec spec = tabs.getSpecByTag(tags[i]);
            assertEquals(screens[i].getName(), shadowOf(spec).getContentAsIntent().getComponent().getClassName());
            TextView indicator = (TextView) shadowOf(spec).getIndicatorAsView().findViewById(R.id.tab_item_tv);
            assertEquals(tags[i], indicator.getText().toString());
        }
        // Index 1 is the second spec, so the home tab is current right after setup.
        assertEquals(1, activity.getTabHost().getCurrentTab());
        assertEquals("拜太岁", tabs.getCurrentTabSpec().getTag());
    }

    @Test
    public void kaiyunOpensTheShopPage() {
        activity.findViewById(R.id.tabs_kaiyun).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(WebBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(AppConfig.pushShopUrl, browser.getDataString());
        // Built from the captured intent, so the browser must take its URL from the intent data.
        WebBrowserActivity page = Robolectric.buildActivity(WebBrowserActivity.class, browser).setup().get();
        assertEquals("犯太岁必备", page.getTopBar().getTopTextView().getText().toString());
        assertEquals(AppConfig.pushShopUrl, shadowOf((WebView) page.findViewById(R.id.layout_webview)).getLastLoadedUrl());
    }

    @Test
    public void fuyunOpensTheLingFuChoiceInANewTask() {
        activity.findViewById(R.id.tabs_fuyun).performClick();
        Intent choice = shadowOf(activity).getNextStartedActivity();
        assertEquals(FyChoiceActivity.class.getName(), choice.getComponent().getClassName());
        // Bit test: the flag must be set whatever other flags are present.
        assertTrue((choice.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
