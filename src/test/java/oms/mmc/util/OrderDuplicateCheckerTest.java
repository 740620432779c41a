/*
 * Adds one order through OrderStore and checks three things. The order can be read back under its
 * product key. An observer on OrderStore.orderUri is told of the change. OrderDuplicateChecker
 * counts an order with the same fields as already kept, but not one whose time differs.
 */
package oms.mmc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderDuplicateCheckerTest {
    @Test
    public void anOrderIsKeptOnceAndTheListIsTold() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Context ctx = RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous observer set a flag the test can read afterwards.
        final boolean[] told = {false};
        ctx.getContentResolver().registerContentObserver(OrderStore.orderUri, true,
                new ContentObserver(new Handler(Looper.getMainLooper())) {
                    @Override
                    public void onChange(boolean selfChange) {
                        told[0] = true;
                    }
                });
        OrderMap order = OrderMap.newInstance("a#null", "QiFuMingDeng");
        order.putLong("time", 1000);
        OrderStore.addOrder(ctx, order);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, OrderStore.getOrders(ctx, "QiFuMingDeng").size());
        assertTrue(told[0]);
        assertTrue(OrderDuplicateChecker.hasSameOrder(ctx, order));
        OrderMap later = OrderMap.newInstance("a#null", "QiFuMingDeng");
        later.putLong("time", 2000);
        // This order differs only in its time (2000 against 1000) and is not counted as already
        // kept.
        assertFalse(OrderDuplicateChecker.hasSameOrder(ctx, later));
    }
}
