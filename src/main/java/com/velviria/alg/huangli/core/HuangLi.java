/*
 * Holds every calendar fact for one day in public fields: the solar date and weekday, the lunar
 * date, the sexagenary indices, solar term data, holiday flags and almanac indices.
 * HuangLiFactory.getHuangLi fills the solar, lunar, cyclical and term fields. The copy constructor
 * assigns each field across, so the Calendar, Lunar, array and Object fields end up shared with
 * the source instead of duplicated.
 */
package com.velviria.alg.huangli.core;

import com.velviria.alg.lunar.Lunar;

import java.util.Calendar;

/**
 * 一天的黄历数据
 */
public class HuangLi {
    /** 当天 0 点 */
    public Calendar solar;
    /** solarMonth 为 0-11 */
    public int solarYear, solarMonth, solarDay;
    /** Calendar.DAY_OF_WEEK，1 = 星期日 */
    public int week;
    /** Calendar.DAY_OF_WEEK_IN_MONTH：本月第几个该星期几 */
    public int weekOfMonth;
    /**
     * HuangLiFactory sets this to true for Saturday and Sunday only, whatever the locale's weekend
     * is.
     */
    public boolean isWeekEnd;

    /**
     * The Lunar object that the lunar and cyclical fields below were read from.
     */
    public Lunar lunar;
    /** lunarMonth 为 1-12，闰月为 月+12 */
    public int lunarYear, lunarMonth, lunarDay;
    /**
     * Length of the current lunar month, 29 or 30, as LunarConverter.monthDays reports it.
     */
    public int maxLunarDays;
    /**
     * Derived from lunarMonth > 12; for example 17 is the leap fifth month.
     */
    public boolean isLeapMonth;
    /**
     * Indices 0-59 into the sixty-term stem-branch cycle. LunarConverter changes the year at term
     * 2 and the month at each even-numbered term, not at the lunar new year.
     */
    public int cyclicalYear, cyclicalMonth, cyclicalDay, cyclicalTime;

    /** 当天的节气序号（0 小寒 ... 23 冬至），无则 -1 */
    public int jieqi = -1;
    /**
     * HuangLiFactory copies jieqi into this field, so it is also -1 on days with no term.
     */
    public int jie = -1;
    /** 本月的节、气交节时刻 */
    public Calendar jieInMonth, qiInMonth;
    public String fujiu;

    public boolean isHoliday, isPublicHoliday, isTiaoXiu;

    // 以下由黄历数据填充，仅在对应的 show* 选项下读取
    public int xingxiu, jianchu, animal, animalzc, animalfw, animalns, xingshen;
    public int xishenfw, guishenfw, yinguishenfw, caishenfw, shengmenfw;
    public int[] shichenxiongji;
    public Object yidata, jidata, yidataExt;

    /**
     * Fields keep Java defaults, except jieqi and jie, which start at -1.
     */
    public HuangLi() {
    }

    /**
     * A shallow copy: moving o.solar with add() also moves this copy's solar, because both refer
     * to the same Calendar.
     */
    public HuangLi(HuangLi o) {
        solar = o.solar;
        solarYear = o.solarYear;
        solarMonth = o.solarMonth;
        solarDay = o.solarDay;
        week = o.week;
        weekOfMonth = o.weekOfMonth;
        isWeekEnd = o.isWeekEnd;
        lunar = o.lunar;
        lunarYear = o.lunarYear;
        lunarMonth = o.lunarMonth;
        lunarDay = o.lunarDay;
        maxLunarDays = o.maxLunarDays;
        isLeapMonth = o.isLeapMonth;
        cyclicalYear = o.cyclicalYear;
        cyclicalMonth = o.cyclicalMonth;
        cyclicalDay = o.cyclicalDay;
        cyclicalTime = o.cyclicalTime;
        jieqi = o.jieqi;
        jie = o.jie;
        jieInMonth = o.jieInMonth;
        qiInMonth = o.qiInMonth;
        fujiu = o.fujiu;
        isHoliday = o.isHoliday;
        isPublicHoliday = o.isPublicHoliday;
        isTiaoXiu = o.isTiaoXiu;
        xingxiu = o.xingxiu;
        jianchu = o.jianchu;
        animal = o.animal;
        animalzc = o.animalzc;
        animalfw = o.animalfw;
        animalns = o.animalns;
        xingshen = o.xingshen;
        xishenfw = o.xishenfw;
        guishenfw = o.guishenfw;
        yinguishenfw = o.yinguishenfw;
        caishenfw = o.caishenfw;
        shengmenfw = o.shengmenfw;
        shichenxiongji = o.shichenxiongji;
        yidata = o.yidata;
        jidata = o.jidata;
        yidataExt = o.yidataExt;
    }
}
