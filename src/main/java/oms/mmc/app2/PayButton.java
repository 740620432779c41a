/*
 * Guards a pay button against repeat use. The time of the last payment is kept in default shared
 * preferences under a key, and for six hours after it the view is unclickable. The click listener
 * is attached only if the cooldown has already passed at construction, and it rechecks the
 * cooldown on each click.
 */
package oms.mmc.app2;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;

/**
 * 一个防连点的付款按钮，在一段时间内避免连续点击，且可更新成已付费状态
 * 
 */
public class PayButton implements PaidStateListener{

	View view;
	View.OnClickListener clickListener;
	private Context context;
	private String prefKey = "mmc_pbck_last";

	private PayButton(View button, String key) {
		this.view = button;
		this.context = button.getContext();
		this.prefKey = key;
		refresh();
	}
	
	public static PayButton create(View button){
		return create(button, "mmc_pbck_last");
	}

	public static PayButton create(View button, String key) {
		return new PayButton(button, key);
	}

	private void refresh() {
		long now = System.currentTimeMillis();
		if (!isCooledDown(now)) {
			view.setClickable(false);
		} else {
			view.setOnClickListener(new PayButtonClickListener(this));
		}
	}

	boolean isCooledDown(long now) {
		long last = getLastClickTime();
		// 0 means no time was saved. 6 * 3600 * 1000 is 21,600,000 ms, so after a payment at t the
		// button cools down at t + 21,600,000.
		return 0 == last || now - last >= 6 * 3600 * 1000;
	}

	private long getLastClickTime() {
		return PreferenceManager.getDefaultSharedPreferences(context).getLong(prefKey, 0);
	}

	private void saveClickTime(long lastTime) {
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putLong(prefKey, lastTime).commit();
	}

	public void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void setPaid(boolean paid) {
		if (paid) {
			saveClickTime(System.currentTimeMillis());
			view.setClickable(false);
		} else {
			view.setClickable(true);
		}
	}
}
