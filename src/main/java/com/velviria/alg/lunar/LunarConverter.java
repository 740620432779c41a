/*
 * Converts Gregorian dates to the Chinese lunar calendar and derives the sexagenary year, month,
 * day and hour. Month lengths come from a packed per-year table, and the 24 solar terms from an
 * approximate solar-longitude formula. fill counts days from the 1900-01-31 base with
 * daysFromCivil, walks whole lunar years with yearDays, then walks months with monthDays. The year
 * and month cycles are taken from the term moments. Term moments are solved once per Gregorian
 * year by termMoment and cached in TERMS as UTC+8 wall-clock milliseconds; getTermWall locks that
 * cache. Day arithmetic uses a plain Gregorian day count from 1970-01-01, independent of any
 * Calendar time zone.
 */
package com.velviria.alg.lunar;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * 公历转农历（1900-01-31 至 2100-12-31），节气按东八区计算
 */
public class LunarConverter {

    /**
     * 1900-2100 农历年表：低 4 位为闰月（0 无闰），第 4-15 位为 1-12 月大小（1 = 30 天），第 16 位为闰月大小
     */
    private static final int[] LUNAR_INFO = new int[]{
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520
    };

    /**
     * Milliseconds in one day.
     */
    private static final long DAY = 86400000L;
    /**
     * UTC+8 offset in milliseconds, used to move between true UTC instants and Beijing wall-clock
     * values.
     */
    private static final long EAST8 = 8 * 3600000L;
    /** 1900-01-31 = 农历 1900 年正月初一 */
    private static final long BASE_DAYS = daysFromCivil(1900, 1, 31);

    /**
     * Key is the Gregorian year, value is the 24 term wall times; an entry is added for each new
     * year requested and is not removed.
     */
    private static final Map<Integer, long[]> TERMS = new HashMap<Integer, long[]>();

    public static Lunar solarToLunar(Calendar calendar) {
        return fill(new Lunar(), calendar);
    }

    /**
     * Generic so a subclass of Lunar can be filled; returns the same object it was given.
     */
    protected static <T extends Lunar> T fill(T l, Calendar c) {
        l.solarYear = c.get(Calendar.YEAR);
        // Calendar months are 0-based; Lunar stores them 1-11 plus 1, i.e. 1-12.
        l.solarMonth = c.get(Calendar.MONTH) + 1;
        l.solarDay = c.get(Calendar.DAY_OF_MONTH);
        l.solarHour = c.get(Calendar.HOUR_OF_DAY);
        l.solarMinute = c.get(Calendar.MINUTE);
        // Uses the Calendar's own field values, not its instant, so the day count follows the
        // Calendar's time zone.
        long days = daysFromCivil(l.solarYear, l.solarMonth, l.solarDay);

        // Days since lunar new year 1900. For example, 1900-02-01 gives 1, which ends as year
        // 1900, month 1, day 2.
        int offset = (int) (days - BASE_DAYS);
        int year = 1900;
        // Subtracts whole lunar years until offset falls inside one; the year stops at 2100, the
        // last table year.
        while (year < 2100 && offset >= yearDays(year)) {
            offset -= yearDays(year);
            year++;
        }
        int leap = getLeapMonth(year);
        int month = 1;
        // Walks months in calendar order with the leap month right after its base month. With leap
        // 4 the order is 1, 2, 3, 4, 16, 5 and so on.
        while (true) {
            int len = monthDays(year, month);
            if (offset < len) {
                // Stores the length of the month the date falls in, so callers need not call
                // monthDays again.
                l.lunarMonthDays = len;
                break;
            }
            offset -= len;
            if (month == leap) {
                month = leap + 12;
            } else {
                // After a leap month such as 16, 16 - 12 + 1 gives 5.
                month = (month > 12 ? month - 12 : month) + 1;
            }
        }
        l.lunarYear = year;
        l.lunarMonth = month;
        // offset is 0-based within the month, so offset 0 is day 1.
        l.lunarDay = offset + 1;

        // 干支：年以立春分界，月以各节分界
        long wall = days * DAY + l.solarHour * 3600000L + l.solarMinute * 60000L
                + c.get(Calendar.SECOND) * 1000L;
        int y = l.solarYear;
        // Anchored so 1984 gives 0 (甲子). The second modulo keeps the value non-negative for years
        // below 4.
        int cy = ((y - 4) % 60 + 60) % 60;
        // Term 2 (立春) starts the cycle year. Before it the previous cycle applies: for example,
        // 2024 gives 40, but a date before 立春 that year gets 39.
        if (wall < getTermWall(y, 2)) {
            cy = (cy + 59) % 60;
        }
        l.cyclicalYear = cy;
        int n = -1;
        // Scans even terms from 22 down to 0. n = k / 2 counts the terms passed: 0 after 小寒, 1
        // after 立春, up to 11 after term 22.
        for (int k = 22; k >= 0; k -= 2) {
            if (wall >= getTermWall(y, k)) {
                n = k / 2;
                break;
            }
        }
        int my = y;
        // Before term 0 of year y, the date still lies in the month opened by term 22 of y - 1.
        if (n < 0) {
            my = y - 1;
            n = 11;
        }
        // Worked example: my 2024 and n 1 give 24288 + 14 = 24302, and 24302 % 60 = 2.
        l.cyclicalMonth = ((my * 12 + n + 13) % 60 + 60) % 60;
        // Counts days from 1900-01-01 with an offset of 10, so that date maps to 10. The outer
        // modulo keeps earlier dates non-negative.
        int cd = (int) (((days - daysFromCivil(1900, 1, 1) + 10) % 60 + 60) % 60);
        l.cyclicalDay = cd;
        // Adds the period index to twelve per day. At hour 23 the +12 makes the value equal to the
        // next day's first period; for example, cd 0 gives 12.
        l.cyclicalTime = (cd * 12 + (l.solarHour + 1) / 2) % 60;
        return l;
    }

