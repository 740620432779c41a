/*
 * Supplies lunar calendar names in English or Chinese by overriding each name lookup of
 * DefaultLunarDataSource. The constructor reads a language code from CityNameHelper once; each
 * getter then reads the EN tables when the code is 2, the CN tables when it is 0, and defers to
 * the superclass for any other code. The tables are public static and are read with the index the
 * caller passes, so each EN and CN pair must keep the same length and order. The code never
 * changes after construction, so a new language needs a new instance.
 */
package oms.mmc.plug.widget.data;

import android.content.Context;

import com.velviria.alg.lunar.DefaultLunarDataSource;
import com.velviria.core.log.Logger;
import oms.mmc.plug.widget.support.CityNameHelper;

public class LocalizedLunarData extends DefaultLunarDataSource {
    /**
     * Ten stems, index 0 to 9; GAN_NAMES_CN holds the same stems in the same order.
     */
    public final static String[] GAN_NAMES_EN = new String[]{
            "Jia", "Yi", "Bing", "Ding", "Wu",
            "Ji", "Geng", "xin", "ren", "Gui"
    };

    /**
     * Twelve branches, index 0 to 11, paired by position with ZHI_NAMES_CN.
     */
    public final static String[] ZHI_NAMES_EN = new String[]{
            "Zi", "Chou", "Yin", "Mao", "Chen", "Si",
            "Wu", "Wei", "Shen", "You", "Xu", "Hai"
    };

    /**
     * Returned whole by getLeapMonths, so callers pick the month by position, with the first month
     * at index 0.
     */
    public final static String[] LEAP_MONTH_NAMES_EN = new String[]{
            "Leap Jan.", "Leap Feb.", "Leap Mar.", "Leap Apr.", "Leap May.", "Leap Jun.",
            "Leap Jul.", "Leap Aug.", "Leap Sep.", "Leap Oct.", "Leap Nov.", "Leap Dec."
    };

    public final static String[] MONTH_NAMES_EN = new String[]{
            "Lunar Jan.", "Lunar Feb.", "Lunar Mar.", "Lunar Apr.", "Lunar May.", "Lunar Jun.",
            "Lunar Jul.", "Lunar Aug.", "Lunar Sep.", "Lunar Oct.", "Lunar Nov.", "Lunar Dec."
    };

    /**
     * Thirty-one names where the index is the lunar day minus one: day 15 reads index 14, "Lunar
     * 15th".
     */
    public final static String[] DAY_NAMES_EN = new String[]{
            "Lunar 1st", "Lunar 2nd", "Lunar 3rd", "Lunar 4th", "Lunar 5th",
            "Lunar 6th", "Lunar 7th", "Lunar 8th", "Lunar 9th", "Lunar 10th",
            "Lunar 11th", "Lunar 12th", "Lunar 13th", "Lunar 14th", "Lunar 15th",
            "Lunar 16th", "Lunar 17th", "Lunar 18th", "Lunar 19th", "Lunar 20th",
            "Lunar 21st", "Lunar 22nd", "Lunar 23rd", "Lunar 24th", "Lunar 25th",
            "Lunar 26th", "Lunar 27th", "Lunar 28th", "Lunar 29th", "Lunar 30th",
            "Lunar 31st"
    };

    /**
     * Twelve double hours sit at indexes 0 to 11, then two extra Zi entries at 12 and 13, matched
     * by 晚子 and 早子 in HOUR_NAMES_CN.
     */
    public final static String[] HOUR_NAMES_EN = new String[]{
            "Zi period", "Chou period", "Yin period", "Mao period", "Chen period", "Si period",
            "Wu period", "Wei period", "Shen period", "You period", "Xu period", "Hai period",

            "Night Zi period", "Day Zi period"
    };

    /** 生肖动物名 */
    public final static String[] ANIMAL_NAMES_EN = new String[]{
            "Rat", "Ox", "Tiger", "Rabbit", "Dragon", "Snake",
            "Horse", "Goat", "Monkey", "Cock", "Dog", "Pig"
    };

    /** 纳音五行名 */
    public final static String[] NAYIN_NAMES_EN = new String[]{
            "Gold", "Fire", "Wood", "Soil", "Gold", "Fire", "Water", "Soil", "Gold", "Wood", "Water", "Soil", "Fire",
            "Wood", "Water", "Gold", "Fire", "Wood", "Soil", "Gold", "Fire", "Water", "Soil", "Gold", "Wood", "Water", "Soil", "Fire", "Wood", "Water"
    };

