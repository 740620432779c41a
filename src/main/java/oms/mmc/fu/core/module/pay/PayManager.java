package oms.mmc.fu.core.module.pay;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The fu payment state kept in preferences: today's free fu (flag and draw time), the fu state
 * and the push setting.
 */
public class PayManager {
	private static PayManager instance;

	private final Context app;
	private final SharedPreferences prefs;
	private int freeFlag;
	private long freeTime;

	private PayManager(Context app) {
		this.app = app;
		prefs = app.getSharedPreferences("fy_pay_manager", Context.MODE_PRIVATE);
		init();
	}

	public static synchronized PayManager getInstance(Context context) {
		Context app = context.getApplicationContext();
		// Keyed on the application context, so no activity passed in is ever held. A different
		// application context builds a fresh instance.
		if (instance == null || instance.app != app) {
			instance = new PayManager(app);
		}
		return instance;
	}

	/**
	 * Reloads the cached flag and time from preferences. Writes that bypass the setters show up
	 * only after this runs.
	 */
	public void init() {
		// -1 when never set, the same value requestNewFu stores.
		freeFlag = prefs.getInt("free_flag", -1);
		freeTime = prefs.getLong("free_time", 0);
	}

	/** Clears the fu state; the free flag and its time stay. */
	public void reset() {
		setFuState(0);
	}

	public int getFreeFlag() {
		return freeFlag;
	}

	public void setFreeFlag(int flag) {
		freeFlag = flag;
		// commit() writes synchronously on the calling thread, so the value is stored when this
		// returns.
		prefs.edit().putInt("free_flag", flag).commit();
	}

	public long getFreeTime() {
		return freeTime;
	}

	public void setFreeTime(long time) {
		freeTime = time;
		prefs.edit().putLong("free_time", time).commit();
	}

	public boolean isPushEnabled() {
		// Push is on until it is switched off.
		return prefs.getBoolean("push_enabled", true);
	}

	public void setSwitchEnabled(boolean enabled) {
		prefs.edit().putBoolean("push_enabled", enabled).commit();
	}

	/** Today's free fu is used: none is free until the next day's draw. */
	public void requestNewFu() {
		setFreeFlag(-1);
	}

	public void setFuState(int state) {
		prefs.edit().putInt("fu_state", state).commit();
	}
}
