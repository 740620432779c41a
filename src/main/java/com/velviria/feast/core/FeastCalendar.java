/*
 * Finds the festivals that fall on one day and sets that day's holiday flags. One shared instance
 * loads fixed-width festival record lines for a region and variant into per-month lists, and
 * holiday-date lines into one list. getFestivals matches the HuangLi day against solar, lunar,
 * weekday-in-month and solar-term records, adds Easter, applies the holiday list, and returns the
 * matches sorted. Each call writes isHoliday, isPublicHoliday and isTiaoXiu on the HuangLi it is
 * given.
 */
package com.velviria.feast.core;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.feast.resource.ResourceLoader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

public class FeastCalendar {

	public static Object host;
	private static volatile FeastCalendar instance;

	private int variant = -1;
	private int region = -1;

	private List<String>[] solarFestivals;// 阳历节日数
	private List<String>[] lunarFestivals;// 阴历节日数
	private List<String>[] weekFestivals;// 周节日数
	private List<String> solarTermFestivals;
	private List<String> holidayDates;

	private FeastCalendar(int variant, int region) {
		this.variant = variant;
		this.region = region;
		loadData();
	}

	/**
	 * Double-checked creation on the volatile field. Region and variant take effect only in the
	 * call that creates the instance, and later calls return that instance whatever they pass.
	 */
	public static FeastCalendar getInstance(int variant, int region) {
		if (instance == null) {
			synchronized (FeastCalendar.class) {
				if (instance == null) {
					instance = new FeastCalendar(variant, region);
				}
			}
		}

		return instance;
	}

	public static void setHost(Object host) {
		FeastCalendar.host = host;
	}

	/**
	 * Easter uses id 180. In region 1 it is level 0 and makes the day a holiday, and elsewhere it
	 * is level 3.
	 */
	private void addEaster(List<Feast> feastList, HuangLi hl) {
		int level = 3;
		if (region == 1) {
			hl.isHoliday = true;
			level = 0;
		}
		Feast feast = new Feast(180, level, Feast.FESTIVAL_TYPE_INTERNATION, 0, "复活节");
		feastList.add(feast);
	}

	/**
	 * Record layout by character: 0-2 id, 3-4 month, 5-6 day or match key, 7 level, 8 type, 9 date
	 * type, 10-13 first year, 14-17 last year, 18 onward name. For example, "19492100" in
	 * characters 10-17 admits years 1949 through 2100 inclusive.
	 */
	private void addFestivalIfInRange(List<Feast> feastList, HuangLi hl,
			String data) {

		int syear = data.charAt(10) - '0';
		syear *= 10;
		syear += data.charAt(11) - '0';
		syear *= 10;
		syear += data.charAt(12) - '0';
		syear *= 10;
		syear += data.charAt(13) - '0';

		int eyear = data.charAt(14) - '0';
		eyear *= 10;
		eyear += data.charAt(15) - '0';
		eyear *= 10;
		eyear += data.charAt(16) - '0';
		eyear *= 10;
		eyear += data.charAt(17) - '0';

		int year = hl.solarYear;
		if (year < syear || year > eyear) {
			// 年份不满足条件
			logDebug("年份不满足条件:" + year + "::" + data);
			return;
		}

		int id = (data.charAt(0) - '0') * 100;
		id += (data.charAt(1) - '0') * 10;
		id += data.charAt(2) - '0';

		int level = data.charAt(7) - '0';
		int festivalType = data.charAt(8) - '0';
		int dateType = data.charAt(9) - '0';

		String n = data.substring(18);
		Feast feast = new Feast(id, level, festivalType, dateType, n);

		if (level == 0) {
			hl.isHoliday = true;
		}
		logDebug("feast= " + feast);
		feastList.add(feast);
	}

	/**
	 * Builds yyyyMMdd with a one-based, zero-padded month: year 2024, solarMonth 9, day 1 gives
	 * "20241001". The first holiday line starting with that string decides. A ninth character of
	 * '0' marks a public holiday, and any other value marks a make-up workday and clears
	 * isHoliday.
	 */
	private void applyHolidays(HuangLi hl) {
		int year, month, day;
		year = hl.solarYear;
		char yearh0 = (char) (year % 10 + '0');
		year /= 10;
		char yearh1 = (char) (year % 10 + '0');
		year /= 10;
		char yearh2 = (char) (year % 10 + '0');
		year /= 10;
		char yearh3 = (char) (year + '0');

		month = hl.solarMonth + 1;
		char monthh0 = (char) (month / 10 + '0');
		char monthh1 = (char) (month % 10 + '0');

		day = hl.solarDay;
		char dayh0 = (char) (day / 10 + '0');
		char dayh1 = (char) (day % 10 + '0');

		for (String hd : holidayDates) {
			if (hd.length() < 9) {
				continue;
			}
			if ((hd.charAt(0) == yearh3) && (hd.charAt(1) == yearh2)
					&& (hd.charAt(2) == yearh1) && (hd.charAt(3) == yearh0)
					&& (hd.charAt(4) == monthh0) && (hd.charAt(5) == monthh1)
					&& (hd.charAt(6) == dayh0) && (hd.charAt(7) == dayh1)) {
				// 找到了，处理
				char ch = hd.charAt(8);
				if (ch == '0') {// 节假日
					hl.isHoliday = true;
					hl.isPublicHoliday = true;
				} else {// 调休
					hl.isHoliday = false;
					hl.isTiaoXiu = true;
				}
				break;
			}
		}
	}