    /** 天干名，含五行 */
    public final static String[] GAN_WUXING_NAMES_EN = new String[]{
            "Yang Wood", "Yin Wood", "Yang Fire", "Yin Fire", "Yang Soil",
            "Yin Soil", "Yang Gold", "Yin Gold", "Yang Water", "Yin Water"
    };

    /**
     * Element of each branch, in the same order as ZHI_NAMES_EN, so branch index 0 gives Yang
     * Water.
     */
    public final static String[] ZHI_WUXING_NAMES_EN = new String[]{
            "Yang Water", "Yin Soil", "Yang Wood", "Yin Wood", "Yang Soil",
            "Yin Fire", "Yang Fire", "Yin Soil", "Yang Gold", "Yin Gold", "Yang Soil", "Yin Water"
    };

    /**
     * Twenty-four terms starting from Slight cold at index 0 rather than Spring begins, matching
     * SOLAR_TERM_NAMES_CN position by position.
     */
    public final static String[] SOLAR_TERM_NAMES_EN = new String[]{
            "Slight cold", "Great cold", "Spring begins", "The rains", "Insects awaken", "Vernal Equinox",
            "Clear and bright", "Grain rain", "Summer begins", "Grain buds", "Grain in ear", "Summer solstice",
            "Slight heat", "Great heat", "Autumn begins", "Stopping the heat", "White dews", "Autumn Equinox",
            "Cold dews", "Hoar-frost falls", "Winter begins", "Light snow", "Heavy snow", "Winter Solstice"
    };

    public final static String[] GAN_NAMES_CN = new String[]{
            "甲", "乙", "丙", "丁", "戊",
            "己", "庚", "辛", "壬", "癸"
    };

    public final static String[] ZHI_NAMES_CN = new String[]{
            "子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"
    };

    public final static String[] LEAP_MONTH_NAMES_CN = new String[]{
            "闰正", "闰二", "闰三", "闰四", "闰五", "闰六",
            "闰七", "闰八", "闰九", "闰十", "闰冬", "闰腊"
    };

    public final static String[] MONTH_NAMES_CN = new String[]{
            "正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"
    };

    /**
     * Same positions as DAY_NAMES_EN: index 19 is 廿 for day 20 and index 29 is 三十 for day 30.
     */
    public final static String[] DAY_NAMES_CN = new String[]{
            "初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "廿",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十", "三十一"
    };

    /**
     * Same positions as HOUR_NAMES_EN, including 晚子 at 12 and 早子 at 13.
     */
    public final static String[] HOUR_NAMES_CN = new String[]{
            "子时", "丑时", "寅时", "卯时", "辰时", "巳时", "午时", "未时", "申时", "酉时", "戌时", "亥时",
            "晚子", "早子"
    };

    /** 生肖动物名 */
    public final static String[] ANIMAL_NAMES_CN = new String[]{
            "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"
    };

    /** 纳音五行名 */
    public final static String[] NAYIN_NAMES_CN = new String[]{
            "海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火", "涧下水", "城墙土", "白蜡金", "杨柳木", "泉中水", "屋上土", "霹雳火",
            "松柏木", "长流水", "沙中金", "山下火", "平地木", "壁上土", "金箔金", "佛灯火", "天河水", "大驿土", "钗钏金", "桑松木", "大溪水", "沙中土",
            "天上火", "石榴木", "大海水"
    };

    /** 天干名，含五行 */
    public final static String[] GAN_WUXING_NAMES_CN = new String[]{
            "阳木", "阴木", "阳火", "阴火", "阳土",
            "阴土", "阳金", "阴金", "阳水", "阴水"
    };

    public final static String[] ZHI_WUXING_NAMES_CN = new String[]{
            "阳水", "阴土", "阳木", "阴木", "阳土", "阴火", "阳火", "阴土", "阳金", "阴金", "阳土", "阴水"
    };

    public final static String[] SOLAR_TERM_NAMES_CN = new String[]{
            "小寒", "大寒", "立春", "雨水", "惊蛰", "春分",
            "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分",
            "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"
    };

    /**
     * Package-private; the 0 here is replaced in the constructor, and only 0 and 2 select the
     * local tables.
     */
    int languageCode = 0;

    public LocalizedLunarData(Context c) {
        // Read once here; what getLanguageCode returns later does not reach this instance.
        languageCode = CityNameHelper.getLanguageCode(c);
        log("[instance] mLanguageCode = " + languageCode);
    }

