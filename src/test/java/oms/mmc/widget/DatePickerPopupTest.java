/*
 * Picks a lunar date in DatePickerPopup and checks what reaches its callback. The popup closes,
 * the type is 1, and year, month, day and hour arrive converted to the solar date. The text
 * argument is the lunar date as DateFormatter writes it.
 */
package oms.mmc.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.R;
import oms.mmc.fu.core.view.LunarDatePicker;

@RunWith(RobolectricTestRunner.class)
public class DatePickerPopupTest {

    @Test
    public void aLunarPickGoesOutAsTheSolarDate() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Activity activity = Robolectric.setupActivity(Activity.class);
        final int[] got = new int[5];
        final String[] text = new String[1];
        // The callback receives the view, the type, year, month, day, hour, and the text, which
        // are copied into the arrays for checking.
        DatePickerPopup popup = new DatePickerPopup(activity, (view, type, y, m, d, h, s) -> {
            got[0] = type; got[1] = y; got[2] = m; got[3] = d; got[4] = h; text[0] = s;
        });
        popup.show(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View content = popup.getContentView();
        // Pressing the lunar radio button switches the picker to type 1.
        content.findViewById(R.id.lunar_date_lunar_radiobtn).performClick();
        LunarDatePicker picker = (LunarDatePicker) content.findViewById(R.id.lundar_date_picker);
        assertEquals(1, picker.getType());
        // Lunar 1990, first month, day 1 comes out below as 27 January 1990 solar, and the hour
        // value 9 as 10.
        picker.setDate(1, 1990, 1, 1, 9);
        content.findViewById(R.id.lunar_date_confirm_btn).performClick();
        // The results are checked only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(popup.isShowing());
        assertEquals(1, got[0]);
        assertEquals(1990, got[1]);
        assertEquals(1, got[2]);
        assertEquals(27, got[3]);
        assertEquals(10, got[4]);
        // The text keeps the lunar form, unlike the solar numbers above.
        assertEquals(oms.mmc.util.DateFormatter.formatLunarDate(activity, 1990, 1, 1, false), text[0]);
    }
}