	/**
	 * Returns {month, day} for Easter Sunday, with a one-based month of 3 or 4. Worked example for
	 * 2024: year 124, g 10, c 3, d 24, e 1, so day = 25 - 24 - 1 = 0, which becomes March 31.
	 */
	private int[] calculateEaster(int year) {
		int month = 3;
		year -= 1900;
		int g = 0;
		int c = 0;
		int d = 0;
		int e = 0;
		int day = 0;
		int yearMod4 = 0;

		yearMod4 = year / 4;
		g = year % 19;
		c = (7 * g + 1) / 19;
		d = (11 * g + 4 - c) % 29;
		e = (year + yearMod4 + 31 - d) % 7;
		day = 25 - d - e;

		// A zero or negative day lies in March: 0 maps to the 31st and -3 to the 28th. A positive
		// day is that date in April.
		if (day == 0) {
			month = 3;
			day = 31;
		} else if (day < 0) {
			day += 31;
			month = 3;
		} else {
			month = 4;
		}

		int[] ret = new int[] { month, day };
		return ret;
	}

	private static void logDebug(Object o) {
		System.out.println("[data] [feast] " + o);
	}

	public static FeastOptions createDefaultOptions() {
		FeastOptions o = new FeastOptions();
		o.nativeFestival = true;
		o.traditional = true;
		return o;
	}

	/**
	 * Order matters here. Weekends and level 0 festivals set isHoliday first, and applyHolidays
	 * runs last so the holiday list can override both.
	 */
	public List<Feast> getFestivals(HuangLi hl, FeastOptions options) {
		ArrayList<Feast> feastList = new ArrayList<Feast>();

		if (hl.isWeekEnd) {
			hl.isHoliday = true;
		}

		int w = hl.week;
		char week = (char) (w + '0');
		char weekInMonth = (char) (hl.weekOfMonth + '0');
		// A day is in the last week when no later day of the same weekday falls in this month, so
		// week slot '5' entries match only that day.
		int maxSolarDays = new GregorianCalendar(hl.solarYear, hl.solarMonth, 1)
				.getActualMaximum(Calendar.DAY_OF_MONTH);
		// In a 31-day month, day 25 gives 25 + 7 = 32 > 31, so it is in the last week, while day
		// 24 is not.
		boolean isLastWeek = hl.solarDay + 7 > maxSolarDays;

		if (options.international || options.nativeFestival) {
				int day = hl.solarDay;
				char dayh0 = (char) (day / 10 + '0');
				char dayh1 = (char) (day % 10 + '0');

				// Indexed by the zero-based solarMonth. Characters 5-6 hold the two-digit day, and
				// type '0' or '1' is filtered by international or nativeFestival.
				List<String> fl = solarFestivals[hl.solarMonth];
				for (int i = 0; i < fl.size(); i++) {
					String data = fl.get(i);
					char festivalType = data.charAt(8);
					if (festivalType == '0' && !options.international
							|| festivalType == '1' && !options.nativeFestival) {
						continue;
					}
					if (dayh0 != data.charAt(5) || dayh1 != data.charAt(6)) {
						continue;
					}

					// 找到一个符合添加的节日
					addFestivalIfInRange(feastList, hl, data);
				}

				if (options.international) {
					// 查找复活节
					int month = hl.solarMonth;
					// solarMonth 2 or 3 is March or April. calculateEaster returns a one-based
					// month, hence the minus one.
					boolean e = (month == 2) || (month == 3);
					if (e) {
						int[] d = calculateEaster(hl.solarYear);
						if (d[0] - 1 == hl.solarMonth && d[1] == hl.solarDay) {
							addEaster(feastList, hl);
						}
					}
				}
		}

		// Lunar festivals are skipped entirely in a leap month.
		boolean isSpecialDay = hl.isLeapMonth;
		int lunarDay = hl.lunarDay;
		int lunarMonth = hl.lunarMonth;
		// On day 29 of a 29-day lunar month, this lets records for day 30 match too.
		boolean isLastDay = hl.maxLunarDays == lunarDay;

		if (!isSpecialDay) {
			// 非闰月
			if (options.traditional || options.dao || options.fo) {
				char lday0 = (char) (hl.lunarDay / 10 + '0');
				char lday1 = (char) (hl.lunarDay % 10 + '0');

				// lunarMonth is one-based here, unlike solarMonth. Types '2', '3' and '4' are
				// filtered by traditional, dao and fo.
				List<String> lunarFl = lunarFestivals[lunarMonth - 1];
				for (int i = 0; i < lunarFl.size(); i++) {
					String data = lunarFl.get(i);
					char festivalType = data.charAt(8);
					if (festivalType == '2' && !options.traditional
							|| festivalType == '3' && !options.dao
							|| festivalType == '4' && !options.fo) {
						continue;
					}
					if ((lday0 != data.charAt(5) || lday1 != data.charAt(6))
							&& !(isLastDay && data.charAt(5) == '3')) {// 月末最后一天也匹配三十日的节日
						continue;
					}

					// 找到一个符合添加的节日
					addFestivalIfInRange(feastList, hl, data);
				}
			}
		}

		if (options.international || options.nativeFestival) {
			// Character 6 holds the weekday and character 5 the week of the month, where '5' means
			// the last week.
			List<String> fl = weekFestivals[hl.solarMonth];
			for (int i = 0; i < fl.size(); i++) {
				String data = fl.get(i);
				char festivalType = data.charAt(8);
				if (festivalType == '0' && !options.international
						|| festivalType == '1' && !options.nativeFestival) {
					continue;
				}

				if (week != data.charAt(6)) {
					continue;
				}

				char tmp = data.charAt(5);
				if (weekInMonth == tmp || (isLastWeek && tmp == '5')) {
					// 找到一个符合添加的节日
					addFestivalIfInRange(feastList, hl, data);
				}
			}
		}

		// 节气判断
		if (hl.jie != -1) {
			// jie is -1 on days without a solar term. Otherwise its two-digit value is matched
			// against characters 5-6, with all five option flags applied.
			char jie0 = (char) (hl.jie / 10 + '0');
			char jie1 = (char) (hl.jie % 10 + '0');

			List<String> jieList = solarTermFestivals;
			for (int i = 0; i < jieList.size(); i++) {
				String data = jieList.get(i);
				char festivalType = data.charAt(8);
				if (festivalType == '0' && !options.international
						|| festivalType == '1' && !options.nativeFestival
						|| festivalType == '2' && !options.traditional
						|| festivalType == '3' && !options.dao
						|| festivalType == '4' && !options.fo) {
					continue;
				}

				if ((jie0 != data.charAt(5)) || (jie1 != data.charAt(6))) {
					continue;
				}

				addFestivalIfInRange(feastList, hl, data);
			}
		}

		applyHolidays(hl);

		Collections.sort(feastList);

		return feastList;
	}

