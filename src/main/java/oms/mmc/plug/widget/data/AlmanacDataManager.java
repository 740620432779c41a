/*
 * Turns per-day HuangLi results into display-ready AlmanacData. getMonthAlmanac fetches a month of
 * HuangLi days and passes each one through fillLunarDayData. fillLunarDayData calls
 * buildAlmanacData to fill fields from resources, then picks the short label shown for the day. A
 * single lazily created instance owns the HuangLi factory, the FeastCalendar and the festival ID
 * set, all set up in init from the stored region. release tears these down and clears the
 * singleton, so callers must go through getInstance again afterwards.
 */
package oms.mmc.plug.widget.data;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.alg.huangli.core.HuangLiFactory;
import com.velviria.alg.lunar.Lunar;
import com.velviria.feast.core.Feast;
import com.velviria.feast.core.FeastCalendar;
import com.velviria.feast.core.FeastOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import oms.mmc.plug.widget.modul.R;
import oms.mmc.plug.widget.setting.SettingsHelper;
import oms.mmc.plug.widget.support.CalendarUtils;
import oms.mmc.plug.widget.support.CityNameHelper;
import oms.mmc.plug.widget.support.RandomHelper;

public class AlmanacDataManager {
	/**
	 * Marked volatile so the double-checked locking in getInstance publishes a fully built
	 * instance to other threads.
	 */
	private static volatile AlmanacDataManager instance;
	private Resources resources;
	/**
	 * Package-private so that HuangLiStreamProvider can reach the context to open the data asset.
	 */
	Context appContext;
	// 地区
	private int region = -1;
	// 黄历工厂
	private HuangLiFactory huangLiFactory;
	// 节日表
	private FeastCalendar feastFactory;
	// 节日ID缓存
	private HashSet<Integer> festivalIds;
	// 农历文字的本地化
	private LocalizedLunarData lunarLocale;
	private int accountLevel = -1;

	private AlmanacDataManager(Context context) {
		// Keeps the application context rather than the caller's context, so the singleton does
		// not hold on to an Activity.
		appContext = context.getApplicationContext();
		init();
	}

	private static void logDebug(Object data) {
		com.velviria.core.log.Logger.info("[data] [almanac] " + data);
	}

	/**
	 * The outer null check skips the lock once the instance exists. The inner check stops two
	 * threads that both saw null from building two instances. Only the first caller's context is
	 * ever used.
	 */
	static AlmanacDataManager getInstance(Context context) {
		if (instance == null) {
			synchronized (AlmanacDataManager.class) {
				if (instance == null) {
					instance = new AlmanacDataManager(context);
					logDebug("[instance] code=" + instance.region);
				}
			}
		}
		return instance;
	}

	// 初始化
	private synchronized void init() {
		resources = appContext.getResources();
		// region comes from CityNameHelper and accountLevel from SettingsHelper; they are separate
		// settings with separate uses below.
		region = CityNameHelper.getRegion(appContext);
		accountLevel = SettingsHelper.getRegion(appContext);

		lunarLocale = new LocalizedLunarData(appContext);
		huangLiFactory = HuangLiFactory.create(region, new HuangLiStreamProvider(this));
		// Levels above 2 are capped at 3, so for example a stored level of 5 loads the same feast
		// table as level 3.
		feastFactory = FeastCalendar.getInstance(region, accountLevel > 2 ? 3 : accountLevel);
		festivalIds = new HashSet<Integer>();
	}

	/**
	 * Works on a copy of day, so setting the first day of the week leaves the caller's calendar
	 * unchanged. The per-year festival file is read once per call, and each HuangLi day yields one
	 * AlmanacData in the order the library returns them.
	 */
	public List<AlmanacData> getMonthAlmanac(Calendar day, AlmanacQuery query, FeastOptions options) {
		String[] lunarDay = getStringArray2(R.array.oms_mmc_lunar_day); // 日 1-30
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.setTimeInMillis(day.getTimeInMillis());
		calendar.setFirstDayOfWeek(SettingsHelper.getWeekHead(appContext));
		List<AlmanacData> result = new ArrayList<AlmanacData>();
		List<HuangLi> listSolar = huangLiFactory.getMonthHuangLi(calendar, query.settings);
		List<String> listFastData = FeastDataReader.getFestivalList(appContext, calendar.get(Calendar.YEAR));
		for (HuangLi solar : listSolar) {
			com.velviria.core.log.Logger.debug("huangli->month:"+solar.toString());
			result.add(fillLunarDayData(solar, query, options, lunarDay, listFastData));
		}
		return result;
	}

