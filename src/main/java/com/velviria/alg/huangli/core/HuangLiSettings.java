/*
 * Plain option holder passed to getMonthHuangLi or shared through HuangLiFactory.getSettings,
 * where any change is seen by every caller of it.
 */
package com.velviria.alg.huangli.core;

/**
 * 黄历计算选项：各 show* 打开时才填充对应的数据段
 */
public class HuangLiSettings {
    public boolean forWidget;
    public int localeMode;
    public Object regionData;
    public boolean showXingXiu;
    public boolean showChongSha;
    public boolean showXingShen;
    public boolean showFangWei;
    public boolean showShiChen;
    public boolean showYiJi;
}
