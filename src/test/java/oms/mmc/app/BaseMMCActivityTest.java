/*
 * Checks how BaseMMCActivity wraps content under its top bar: the bar shows the title and its left
 * button finishes the activity, settings made before the bar exists are kept and applied when
 * content is set, and reloading the bar's layout replaces its views. Each test starts from the
 * controller made in setUp and drives the lifecycle only as far as it needs.
 */
package oms.mmc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import oms.mmc.R;
import oms.mmc.widget.MMCTopBarView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseMMCActivityTest {
    private ActivityController<BaseMMCActivity> controller;

    @Before
    public void setUp() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        controller = Robolectric.buildActivity(BaseMMCActivity.class);
    }

    @Test
    public void titleBarShowsTheTitleAndBackCloses() {
        BaseMMCActivity activity = controller.setup().get();
        TextView content = new TextView(activity);
        activity.setContentView(content);
        activity.setTitle("设置");
        assertEquals("设置", activity.getTopBar().getTopTextView().getText().toString());
        // setContentView places the view inside the container layout rather than straight in the
        // window content.
        assertEquals(R.id.oms_mmc_base_container_layout, ((View) content.getParent()).getId());
        // The right button is expected hidden when nothing asked for it.
        assertEquals(View.GONE, activity.getTopBar().getRightButton().getVisibility());
        activity.getTopBar().getLeftButton().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void barHiddenBeforeCreateStaysHidden() {
        // get() without create gives an activity before its bar is built, so the hidden setting
        // has to be kept until content is set.
        BaseMMCActivity activity = controller.get();
        activity.setTitleVisible(false);
        controller.create();
        activity.setContentView(new TextView(activity));
        assertEquals(View.GONE, activity.getTopBar().getVisibility());
        activity.setTitle("设置");
        assertEquals("设置", activity.getTopBar().getTopTextView().getText().toString());
    }

    @Test
    public void titleBeforeTheFrameGoesToThePlatform() {
        // After create but before setContentView the title goes to the platform's getTitle, and
        // the bar takes it up once content is set.
        BaseMMCActivity activity = controller.create().get();
        activity.setTitle("设置");
        assertEquals("设置", activity.getTitle().toString());
        activity.setBackVisible(false);
        activity.setContentView(new TextView(activity));
        assertEquals("设置", activity.getTopBar().getTopTextView().getText().toString());
        assertEquals(View.GONE, activity.getTopBar().getLeftButton().getVisibility());
    }

    @Test
    public void anotherTopLayoutGivesNewViews() {
        BaseMMCActivity activity = controller.setup().get();
        activity.setContentView(new TextView(activity));
        MMCTopBarView bar = activity.getTopBar();
        Button left = bar.getLeftButton();
        // setLayout inflates anew, so an earlier button reference no longer matches, while
        // getTopTextView points at the new title view.
        bar.setLayout(R.layout.oms_mmc_top_view);
        assertNotSame(left, bar.getLeftButton());
        assertSame(bar.findViewById(R.id.oms_mmc_top_title_text), bar.getTopTextView());
    }
}