	/**
	 * Empties and drops every list and clears the shared instance, so the next getInstance call
	 * builds and loads a new one.
	 */
	public void release() {
		for (int i = 0; i < 12; i++) {
			solarFestivals[i].clear();
			solarFestivals[i] = null;
			lunarFestivals[i].clear();
			lunarFestivals[i] = null;
			weekFestivals[i].clear();
			weekFestivals[i] = null;
		}
		solarTermFestivals.clear();
		solarTermFestivals = null;
		holidayDates.clear();
		holidayDates = null;
		instance = null;
	}

	/**
	 * Opens "fesival_" plus region and variant digits, so region 1 with variant 0 gives
	 * "fesival_10.txt". Variant 2 or region 3 uses "fesival_33.txt" instead. Character 9 routes
	 * each line: '0', '1' and '2' go to the solar, lunar and week lists by the one-based month in
	 * characters 3-4, '3' goes to the solar-term list, and other values are dropped.
	 */
	public void loadData() {
		solarFestivals = new List[12];// 阳历节日数
		lunarFestivals = new List[12];// 阴历节日数
		weekFestivals = new List[12];// 周节日数
		solarTermFestivals = new ArrayList<String>();// 节气节日数
		holidayDates = new ArrayList<String>();

		for (int i = 0; i < 12; i++) {
			solarFestivals[i] = new ArrayList<String>();
			lunarFestivals[i] = new ArrayList<String>();
			weekFestivals[i] = new ArrayList<String>();
		}

		StringBuilder strBuild = new StringBuilder();
		strBuild.append("fesival_");
		if (variant == 2 || region == 3) {
			strBuild.append(33);
		} else {
			strBuild.append(region);
			strBuild.append(variant);
		}
		strBuild.append(".");
		strBuild.append("txt");
		InputStream inputStream = ResourceLoader
				.openResource("" + strBuild.toString());
		BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));

		try {
			String data;
			while ((data = in.readLine()) != null) {
				char flag = data.charAt(9);
				if (flag == '0') {
					int index = Integer.parseInt(data.substring(3, 5));
					solarFestivals[index - 1].add(data);
				} else if (flag == '1') {
					int index = Integer.parseInt(data.substring(3, 5));
					lunarFestivals[index - 1].add(data);
				} else if (flag == '2') {
					int index = Integer.parseInt(data.substring(3, 5));
					weekFestivals[index - 1].add(data);
				} else if (flag == '3') {
					solarTermFestivals.add(data);
				}
			}
			// Reached only if the festival file reads without an IOException. Each holiday line is
			// stored unparsed.
			BufferedReader holidayIn = new BufferedReader(new InputStreamReader(
					ResourceLoader.openResource("holiday_" + region + ".txt")));
			try {
				while ((data = holidayIn.readLine()) != null) {
					holidayDates.add(data);
				}
			} catch (IOException io) {
				io.printStackTrace();
			} finally {
				try {
					holidayIn.close();
				} catch (IOException ie) {
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				in.close();
			} catch (IOException ie) {
			}
		}
	}
}