    /**
     * Adds a fixed prefix to each debug line from this class.
     */
    private static void log(Object s) {
        Logger.debug("[data] [lunar] " + s);
    }

    /**
     * With code 2 or 0 the index goes straight into a ten-entry table, so anything outside 0 to 9
     * throws ArrayIndexOutOfBoundsException; index 2 gives "Bing" or "丙".
     */
    @Override
    public String getHeavenlyStem(int index) {
        if (languageCode == 2)
            return GAN_NAMES_EN[index];
        else if (languageCode == 0)
            return GAN_NAMES_CN[index];
        else
            return super.getHeavenlyStem(index);
    }

    /**
     * Returns the shared static array itself, not a copy, so callers must not write to it; other
     * codes get the superclass's array.
     */
    @Override
    public String[] getLeapMonths() {
        if (languageCode == 2)
            return LEAP_MONTH_NAMES_EN;
        else if (languageCode == 0)
            return LEAP_MONTH_NAMES_CN;
        else
            return super.getLeapMonths();
    }

    /**
     * Same routing as getHeavenlyStem over twelve entries; index 0 gives "Zi" or "子".
     */
    @Override
    public String getEarthlyBranch(int index) {
        if (languageCode == 2)
            return ZHI_NAMES_EN[index];
        else if (languageCode == 0)
            return ZHI_NAMES_CN[index];
        else
            return super.getEarthlyBranch(index);
    }

    /**
     * Like getLeapMonths, this hands out the shared array; index 0 is the first month, "Lunar
     * Jan." or "正月".
     */
    @Override
    public String[] getLunarMonths() {
        if (languageCode == 2)
            return MONTH_NAMES_EN;
        else if (languageCode == 0)
            return MONTH_NAMES_CN;
        else
            return super.getLunarMonths();
    }

    /**
     * Index 0 gives "Lunar 1st" or "初一"; the local tables accept 0 to 30.
     */
    @Override
    public String getLunarDayName(int index) {
        if (languageCode == 2)
            return DAY_NAMES_EN[index];
        else if (languageCode == 0)
            return DAY_NAMES_CN[index];
        else
            return super.getLunarDayName(index);
    }

    /**
     * Indexes 0 to 11 give the regular hours and 12 and 13 the two Zi variants; 14 or more throws
     * on the local branches.
     */
    @Override
    public String getHourName(int index) {
        if (languageCode == 2)
            return HOUR_NAMES_EN[index];
        else if (languageCode == 0)
            return HOUR_NAMES_CN[index];
        else
            return super.getHourName(index);
    }

    /**
     * Index 0 gives "Rat" or "鼠", valid from 0 to 11 on the local branches.
     */
    @Override
    public String getZodiacAnimal(int index) {
        if (languageCode == 2)
            return ANIMAL_NAMES_EN[index];
        else if (languageCode == 0)
            return ANIMAL_NAMES_CN[index];
        else
            return super.getZodiacAnimal(index);
    }

    /**
     * Thirty entries, index 0 to 29; the English table names only the element, so index 0 gives
     * "Gold" where the Chinese gives "海中金".
     */
    @Override
    public String getNayin(int index) {
        if (languageCode == 2)
            return NAYIN_NAMES_EN[index];
        else if (languageCode == 0)
            return NAYIN_NAMES_CN[index];
        else
            return super.getNayin(index);
    }

    /**
     * Uses the stem order: index 0 gives "Yang Wood" or "阳木", valid from 0 to 9.
     */
    @Override
    public String getDayStemElement(int index) {
        if (languageCode == 2)
            return GAN_WUXING_NAMES_EN[index];
        else if (languageCode == 0)
            return GAN_WUXING_NAMES_CN[index];
        else
            return super.getDayStemElement(index);
    }

    /**
     * Uses the branch order: index 0 gives "Yang Water" or "阳水", valid from 0 to 11.
     */
    @Override
    public String getDayBranchElement(int index) {
        if (languageCode == 2)
            return ZHI_WUXING_NAMES_EN[index];
        else if (languageCode == 0)
            return ZHI_WUXING_NAMES_CN[index];
        else
            return super.getDayBranchElement(index);
    }

    /**
     * Index 0 gives "Slight cold" or "小寒", and 23 gives "Winter Solstice" or "冬至".
     */
    @Override
    public String getSolarTermName(int index) {
        if (languageCode == 2)
            return SOLAR_TERM_NAMES_EN[index];
        else if (languageCode == 0)
            return SOLAR_TERM_NAMES_CN[index];
        else
            return super.getSolarTermName(index);
    }
}
