/*
 * Places a BaseMMCFragment page in a frame of BaseMMCFragmentActivity and checks that the page's
 * own view is found, its title bar is hidden, and the activity's back button still finishes the
 * screen.
 */
package oms.mmc.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import oms.mmc.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseMMCFragmentTest {
    public static class Page extends BaseMMCFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            // Called before super.onCreate, ahead of the base class's own creation steps.
            setTitleBarVisible(false);
            super.onCreate(savedInstanceState);
        }

        @Override
        public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setId(android.R.id.text1);
            text.setText("页");
            return text;
        }
    }

    @Test
    public void pageSitsInItsFrameInsideTheScreen() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        BaseMMCFragmentActivity activity = Robolectric.buildActivity(BaseMMCFragmentActivity.class).setup().get();
        FrameLayout pages = new FrameLayout(activity);
        // The frame needs an id in the activity's view tree for the transaction to add the page
        // into.
        pages.setId(android.R.id.widget_frame);
        activity.setContentView(pages);
        Page page = new Page();
        // commitNow runs the transaction at once, so the page's views exist for the checks below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.widget_frame, page).commitNow();
        assertEquals("页", ((TextView) page.findView(android.R.id.text1)).getText().toString());
        // The page's own bar is gone while the activity's bar stays, which the click below uses.
        assertEquals(View.GONE, page.findView(R.id.oms_mmc_bottom_mmtopbarview).getVisibility());
        activity.getTopBar().getLeftButton().performClick();
        assertTrue(activity.isFinishing());
    }
}
