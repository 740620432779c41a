/*
 * Robolectric tests for PersonStore and PersonMap, each built on one person with a fixed birthday
 * of 6 May 1990, 10:00:00. The first test stores that person, reads it back by ID, updates it, and
 * deletes it. The second test refuses a row whose data_fp column was overwritten behind the
 * store's back. The third checks how the ID reacts to name and birthday. setUp and tearDown both
 * close the static store, so no test starts or ends with another test's database still open.
 */
package oms.mmc.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import java.time.Duration;
import java.util.Calendar;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class PersonStoreTest {
    private Context ctx;
    private long birthday;

    @Before
    public void setUp() {
        // Starts Robolectric's shadowed clock at the real wall-clock time instead of its own
        // starting value.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        PersonStore.close(); // the static store may still hold an earlier test's database
        ctx = RuntimeEnvironment.getApplication();
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, including milliseconds, so birthday falls exactly on a whole
        // second; idIsNameBirthdayToTheSecond relies on this when it adds 999 ms.
        c.clear();
        c.set(1990, Calendar.MAY, 6, 10, 0, 0);
        birthday = c.getTimeInMillis();
    }

    @After
    public void tearDown() {
        PersonStore.close();
    }

    @Test
    public void aPersonIsKeptUpdatedAndDeleted() {
        PersonMap person = PersonMap.newInstance("张三", 0, birthday, 0, "QiFuMingDeng");
        // An extra integer field beside the fixed ones, checked to survive the round trip through
        // the database.
        person.putInt("PersonZhinianDays", 49);
        PersonStore.addPerson(ctx, person);
        PersonMap kept = PersonStore.getPerson(ctx, person.getID());
        assertEquals("张三", kept.getName());
        assertEquals(birthday, kept.getDateTime());
        assertEquals(49, kept.getInt("PersonZhinianDays"));

        // Moves the shadow clock on one second so that the update time read after updatePerson can
        // be strictly greater than the one the person was created with.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        kept.putInt("PersonZhinianDays", 50);
        PersonStore.updatePerson(ctx, kept);
        PersonMap updated = PersonStore.getPerson(ctx, person.getID());
        assertEquals(50, updated.getInt("PersonZhinianDays"));
        assertTrue(updated.getUpdateTime() > person.getUpdateTime());

        PersonStore.deletePerson(ctx, updated);
        assertNull(PersonStore.getPerson(ctx, person.getID()));
    }

    @Test
    public void aTamperedRecordIsRefused() {
        PersonMap person = PersonMap.newInstance("张三", 0, birthday, 0, "QiFuMingDeng");
        PersonStore.addPerson(ctx, person);
        // Writes "0000" into data_fp through a separate helper, bypassing PersonStore, so the
        // stored row no longer matches its fingerprint; the store then gives null for it and
        // leaves it out of getAllPersons.
        new PersonDbHelper(ctx).getWritableDatabase().execSQL(
                "UPDATE person SET data_fp=? WHERE person_id=?", new Object[] {"0000", person.getID()});
        assertNull(PersonStore.getPerson(ctx, person.getID()));
        assertTrue(PersonStore.getAllPersons(ctx).isEmpty());
    }

    @Test
    public void idIsNameBirthdayToTheSecond() {
        PersonMap a = PersonMap.newInstance("张三", 0, birthday, 0, "QiFuMingDeng");
        assertEquals(a.getID(), PersonMap.newInstance("张三", 0, birthday + 999, 0, "QiFuMingDeng").getID());
        assertNotEquals(a.getID(), PersonMap.newInstance("李四", 0, birthday, 0, "QiFuMingDeng").getID());
        // A key that was never put reads back as 0, not as an error.
        assertEquals(0, a.getLong("missing"));
    }
}
