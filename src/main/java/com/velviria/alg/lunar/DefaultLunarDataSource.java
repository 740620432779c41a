/*
 * Maps each position-based lookup of LunarDataSource onto one element of a static text table in
 * Lunar, with no bounds check, translation or caching. Every getter is a single array read, and
 * the two array getters return the tables themselves rather than copies.
 */
package com.velviria.alg.lunar;

/**
 * 默认农历数据源实现
 * 使用Lunar类中的数据
 */
public class DefaultLunarDataSource implements LunarDataSource {

    @Override
    public String getHeavenlyStem(int position) {
        // A position outside the table's range throws ArrayIndexOutOfBoundsException, because
        // nothing validates or clamps it.
        return Lunar.DATA_GAN[position];
    }

    @Override
    public String[] getLeapMonths() {
        return Lunar.DATA_MOTH_LEAP;
    }

    @Override
    public String getEarthlyBranch(int position) {
        return Lunar.DATA_ZHI[position];
    }

    @Override
    public String[] getLunarMonths() {
        return Lunar.DATA_MOTH_LUNAR;
    }

    @Override
    public String getLunarDayName(int position) {
        return Lunar.DATA_DAYS[position];
    }

    @Override
    public String getHourName(int position) {
        return Lunar.DATA_SHI[position];
    }

    @Override
    public String getZodiacAnimal(int position) {
        return Lunar.DATA_ANIMALS[position];
    }

    @Override
    public String getNayin(int position) {
        return Lunar.DATA_NAYIIN[position];
    }

    @Override
    public String getDayStemElement(int position) {
        return Lunar.DATA_RIGANWUXING[position];
    }

    @Override
    public String getDayBranchElement(int position) {
        return Lunar.DATA_RIZHIWUXING[position];
    }

    @Override
    public String getSolarTermName(int position) {
        return Lunar.DATA_JIEQI[position];
    }
}
