/*
 * Builds a six-week grid of HuangLi records for a month view. getMonthHuangLi rewinds a cloned
 * Calendar to the week start on or before day 1, then steps it forward one day at a time. At each
 * step it hands a fresh clone to getHuangLi, which reads the solar fields straight from the
 * Calendar and the lunar and cyclical fields from LunarConverter.solarToLunar, then looks up the
 * solar terms. The application Context and a shared settings object are held in statics;
 * appContext stays null until init runs.
 */
package com.velviria.alg.huangli.core;

import android.content.Context;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 按月生成黄历数据
 */
public class HuangLiFactory {

    /** 宜忌条目（来自黄历数据） */
    public enum YIJI {
    }

    /** 宜忌附加条目（来自黄历数据） */
    public enum YI_EXT {
    }

    /**
     * Holds the application Context rather than the one passed in, so this static does not keep an
     * Activity alive.
     */
    private static Context appContext;
    /**
     * One instance shared by every getSettings caller; newSettings hands out separate instances
     * instead.
     */
    private static final HuangLiSettings settings = new HuangLiSettings();

    private int region;
    private StreamProvider streamProvider;

    /**
     * Private, so instances come only from create.
     */
    private HuangLiFactory(int region, StreamProvider streamProvider) {
        this.region = region;
        this.streamProvider = streamProvider;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static HuangLiSettings getSettings() {
        return settings;
    }

    public static HuangLiSettings newSettings() {
        return new HuangLiSettings();
    }

    public static HuangLiFactory create(int region, StreamProvider streamProvider) {
        return new HuangLiFactory(region, streamProvider);
    }

    /**
     * 42 天：从本月 1 日当天或之前的 calendar.getFirstDayOfWeek() 开始
     */
    public List<HuangLi> getMonthHuangLi(Calendar calendar, HuangLiSettings settings) {
        // Cloned so the caller's Calendar is not moved by the rewinding below.
        Calendar day = (Calendar) calendar.clone();
        // Moves to day 1 at 00:00:00; the milliseconds are cleared separately on the next line
        // because set() does not touch them.
        day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), 1, 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        // Steps back one day at a time until the weekday matches the first day of the week. For
        // example, if the 1st is a Wednesday and weeks start on Sunday, it steps back 3 days; it
        // never takes more than 6 steps.
        while (day.get(Calendar.DAY_OF_WEEK) != calendar.getFirstDayOfWeek()) {
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        List<HuangLi> list = new ArrayList<HuangLi>();
        // 42 = 6 rows of 7. At most 6 leading days plus 31 month days is 37, so any month fits.
        for (int i = 0; i < 42; i++) {
            // Each record gets its own clone; without it every HuangLi.solar would be the same
            // Calendar, left at the final date.
            list.add(getHuangLi((Calendar) day.clone()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    private HuangLi getHuangLi(Calendar solar) {
        HuangLi hl = new HuangLi();
        hl.solar = solar;
        hl.solarYear = solar.get(Calendar.YEAR);
        hl.solarMonth = solar.get(Calendar.MONTH);
        hl.solarDay = solar.get(Calendar.DAY_OF_MONTH);
        hl.week = solar.get(Calendar.DAY_OF_WEEK);
        hl.weekOfMonth = solar.get(Calendar.DAY_OF_WEEK_IN_MONTH);
        // Weekend is fixed to Saturday and Sunday from DAY_OF_WEEK.
        hl.isWeekEnd = hl.week == Calendar.SATURDAY || hl.week == Calendar.SUNDAY;

        Lunar lunar = LunarConverter.solarToLunar(solar);
        hl.lunar = lunar;
        hl.lunarYear = lunar.getLunarYear();
        hl.lunarMonth = lunar.getLunarMonth();
        hl.lunarDay = lunar.getLunarDay();
        hl.maxLunarDays = lunar.getLunarMonthDays();
        hl.isLeapMonth = hl.lunarMonth > 12;
        hl.cyclicalYear = lunar.getCyclicalYear();
        hl.cyclicalMonth = lunar.getCyclicalMonth();
        hl.cyclicalDay = lunar.getCyclicalDay();
        hl.cyclicalTime = lunar.getCyclicalTime();

        // getSolarTermOfDay expects a 1-based month, hence +1. The term is matched by its UTC+8
        // date.
        hl.jieqi = LunarConverter.getSolarTermOfDay(hl.solarYear, hl.solarMonth + 1, hl.solarDay);
        hl.jie = hl.jieqi;
        // solarMonth * 2 picks the even-numbered term for this month: January (0) gives 0,
        // February (1) gives 2. The odd term on the next line follows it, so January gives 1.
        hl.jieInMonth = LunarConverter.getSolarTermCalendar(hl.solarYear, hl.solarMonth * 2);
        hl.qiInMonth = LunarConverter.getSolarTermCalendar(hl.solarYear, hl.solarMonth * 2 + 1);
        return hl;
    }

    /**
     * Drops the provider reference so the stream source can be collected.
     */
    public void release() {
        streamProvider = null;
    }
}
