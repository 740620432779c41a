/*
 * Checks DataStore's two ways of producing objects. Components registered with setPayComponent and
 * setServiceComponent are created on each request and bound to the given activity. register maps a
 * key to a class, and getByKey returns a new instance of that class until saveObject stores an
 * object under the key. Unknown keys give null.
 */
package oms.mmc.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import java.util.ArrayList;
import oms.mmc.app.BaseActivity;
import oms.mmc.app.MMCApplication;
import oms.mmc.module.BaseComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MMCApplication.class)
public class DataStoreTest {
    @Test
    public void aScreenGetsItsOwnPayHandler() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Uses the store that a BaseActivity owns rather than a fresh DataStore.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        DataStore store = activity.getDataStore();
        store.setPayComponent(BaseComponent.class);
        store.setServiceComponent(BaseComponent.class);
        BaseComponent pay = (BaseComponent) store.getPayDialog(activity);
        assertSame(activity, pay.getActivity());
        // A second getPayDialog call yields a different instance, so pay components are not
        // cached.
        assertNotSame(pay, store.getPayDialog(activity));
        assertSame(activity, ((BaseComponent) store.getStateHelper(activity)).getActivity());
    }

    @Test
    public void keysGiveSavedObjectsOrNewInstances() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        DataStore store = new DataStore();
        store.register("k", ArrayList.class);
        // A null context is enough for a class such as ArrayList that needs no activity.
        assertTrue(store.getByKey(null, "k") instanceof ArrayList);
        store.saveObject("o", "k");
        // A saved object takes precedence over the registered class for the same key.
        assertEquals("o", store.getByKey(null, "k"));
        assertNull(store.getByKey(null, "unknown"));
    }
}
