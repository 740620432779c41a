/*
 * Tests AddPersonActivity end to end: setUp opens the screen and types the name 张三. With a
 * birthday picked in the lunar date popup, saving must store the person as the default with the
 * chosen date and the initial lamp values. The stored person must then show up in
 * PersonManagerActivity's list, opened over the same database. Without a birthday, saving must
 * only prompt and store nothing.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import java.util.Calendar;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import oms.mmc.app2.DadePreferences;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.fu.core.view.LunarDatePicker;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;
import oms.mmc.util.DateFormatter;

@RunWith(RobolectricTestRunner.class)
public class AddPersonActivityTest {
    private AddPersonActivity activity;

    @Before
    public void setUp() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        activity = Robolectric.setupActivity(AddPersonActivity.class);
        ((EditText) activity.findViewById(R.id.name_editText_add_person)).setText("张三");
    }

    @After
    public void tearDown() {
        // Closes the static person store after each test, so no open store is carried into the
        // next test.
        PersonStore.close();
    }

    @Test
    public void savesThePersonWithThePickedBirthdayAsTheDefault() {
        Button birthday = (Button) activity.findViewById(R.id.birthday_button_add_person);
        // The click opens the date popup; it is read back as the application's latest popup
        // window.
        birthday.performClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((LunarDatePicker) popup.getContentView().findViewById(R.id.lundar_date_picker)).setDate(0, 1990, 5, 6, 10);
        popup.getContentView().findViewById(R.id.lunar_date_confirm_btn).performClick();
        // Confirming writes the solar date, formatted by DateFormatter, onto the birthday button.
        assertEquals(DateFormatter.formatSolarDate(activity, 1990, 5, 6), birthday.getText().toString());

        activity.findViewById(R.id.save_button_add_person).performClick();
        // Runs the main-looper work posted by the save before the toast, finish state and stored
        // record are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.taisui_add_person_success), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The saved person is looked up through the default person id, which proves the save also
        // made it the default.
        PersonMap person = PersonStore.getPerson(activity, DadePreferences.getDefaultPersonId(activity));
        assertEquals("张三", person.getName());
        Calendar born = person.getCalendar();
        assertEquals(1990, born.get(Calendar.YEAR));
        assertEquals(Calendar.MAY, born.get(Calendar.MONTH));
        assertEquals(6, born.get(Calendar.DAY_OF_MONTH));
        assertEquals(10, born.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, born.get(Calendar.MINUTE));
        // A newly added person starts with the first-lamp flag set and zero zhinian days.
        assertTrue(person.getBoolean("Person_first_diandeng"));
        assertEquals(0, person.getInt("PersonZhinianDays"));

        PersonStore.close(); // the app opens again over the same database file: the list shows 张三
        // PersonManagerActivity loads its list through AsyncTask; routing AsyncTask onto this
        // paused executor lets the test run the background part on demand.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        ListView list = (ListView) Robolectric.setupActivity(PersonManagerActivity.class).findViewById(R.id.personInfo_listView_person_manager);
        // runAll executes the queued background work, and the following idle delivers its result
        // to the main thread, so the adapter is filled before a row is built.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("张三", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        // The row's second line must begin with the birthday in yyyy/MM/dd form, here 1990/05/06.
        assertTrue(((TextView) row.findViewById(android.R.id.text2)).getText().toString().startsWith("1990/05/06"));
    }

    @Test
    public void withoutAPickedBirthdayNothingIsStored() {
        // No birthday has been picked, so the save button must refuse.
        activity.findViewById(R.id.save_button_add_person).performClick();

        assertEquals(activity.getString(R.string.taisui_tishi_input_message), ShadowToast.getTextOfLatestToast());
        // Both checks matter: the store stays empty and the screen stays open for another try.
        assertTrue(PersonStore.getAllPersons(activity).isEmpty());
        assertFalse(activity.isFinishing());
    }
}
