/*
 * Value object for one moment's solar date, lunar date and sexagenary indices. LunarConverter.fill
 * writes its package-private fields, and the getters only return them. Static tables of Chinese
 * names and static helpers turn indices into text, either directly or through a LunarDataSource.
 * Lunar months run 1-12, with a leap month stored as month + 12. Cyclical values run 0-59, with
 * stem = value % 10 and branch = value % 12.
 */
package com.velviria.alg.lunar;

/**
 * 农历日期：公历、农历、干支（由 LunarConverter 填充）及其文字
 */
public class Lunar {

    /**
     * Indexed by cyclical % 10, as getTianGanString does.
     */
    public static String[] DATA_GAN = new String[]{
            "甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"
    };

    /**
     * Indexed by cyclical % 12.
     */
    public static String[] DATA_ZHI = new String[]{
            "子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"
    };

    public static String[] DATA_MOTH_LUNAR = new String[]{
            "正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"
    };

    /**
     * Indexed by month - 13 for a leap month stored as month + 12, as getLunarMonthString does.
     */
    public static String[] DATA_MOTH_LEAP = new String[]{
            "闰正", "闰二", "闰三", "闰四", "闰五", "闰六",
            "闰七", "闰八", "闰九", "闰十", "闰冬", "闰腊"
    };

    /**
     * Indexed by lunarDay - 1; 30 entries cover days 1-30.
     */
    public static String[] DATA_DAYS = new String[]{
            "初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "廿",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"
    };

    /**
     * Entries 0-11 are the twelve two-hour periods and 12 and 13 are extra names; getLunarTime
     * returns 12 for hour 23.
     */
    public static String[] DATA_SHI = new String[]{
            "子时", "丑时", "寅时", "卯时", "辰时", "巳时", "午时", "未时", "申时", "酉时", "戌时", "亥时",
            "晚子", "早子"
    };

    public static String[] DATA_ANIMALS = new String[]{
            "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"
    };

    /**
     * 30 names for 60 cyclical values, with each name covering two consecutive values; see
     * getNaYingWuXingFromCyclica.
     */
    public static String[] DATA_NAYIIN = new String[]{
            "海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火", "涧下水", "城墙土", "白蜡金", "杨柳木",
            "泉中水", "屋上土", "霹雳火", "松柏木", "长流水", "沙中金", "山下火", "平地木", "壁上土", "金箔金",
            "佛灯火", "天河水", "大驿土", "钗钏金", "桑松木", "大溪水", "沙中土", "天上火", "石榴木", "大海水"
    };

    public static String[] DATA_RIGANWUXING = new String[]{
            "阳木", "阴木", "阳火", "阴火", "阳土", "阴土", "阳金", "阴金", "阳水", "阴水"
    };

    public static String[] DATA_RIZHIWUXING = new String[]{
            "阳水", "阴土", "阳木", "阴木", "阳土", "阴火", "阳火", "阴土", "阳金", "阴金", "阳土", "阴水"
    };

    /**
     * Same order as LunarConverter's term index k, starting at 0 = 小寒.
     */
    public static String[] DATA_JIEQI = new String[]{
            "小寒", "大寒", "立春", "雨水", "惊蛰", "春分",
            "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分",
            "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"
    };

    /**
     * solarMonth here is 1-12, unlike HuangLi.solarMonth, which is 0-11.
     */
    int solarYear, solarMonth, solarDay, solarHour, solarMinute;
    int lunarYear, lunarMonth, lunarDay, lunarMonthDays;
    int cyclicalYear, cyclicalMonth, cyclicalDay, cyclicalTime;

    public Lunar() {
    }

    public int getSolarYear() {
        return solarYear;
    }

    /** 1-12 */
    public int getSolarMonth() {
        return solarMonth;
    }

    public int getSolarDay() {
        return solarDay;
    }

    public int getSolarHour() {
        return solarHour;
    }

    public int getSolarMinute() {
        return solarMinute;
    }

    public int getLunarYear() {
        return lunarYear;
    }

    /** 1-12，闰月为 月+12 */
    public int getLunarMonth() {
        return lunarMonth;
    }

    public int getLunarDay() {
        return lunarDay;
    }

    /** 本农历月的天数（29/30） */
    public int getLunarMonthDays() {
        return lunarMonthDays;
    }

    /** 0-59，0 = 甲子 */
    public int getCyclicalYear() {
        return cyclicalYear;
    }

    public int getCyclicalMonth() {
        return cyclicalMonth;
    }

    public int getCyclicalDay() {
        return cyclicalDay;
    }

    public int getCyclicalTime() {
        return cyclicalTime;
    }

    /**
     * Builds a new DefaultLunarDataSource on every call, then joins the month text from
     * getLunarMonthString with the day text from getLunarDayString.
     */
    public static String getLunarDateString(Lunar lunar) {
        LunarDataSource ds = new DefaultLunarDataSource();
        return getLunarMonthString(lunar.lunarMonth, ds) + getLunarDayString(lunar.lunarDay, ds);
    }

    public static String getLunarDayString(int day, LunarDataSource ds) {
        // Converts the 1-based day to a 0-based index; day 1 reads entry 0.
        return ds.getLunarDayName(day - 1);
    }

    public static String getLunarMonthString(int month, LunarDataSource ds) {
        // Month 5 reads normal-month entry 4. Month 17, the leap fifth month, reads leap entry 17
        // - 13 = 4.
        return month > 12 ? ds.getLeapMonths()[month - 13] : ds.getLunarMonths()[month - 1];
    }

    public static String getLunarYearString(int year) {
        return String.valueOf(year);
    }

    public static String getCyclicalString(int cyclical, LunarDataSource ds) {
        // Both parts come from one value; for example 13 gives stem 3 and branch 1. Because 60 is
        // the least common multiple of 10 and 12, each of the 60 values gives a distinct pair.
        return ds.getHeavenlyStem(cyclical % 10) + ds.getEarthlyBranch(cyclical % 12);
    }

    public static String getAnimal(int branch, LunarDataSource ds) {
        return ds.getZodiacAnimal(branch);
    }

    public static String getNaYingWuXingFromCyclica(int cyclical, LunarDataSource ds) {
        // Two consecutive cyclical values share one entry: 0 and 1 both give index 0, and 59 gives
        // 29.
        return ds.getNayin(cyclical / 2);
    }

    public static String getJieQiString(int index, LunarDataSource ds) {
        return ds.getSolarTermName(index);
    }

    /** 时辰 0-12，12 为 23 点后的子时 */
    public static int getLunarTime(int hour) {
        // Each period spans an odd hour and the even hour after it: 0 gives 0, 1 and 2 give 1, 22
        // gives 11, 23 gives 12.
        return (hour + 1) / 2;
    }

    public static int getTianGanIndex(int cyclical) {
        return cyclical % 10;
    }

    public static int getDiZhiIndex(int cyclical) {
        return cyclical % 12;
    }

    /**
     * Reads DATA_GAN directly instead of going through a LunarDataSource.
     */
    public static String getTianGanString(int cyclical) {
        return DATA_GAN[cyclical % 10];
    }
}
