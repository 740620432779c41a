/*
 * Launch screen: onCreate sends the reminder broadcast, updates the start count, seeds eight day
 * timestamps the first time it runs, and after 3000 ms hands off to LoadingRedirectRunnable.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.config.AppConfig;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.util.AppUtils;
import oms.mmc.util.NotifyReceiver;
import oms.mmc.util.PreferenceUtils;

public class LoadingActivity extends BaseMMCActivity {

	SharedPreferences prefs;

	private void initBars() {
		// Parses eight consecutive days in the default time zone, so each stored long is local
		// midnight of that day in milliseconds.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date date1, date2, date3, date4, date5, date6, date7, date8;
		try {
			date1 = sdf.parse("2016-02-08");
			date2 = sdf.parse("2016-02-09");
			date3 = sdf.parse("2016-02-10");
			date4 = sdf.parse("2016-02-11");
			date5 = sdf.parse("2016-02-12");
			date6 = sdf.parse("2016-02-13");
			date7 = sdf.parse("2016-02-14");
			date8 = sdf.parse("2016-02-15");
			// Saves run only after all eight parses succeed; a ParseException skips every save.
			PreferenceUtils.saveLong(this, AppConfig.firstDayKey, date1.getTime());
			PreferenceUtils.saveLong(this, AppConfig.secondDayKey, date2.getTime());
			PreferenceUtils.saveLong(this, AppConfig.thirdDayKey, date3.getTime());
			PreferenceUtils.saveLong(this, AppConfig.fourthDayKey, date4.getTime());
			PreferenceUtils.saveLong(this, AppConfig.fifthDayKey, date5.getTime());
			PreferenceUtils.saveLong(this, AppConfig.sixthDayKey, date6.getTime());
			PreferenceUtils.saveLong(this, AppConfig.seventhDayKey, date7.getTime());
			PreferenceUtils.saveLong(this, AppConfig.eightDayKey, date8.getTime());

		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Set outside the try, so the seeding is not retried even if parsing failed.
		PreferenceUtils.saveBoolean(this, "is_new_year_info_put", true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTitleVisible(false);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_taisui_loading);
		Intent myintent = new Intent();
		NotifyReceiver.sendReminderBroadcast(this);
		AppUtils.updateStartCount(this);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// This guard limits the seeding to the first launch.
		if (!PreferenceUtils.getBoolean(this, "is_new_year_info_put")) {
			initBars();
		}

		Handler x = new Handler();
		// The Handler uses this thread's looper, so the runnable runs on the main thread 3 seconds
		// later.
		x.postDelayed(new LoadingRedirectRunnable(this), 3000);
	}

}
