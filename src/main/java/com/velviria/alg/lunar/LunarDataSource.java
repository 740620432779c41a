package com.velviria.alg.lunar;

/**
 * 农历数据源接口
 * 提供农历计算所需的各种文本数据
 */
public interface LunarDataSource {

    /**
     * 获取天干名称
     * @param position 天干位置
     * @return 天干名称
     */
    String getHeavenlyStem(int position);

    /**
     * 获取闰月名称数组
     * @return 闰月名称数组
     */
    String[] getLeapMonths();

    /**
     * 获取地支名称
     * @param position 地支位置
     * @return 地支名称
     */
    String getEarthlyBranch(int position);

    /**
     * 获取农历月份名称数组
     * @return 农历月份名称数组
     */
    String[] getLunarMonths();

    /**
     * 获取农历日期名称
     * @param position 日期位置
     * @return 日期名称
     */
    String getLunarDayName(int position);

    /**
     * 获取时辰名称
     * @param position 时辰位置
     * @return 时辰名称
     */
    String getHourName(int position);

    /**
     * 获取生肖名称
     * @param position 生肖位置
     * @return 生肖名称
     */
    String getZodiacAnimal(int position);

    /**
     * 获取纳音名称
     * @param position 纳音位置
     * @return 纳音名称
     */
    String getNayin(int position);

    /**
     * 获取日干五行属性
     * @param position 日干位置
     * @return 五行属性名称
     */
    String getDayStemElement(int position);

    /**
     * 获取日支五行属性
     * @param position 日支位置
     * @return 五行属性名称
     */
    String getDayBranchElement(int position);

    /**
     * 获取节气名称
     * @param position 节气位置
     * @return 节气名称
     */
    String getSolarTermName(int position);
}
