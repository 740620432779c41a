/*
 * Caches lists of almanac data per month in one process-wide instance, keyed by a string built
 * from a calendar's year, month and day. Both the read and the write copy the given calendar and
 * move the copy to the first of its month, so every day of a month maps to the same key and the
 * caller's calendar is left unchanged. Callers get the instance through getInstance and must pass
 * a calendar for the month they want.
 */
package oms.mmc.plug.widget.data.cache;

import android.support.v4.util.LruCache;

import java.util.Calendar;
import java.util.List;

import com.velviria.core.log.Logger;

import oms.mmc.plug.widget.data.AlmanacData;

/**
 * 按月缓存黄历数据
 */
public class MonthDataCache {
    /**
     * LruCache's default sizeOf counts one per entry, so this holds up to 4096 month lists before
     * evicting the least recently used.
     */
    private LruCache<String, List<AlmanacData>> monthCache = new LruCache<>(1024 * 4);
    private LruCache<String, AlmanacData> dayCache = new LruCache<>(1024 * 2);

    private static volatile MonthDataCache instance;

    private MonthDataCache() { }

    static String buildKey(String prefix, Calendar calendar) {
        // Year, zero-based month and day are joined with no separator, e.g. prefix "m", year 2024,
        // month 0, day 1 gives "m_k_202401".
        String key = String.format(prefix + "_k_" + "%d%d%d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return key;
    }

    public static MonthDataCache getInstance() {
        // Double-checked locking; the volatile field makes the instance built inside the lock
        // visible to threads that skip the lock.
        if (instance == null) {
            synchronized (MonthDataCache.class) {
                if (instance == null) {
                    instance = new MonthDataCache();
                }
            }
        }
        return instance;
    }

    public List<AlmanacData> getMonthData(Calendar calendar) {
        Calendar cal = Calendar.getInstance();
        // Clearing first drops any leftover fields so the copy takes every field from the
        // millisecond value alone.
        cal.clear();
        cal.setTimeInMillis(calendar.getTimeInMillis());
        cal.set(Calendar.DAY_OF_MONTH, 1);
        String key = buildKey("m", cal);
        // A hit is only logged; the value returned is read again below, and each get also marks
        // the entry as recently used.
        if (monthCache.get(key) != null) {
            Logger.debug("[cache] has cached month data, key: " + key);
        }
        return monthCache.get(key);
    }

    public void putMonthData(Calendar calendar, List<AlmanacData> data) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeInMillis(calendar.getTimeInMillis());
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // Built exactly as in getMonthData, so a list stored for any day of a month is found by a
        // lookup with any other day of it.
        String key = buildKey("m", cal);
        Logger.debug("[cache] cache month data, key: " + key);
        monthCache.put(key, data);
    }

}
