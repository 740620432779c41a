/*
 * Robolectric tests of the person list. Two people are stored before the activity starts, and
 * AsyncTasks are routed to a paused executor so the list loads only when load() is called. load()
 * drains the main looper, runs the queued tasks, then drains the looper again, so task results
 * reach the adapter before any assertion. One test checks that tapping a row makes that person the
 * default, broadcasts an update and opens the tab host. The other checks that a confirmed long
 * press deletes one person.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ListView;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import oms.mmc.app2.DadePreferences;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.pay.PersonOrder;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;

@RunWith(RobolectricTestRunner.class)
public class PersonManagerActivityTest {
    /**
     * Holds AsyncTask work until runAll() is called, so background loading never races the
     * assertions.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    private PersonMap second;
    private PersonManagerActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Must run before the activity is created, or its first load would not go through the
        // paused executor.
        ShadowPausedAsyncTask.overrideExecutor(background);
        PersonStore.addPerson(RuntimeEnvironment.getApplication(), PersonMap.newInstance("张三", 0, 641959200000L, 0, "QiFuMingDeng"));
        second = PersonMap.newInstance("李四", 0, 652000000000L, 0, "QiFuMingDeng");
        PersonStore.addPerson(RuntimeEnvironment.getApplication(), second);
        activity = Robolectric.setupActivity(PersonManagerActivity.class);
        list = (ListView) activity.findViewById(R.id.personInfo_listView_person_manager);
        load();
    }

    @After
    public void tearDown() {
        // Closes the store that setUp filled, so its handle does not carry over into the next
        // test.
        PersonStore.close();
    }

    private void load() {
        shadowOf(Looper.getMainLooper()).idle();
        // The first idle lets the activity queue its task, runAll executes it, and the second idle
        // delivers the result on the main thread; without the second idle the adapter would still
        // be stale.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappingARowMakesThatPersonTheDefaultAndOpensTheTabHost() {
        assertEquals(2, list.getAdapter().getCount());
        // Row order is not assumed: this picks whichever row holds the second person, e.g. 0 if
        // that person comes first, otherwise 1.
        int row = ((PersonOrder) list.getAdapter().getItem(0)).getPersonMap().getID().equals(second.getID()) ? 0 : 1;
        shadowOf(list).performItemClick(row);

        assertEquals(second.getID(), DadePreferences.getDefaultPersonId(activity));
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        // Uses the last broadcast, since earlier ones may have been sent during setup.
        assertEquals("oms.mmc.fortunetelling.hexagramssign.baitaisui.action.update.person.data", sent.get(sent.size() - 1).getAction());
        assertEquals(Taisui_MainActivity_tabhost.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aConfirmedLongPressDeletesThePerson() {
        // Calls the listener directly with a null view and position 0, so the first row is the
        // target; which person that is does not matter here.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.taisui_delete_dialog_message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The deletion also runs through the paused executor, so the same drain is needed before
        // counting.
        load();

        assertEquals(1, list.getAdapter().getCount());
        assertEquals(1, PersonStore.getAllPersons(activity).size());
    }
}
