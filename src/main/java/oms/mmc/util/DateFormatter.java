/*
 * Formats dates as display strings: today as yyyyMMdd digits, and solar or lunar dates through
 * localized format strings plus month and day name arrays from resources.
 */
package oms.mmc.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

import oms.mmc.R;

public class DateFormatter {
	/**
	 * 获取当前日期
	 */
	public static String currentDateString(){
		// A new formatter is made on each call, so no instance is shared between threads; it uses
		// the default locale and time zone.
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMdd"); 
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间 
        String str = null;
        
        try{
        	str = formatter.format(curDate);
        }catch (Exception e) {
		}
        
        return str;
	}
	
	
	public static String formatSolarDate(Context context, int y, int m, int d) {
		final int id = R.string.oms_mmc_date_calendar_format;
		String fmonth = "";
		// A month outside 1 to 12 leaves the month name empty instead of indexing out of range;
		// the day is passed as a plain number.
		if (m >= 1 && m <= 12) {
			fmonth = context.getResources().getStringArray(R.array.oms_mmc_calendar_month)[m - 1];
		}
		return context.getString(id, Integer.valueOf(y), fmonth, String.valueOf(d));
	}

	/**
	 * 格式化农历
	 * @param y
	 * @param m
	 * @param d
	 */
	public static String formatLunarDate(Context context, int y, int m, int d, boolean isLeap) {
		String fmonth = "";
		if (isLeap) {
			// m and d are not range checked here; they are 1-based indexes, so m=1 reads element 0
			// of the leap or regular month array, and d=1 reads element 0 of the day names.
			fmonth = context.getResources().getStringArray(R.array.oms_mmc_leap_month)[m - 1];
		} else {
			fmonth = context.getResources().getStringArray(R.array.oms_mmc_lunar_month)[m - 1];
		}
		String fday =context.getResources().getStringArray(R.array.oms_mmc_lunar_day)[d - 1];
		return context.getString(R.string.oms_mmc_date_lunar_format, Integer.valueOf(y), fmonth, fday);
	}
	
}