	// 输出
	public AlmanacData buildAlmanacData(Calendar targetDay, HuangLi solar, AlmanacQuery query, FeastOptions options) {
		String[] jianchuString = getString(R.string.almanac_jianchu).split(" ");
		String[] xingxiuString = getString(R.string.almanac_xingxiu).split(" ");

		AlmanacData data = new AlmanacData(solar);

		// Taking cyclicalDay modulo 10 and 12 gives the indexes into the rigan and rizhi wuxing
		// arrays. For example, cyclicalDay 25 gives daygan 5 and dayzhi 1.
		int daygan = data.cyclicalDay % 10;
		int dayzhi = data.cyclicalDay % 12;

		data.solarStr = getFormattedString(R.string.almanac_calendar_year_month, data.solarYear, data.solarMonth);
		data.monthStrEn = getStringArray2(R.array.almanac_month_en)[data.solarMonth];
		// 农历
		data.lunarDateStr = Lunar.getLunarDateString(data.lunar); // 日期
		data.lunarDayStr = Lunar.getLunarDayString(data.lunarDay, lunarLocale); // 初一 - 三十
		data.lunarMonthStr = Lunar.getLunarMonthString(data.lunarMonth, lunarLocale);
		data.lunarYearStr = Lunar.getLunarYearString(data.lunarYear);
		// 干支
		data.cyclicalYearStr = Lunar.getCyclicalString(data.cyclicalYear, lunarLocale); // 干支
		data.cyclicalMonthStr = Lunar.getCyclicalString(data.cyclicalMonth, lunarLocale); // 干支
		data.cyclicalDayStr = getGanZhiString(appContext, data.cyclicalDay); // 干支
		data.cyclicalTimeStr = Lunar.getCyclicalString(data.cyclicalTime, lunarLocale); // 干支

		// 生肖年 + 农历月 + 大小月
		String months = Lunar.getAnimal((data.cyclicalYear % 12), lunarLocale) + getString(R.string.alc_base_year);
		data.lunarStr = months + data.lunarMonthStr;
		// A lunar month of 30 days gets 大; any other length gets 小.
		if (data.maxLunarDays == 30) {
			data.lunarStr += "大";
		} else {
			data.lunarStr += "小";
		}

		// week is treated as 1-based, so week 1 reads entry 0.
		data.weekCNStr = resources.getStringArray(R.array.almanac_week_cn)[data.week - 1];
		data.weekENStr = resources.getStringArray(R.array.almanac_week_en)[data.week - 1];

		data.nayinwuxingStr = Lunar.getNaYingWuXingFromCyclica(data.cyclicalDay, lunarLocale);// 纳音五行
		data.tianGanWuXingStr = getStringArray2(R.array.oms_mmc_rigan_wuxing)[daygan];// 五行
		data.diZhiWuXingStr = getStringArray2(R.array.oms_mmc_rizhi_wuxing)[dayzhi];// 五行
		data.festivalList = feastFactory.getFestivals(data, options);// 判断节日

		// 节假日
		int mHoliDayId = -1;
		// Only the first festival is considered. Its ID counts only if festivalIds contains it;
		// otherwise the value stays -1.
		if (data.festivalList.size() > 0) {
			mHoliDayId = data.festivalList.get(0).id;
			if (!festivalIds.contains(mHoliDayId)) {
				mHoliDayId = -1;
			}
		}

		// The fujiu text seeds jieQiStr, and jieqi text is appended after a newline, so both can
		// appear together.
		if (!TextUtils.isEmpty(data.fujiu)) {
			data.jieQiStr = data.fujiu;
		} else {
			data.jieQiStr = "";
		}

		int jieqiId = data.jieqi;
		if (-1 != jieqiId) { // 有节气时显示节气及交节时间
			String jieqiName = Lunar.getJieQiString(jieqiId, lunarLocale);
			// Even jieqi IDs take their time from jieInMonth and odd IDs from qiInMonth; for
			// example, ID 4 reads jieInMonth.
			Calendar jieqiCal = (jieqiId % 2 == 0 ? data.jieInMonth : data.qiInMonth);
			int hour = jieqiCal.get(Calendar.HOUR_OF_DAY);
			int minute = jieqiCal.get(Calendar.MINUTE);
			jieqiName += "(" + getFormattedString(R.string.almanac_jieqi_time, hour, minute) + ")";
			if (!"".equals(data.jieQiStr)) {
				data.jieQiStr += "\n";
			}
			data.jieQiStr += jieqiName;

			// jieqi is only a fallback for caiTuId. When no festival ID matched, the jieqi ID plus
			// 900 is looked up, so jieqi 3 checks for 903.
			if (mHoliDayId == -1) {
				jieqiId = jieqiId + 900;
				if (festivalIds.contains(jieqiId)) {
					mHoliDayId = jieqiId;
				}
			}
		}

		data.caiTuId = mHoliDayId;
		// isHoliday is only ever set to true here; otherwise it keeps whatever value AlmanacData
		// started with.
		if (mHoliDayId != -1) {
			data.isHoliday = true;
		}

		if (query.settings.showXingXiu) {
			// Both arrays come from space-separated resource strings, so xingxiu and jianchu index
			// the split words.
			data.xingXiuStr = xingxiuString[data.xingxiu];
			data.jianChuStr = jianchuString[data.jianchu];
		}

		if (query.settings.showChongSha) {
			String[] zodiacStrings = getStringArray2(R.array.oms_mmc_animals);
			data.animalfwStr = getStringArray2(R.array.almanac_chongsha_fanwei)[data.animalfw];
			data.animalzcStr = getFormattedString(R.string.almanac_zhengchong, zodiacStrings[data.animal],//
					getStringArray2(R.array.almanac_chongsha_fanwei)[data.animalfw],//
					zodiacStrings[data.animalzc], data.animalns);
			data.animalnsStr = String.valueOf(data.animalns);
		}

		// 值日星神
		if (query.settings.showXingShen) {
			data.xingshenStr = getStringArray2(R.array.almanac_zhirixingshen)[data.xingshen];
		}

		if (query.settings.showFangWei) {
			// 方位
			String[] duishenfangweiStrings = getStringArray2(R.array.almanac_fanwei);
			data.xishenfwStr = duishenfangweiStrings[data.xishenfw];
			data.guishenfwStr = duishenfangweiStrings[data.guishenfw];
			data.yinguishenfwStr = duishenfangweiStrings[data.yinguishenfw];
			data.caishenfwStr = duishenfangweiStrings[data.caishenfw];
			data.shengmenfwStr = duishenfangweiStrings[data.shengmenfw];
		}

		// 时辰
		if (query.settings.showShiChen) {
			// The current time decides whether targetDay is today and which shichen gets
			// highlighted.
			Calendar calendar = Calendar.getInstance();
			String xiong = getString(R.string.almanac_xiong);
			String ji = getString(R.string.almanac_ji);
			StringBuilder jixiong = new StringBuilder("");
			int[] xiongji = data.shichenxiongji;
			// An entry of -1 adds xiong and 1 adds ji; any other value adds nothing. A separator
			// is still added after every entry except the last, so a 0 leaves only spaces in its
			// place.
			for (int i = 0; i < xiongji.length; i++) {
				if (xiongji[i] == -1) {
					jixiong.append(xiong);
				} else if (xiongji[i] == 1) {
					jixiong.append(ji);
				}

				if (i != xiongji.length - 1) {
					jixiong.append(" ");
				}
			}

			// Thirteen entries, each followed by a space.
			String[] shichen = getTianGanStrings(appContext, data.solarYear, data.solarMonth, data.solarDay);
			StringBuilder shichenstr = new StringBuilder("");
			for (String shic : shichen) {
				shichenstr.append(shic);
				shichenstr.append(" ");
			}

			// 当天则高亮当前时辰
			if (CalendarUtils.isSameDay(calendar, targetDay)) {
				int hour = calendar.get(Calendar.HOUR_OF_DAY);
				int time = Lunar.getLunarTime(hour);
				// A getLunarTime result of 12 folds onto 0, so it highlights the same column as
				// the first slot.
				if (time == 12) {
					time = 0;
				}

				// Cutting the last three characters leaves the first twelve entries when each
				// entry is one character plus a space: 26 characters minus 3 gives 23. The span at
				// time*2 then covers entry number time.
				SpannableString temp = new SpannableString(shichenstr.toString().substring(0, shichenstr.length() - 3));
				SpannableString span_shichenstr = new SpannableString(temp);
				span_shichenstr.setSpan(new ForegroundColorSpan(Color.BLUE), time * 2, time * 2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				data.shichenGanStr = span_shichenstr;

				SpannableString span_jixiong = new SpannableString(jixiong);
				// The same offsets are applied to the ji/xiong string and the twelve-shichen
				// resource string, so all three lines highlight the same column.
				span_jixiong.setSpan(new ForegroundColorSpan(Color.BLUE), time * 2, time * 2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				data.shichenjixiongStr = span_jixiong;

				SpannableString subStr = new SpannableString(getString(R.string.almanac_huangli_sier_shichen));
				subStr.setSpan(new ForegroundColorSpan(Color.BLUE), (time) * 2, time * 2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				data.shichenZhiStr = subStr;
			} else {

				data.shichenGanStr = new SpannableString(new SpannableString(shichenstr.toString().substring(0, shichenstr.length() - 3)));
				data.shichenjixiongStr = new SpannableString(jixiong);
				data.shichenZhiStr = new SpannableString(getString(R.string.almanac_huangli_sier_shichen));
			}
		}

		// 宜忌
		if (query.settings.showYiJi) {
			// yidata and jidata can arrive as YIJI enum values. These are replaced by their
			// localized text, looked up by ordinal; any other value is left as it is.
			if (data.yidata instanceof HuangLiFactory.YIJI) {
				HuangLiFactory.YIJI yiji = (HuangLiFactory.YIJI) data.yidata;
				data.yidata = getStringArray2(R.array.alc_data_yiji_auto)[yiji.ordinal()];
			}

			if (data.jidata instanceof HuangLiFactory.YIJI) {
				HuangLiFactory.YIJI yiji = (HuangLiFactory.YIJI) data.jidata;
				data.jidata = getStringArray2(R.array.alc_data_yiji_auto)[yiji.ordinal()];
			}

			boolean isShowExt = true;
			String[] jii = appContext.getResources().getStringArray(R.array.alc_yiji_ji_items);
			// The extension text is appended unless the original solar.yidata equals one of the
			// alc_yiji_ji_items strings.
			for (String ji1 : jii) {
				if (ji1.equals(solar.yidata)) {
					isShowExt = false;
					break;
				}
			}
			if (isShowExt && data.yidataExt != null) {
				HuangLiFactory.YI_EXT ext = (HuangLiFactory.YI_EXT) data.yidataExt;
				data.yidata = data.yidata + getStringArray2(R.array.alc_data_yiji_ext)[ext.ordinal()];
			}
		}

		return data;
	}

	/**
	 * 可以在Activity销毁后清理资源
	 */
	public synchronized void release() {
		festivalIds.clear();
		festivalIds = null;
		huangLiFactory.release();
		huangLiFactory = null;
		feastFactory.release();
		feastFactory = null;
		instance = null;
	}

	private String getString(int id) {
		return resources.getString(id);
	}

	private String[] getStringArray2(int id) {
		return resources.getStringArray(id);
	}

	private String getFormattedString(int id, Object... formatObjects) {
		return resources.getString(id, formatObjects);
	}

	/**
	 * Chooses lunarDayStr in priority order. First comes the first festival's name, which is
	 * replaced by the jieqi name when festivalType is not 2. Next comes the jieqi name, then the
	 * lunar month name on day 1, then the lunar day name. Only the last two cases set isLunarDay.
	 */
	private AlmanacData fillLunarDayData(HuangLi solar, AlmanacQuery query, FeastOptions options, String[] lunarDay, List<String> listFastData) {
		AlmanacData ldata = buildAlmanacData(solar.solar, solar, query, options);
		ldata.isLunarDay = false;
		String jieqiString = null;
		if (-1 != solar.jieqi) {
			jieqiString = Lunar.getJieQiString(solar.jieqi, lunarLocale);
		}
		// For a stored level above 2, the library festivals are dropped, so only lines from the
		// per-year file remain.
		if (SettingsHelper.getRegion(appContext) > 2) {
			ldata.festivalList.clear();
		}

		String time2015 = CalendarUtils.formatTime2015(solar.solar);
		String time2016 = CalendarUtils.formatTime2016(solar.solar);
		com.velviria.core.log.Logger.debug("[feast date tag] time2015:"+time2015 + " time2016:"+time2016);

		// Each file line containing either date tag becomes a Feast with a RandomHelper ID, named
		// by the line with the tags removed.
		for (String data : listFastData) {
			if (data.contains(time2015) || data.contains(time2016)) {
				int dtTag = RandomHelper.nextInt(999);
				data = data.replace(time2015, "");
				data = data.replace(time2016, "");
				Feast festival = new Feast(dtTag, 9, 2, 0, data);
				ldata.festivalList.add(festival);
			}
		}
		if (ldata.festivalList.size() > 0) {
			Feast festival = ldata.festivalList.get(0);
			ldata.lunarDayStr = festival.name;
			if (!TextUtils.isEmpty(jieqiString) && 2 != festival.festivalType) {
				ldata.lunarDayStr = jieqiString;
			}
		} else if (!TextUtils.isEmpty(jieqiString)) {
			ldata.lunarDayStr = jieqiString;
		} else {
			ldata.isLunarDay = true;
			if (ldata.lunarDay == 1) {
				int tmp_month = ldata.lunarMonth - 1;
				// Values up to 13 index oms_mmc_lunar_month at lunarMonth minus 1. Larger values
				// drop a further 12 and index oms_mmc_leap_month, so lunarMonth 15 reads
				// leap-month entry 2.
				if (tmp_month <= 12) {
					ldata.lunarDayStr = getStringArray2(R.array.oms_mmc_lunar_month)[tmp_month];
				} else {
					tmp_month = tmp_month - 12;
					ldata.lunarDayStr = getStringArray2(R.array.oms_mmc_leap_month)[tmp_month];
				}
			} else {
				// lunarDay 1 to 30 maps to entries 0 to 29.
				ldata.lunarDayStr = lunarDay[ldata.lunarDay - 1];
			}
		}
		return ldata;
	}

	private String getGanZhiString(Context context, int ganzhi) {
		String[] ganArray = context.getResources().getStringArray(R.array.oms_mmc_tian_gan);
		String[] zhiArray = context.getResources().getStringArray(R.array.oms_mmc_di_zhi);

		String tiangan = ganArray[Lunar.getTianGanIndex(ganzhi)];
		String dizhi = zhiArray[Lunar.getDiZhiIndex(ganzhi)];
		// Gan and zhi are joined with '#'.
		return tiangan + "#" + dizhi;
	}

	/**
	 * Samples hours 0, 2, up to 22 at minute 18, then 23:18 for the last of 13 entries, and takes
	 * the tian gan of each cyclical time. month goes straight into Calendar.set, where January is
	 * 0.
	 */
	public static String[] getTianGanStrings(Context context, int year, int month, int day) {
		Calendar calendar = Calendar.getInstance();

		String[] shichens = new String[13];
		for (int i = 0; i < shichens.length; i++) {
			int shi = (i * 2);
			if (i == shichens.length - 1) {
				shi = 23;
			}
			calendar.set(year, month, day, shi, 18);

			shichens[i] = Lunar.getTianGanString(com.velviria.alg.lunar.LunarConverter.solarToLunar(calendar).getCyclicalTime());
		}
		return shichens;
	}
}