    /** 闰月（1-12），0 为无闰月 */
    public static int getLeapMonth(int lunarYear) {
        // The low 4 bits hold the leap month. A year outside 1900-2100 indexes past the 201-entry
        // table and throws ArrayIndexOutOfBoundsException.
        return LUNAR_INFO[lunarYear - 1900] & 0xf;
    }

    /** 农历月天数，month > 12 为闰月 */
    public static int monthDays(int lunarYear, int month) {
        int info = LUNAR_INFO[lunarYear - 1900];
        if (month > 12) {
            // Bit 16 sets the leap month's length.
            return (info & 0x10000) != 0 ? 30 : 29;
        }
        // Month 1 tests bit 15 (0x8000) and month 12 tests bit 4 (0x10); a set bit means 30 days.
        return (info & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    /**
     * Sums the twelve regular months, plus the leap month when getLeapMonth is non-zero.
     */
    public static int yearDays(int lunarYear) {
        int sum = 0;
        for (int m = 1; m <= 12; m++) {
            sum += monthDays(lunarYear, m);
        }
        if (getLeapMonth(lunarYear) != 0) {
            sum += monthDays(lunarYear, 13);
        }
        return sum;
    }

    /** 农历转公历（当天 0 点，默认时区），month > 12 为闰月 */
    public static Calendar lunarToSolarCalendar(int lunarYear, int month, int day) {
        // Starts from the 1900 base and adds whole lunar years before the target year.
        long days = BASE_DAYS;
        for (int y = 1900; y < lunarYear; y++) {
            days += yearDays(y);
        }
        int leap = getLeapMonth(lunarYear);
        // Adds months before the target. When the loop passes the leap base month it also adds the
        // leap month, unless that leap month is the target. With leap 4: target 16 adds months 1-4
        // and stops; target 5 adds 1-4 and the leap month, then stops at m = 5.
        for (int m = 1; m <= 12 && m != month; m++) {
            days += monthDays(lunarYear, m);
            if (m == leap) {
                if (month == m + 12) {
                    break;
                }
                days += monthDays(lunarYear, m + 12);
            }
        }
        days += day - 1;
        // Reads the date through a UTC Calendar, then rebuilds it as local midnight. This keeps
        // the same date under any default time zone.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.setTimeInMillis(days * DAY);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
        return c;
    }

    /**
     * 某年第 k 个节气（0 小寒 ... 23 冬至）的交节时刻，东八区
     */
    public static Calendar getSolarTermCalendar(int year, int k) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        c.clear();
        // Subtracting EAST8 turns the stored wall value back into a true UTC instant, so the GMT+8
        // Calendar shows Beijing fields.
        c.setTimeInMillis(getTermWall(year, k) - EAST8);
        return c;
    }

    /**
     * 节气在公历某日（东八区日期）时返回其序号，否则 -1
     */
    public static int getSolarTermOfDay(int year, int month, int day) {
        // Tests all 24 terms of the year, comparing each term's UTC+8 date with the day count;
        // month and day are 1-based.
        long d = daysFromCivil(year, month, day);
        for (int k = 0; k < 24; k++) {
            if (Math.floor((double) getTermWall(year, k) / DAY) == d) {
                return k;
            }
        }
        return -1;
    }

    /** 东八区挂钟时间的毫秒数（按 UTC 计） */
    static long getTermWall(int year, int k) {
        // Locking on TERMS lets several threads share the cache; the first call for a year
        // computes all 24 terms inside the lock.
        synchronized (TERMS) {
            long[] terms = TERMS.get(year);
            if (terms == null) {
                terms = new long[24];
                for (int i = 0; i < 24; i++) {
                    // Stored as UTC instant + 8 hours, so flooring by DAY gives the UTC+8 date.
                    terms[i] = termMoment(year, i) + EAST8;
                }
                TERMS.put(year, terms);
            }
            return terms[k];
        }
    }

    /** 太阳视黄经到达 285°+15°k 的 UTC 毫秒数（Meeus 第 25 章低精度算法） */
    private static long termMoment(int year, int k) {
        // Target longitude: k 0 gives 285, k 5 gives 360 % 360 = 0, k 23 gives 270.
        double target = (285 + 15 * k) % 360;
        // 2440587.5 is the Julian Day of 1970-01-01 00:00 UTC. The first guess is Jan 1 + 5 days +
        // 15.22 days per term.
        double jd = 2440587.5 + daysFromCivil(year, 1, 1) + 5 + k * 15.22;
        for (int i = 0; i < 50; i++) {
            double d = target - sunLongitude(jd);
            // Wraps the difference into [-180, 180) so each step goes the short way round the
            // circle.
            d = ((d % 360) + 540) % 360 - 180;
            // Turns degrees into days using a mean 365.2422 days per 360°.
            jd += d * 365.2422 / 360;
            // Stops once the correction is under 1e-7 degree, or after 50 rounds.
            if (Math.abs(d) < 1e-7) {
                break;
            }
        }
        // Approximate delta T in seconds, with u in centuries from 1820. For example, year 2020
        // gives u 2 and 108 s; it is subtracted to move from dynamical time to UT.
        double u = (year - 1820) / 100.0;
        double deltaT = -20 + 32 * u * u;
        jd -= deltaT / 86400;
        // Converts the Julian Day back to Unix milliseconds.
        return Math.round((jd - 2440587.5) * DAY);
    }

    private static double sunLongitude(double jd) {
        // Julian centuries since J2000.0.
        double t = (jd - 2451545.0) / 36525;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        // 金星、木星、月球及长周期摄动（自 1900 年起的儒略世纪）
        double t0 = (jd - 2415020.0) / 36525;
        double p = 0.00134 * Math.cos(Math.toRadians(153.23 + 22518.7541 * t0))
                + 0.00154 * Math.cos(Math.toRadians(216.57 + 45037.5082 * t0))
                + 0.00200 * Math.cos(Math.toRadians(312.69 + 32964.3577 * t0))
                + 0.00179 * Math.sin(Math.toRadians(350.74 + 445267.1142 * t0 - 0.00144 * t0 * t0))
                + 0.00178 * Math.sin(Math.toRadians(231.19 + 20.20 * t0));
        // The result is not reduced to 0-360; termMoment wraps the difference itself. The constant
        // and sin(omega) terms give apparent rather than geometric longitude.
        return l0 + c - 0.00569 - 0.00478 * Math.sin(omega) + p;
    }

    /** 1970-01-01 起的天数 */
    static long daysFromCivil(int y, int m, int d) {
        // January and February count as months 10 and 11 of the previous year, so a leap day falls
        // at the end of the counted year.
        y -= m <= 2 ? 1 : 0;
        long era = (y >= 0 ? y : y - 399) / 400;
        long yoe = y - era * 400;
        // Day of year counted from March 1: March is 0 and March 1 gives doy 0.
        long doy = (153 * (m + (m > 2 ? -3 : 9)) + 2) / 5 + d - 1;
        long doe = yoe * 365 + yoe / 4 - yoe / 100 + doy;
        return era * 146097 + doe - 719468;
    }
}
