/*
 * Tests BaseDialog and ContentDialog against a set-up activity. BaseDialog puts the view given to
 * setContentView inside its frame with the id g_alertdialog_content_layout, and its title and
 * bottom views can be hidden on their own. ContentDialog sends its left, close and right buttons
 * to a DialogActionListener and hands back the data given to setData.
 */
package oms.mmc.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import oms.mmc.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseDialogTest {
    private Activity activity;

    @Before
    public void setUp() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void contentGoesIntoTheFrame() {
        BaseDialog dialog = new BaseDialog(activity);
        // A layout whose TextView, android.R.id.text1, must end up shown inside the frame.
        dialog.setContentView(android.R.layout.simple_list_item_1);
        // The title and bottom are hidden, yet the content stays visible.
        dialog.getTitleView().setVisibility(View.GONE);
        dialog.getBottomView().setVisibility(View.GONE);
        dialog.show();
        assertSame(dialog.findViewById(R.id.g_alertdialog_content_layout), dialog.getContentView().getParent());
        assertTrue(dialog.findViewById(android.R.id.text1).isShown());
    }

    @Test
    public void contentDialogButtonsReachTheListener() {
        final StringBuilder calls = new StringBuilder();
        ContentDialog dialog = new ContentDialog(activity, 0);
        dialog.setButtons(R.string.oms_mmc_confirm, R.string.oms_mmc_quit, new DialogActionListener() {
            public void onCancel(View v) { calls.append("cancel "); }
            public void onConfirm(View v) { calls.append("confirm "); }
            public void onClose(View v) { calls.append("close "); }
        });
        dialog.setData("x");
        dialog.show();
        dialog.findViewById(R.id.g_alertdialog_left_btn).performClick();
        dialog.findViewById(R.id.oms_mmc_dialog_close).performClick();
        // The left and close clicks leave the dialog showing; only the right button below
        // dismisses it.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.g_alertdialog_right_btn).performClick();
        assertFalse(dialog.isShowing());
        // The left button reaches onConfirm, the close view reaches onClose, and the right button
        // reaches onCancel, in that click order.
        assertEquals("confirm close cancel ", calls.toString());
        // The value given to setData comes back unchanged.
        assertEquals("x", dialog.getData());
    }
}
