/*
 * Holds one day's almanac for display: it extends HuangLi with public fields for formatted dates,
 * lunar and cyclical names, deity directions, sun and moon times, hour readings, festivals and the
 * solar term. Nothing in this class computes those fields; other code assigns them after the
 * constructor wraps an existing HuangLi. toString prints a solar and lunar date header, then the
 * superclass dump, then the added fields, for logging.
 */
package oms.mmc.plug.widget.data;

import android.text.SpannableString;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.feast.core.Feast;

import java.util.List;

/**
 * 黄历数据集合
 */
public class AlmanacData extends HuangLi {

    // 日期相关
    public int position;
    public String solarStr;
    public String monthStrEn;
    public String weekCNStr;
    public String weekENStr;
    public String lunarStr;
    public String lunarDayStr;
    public String cyclicalYearStr;
    public String cyclicalMonthStr;
    public String cyclicalDayStr;
    public String cyclicalTimeStr;
    public String animalzcStr;
    public String lunarDateStr;
    public boolean isLunarDay;
    public String nayinwuxingStr;

    //吉神(财神、贵神、禄神)  吉时
    public String caishenfwStr;// 财神方位
    public String xishenfwStr;// 喜神方位
    public String yinguishenfwStr;
    public String guishenfwStr; // 贵神
    /**
     * Like shichenZhiStr and shichenGanStr, this is a SpannableString, so it can carry styled
     * spans; the string concatenation in toString keeps only its characters.
     */
    public SpannableString shichenjixiongStr; // 时辰吉凶

    public String richu; // 日出
    public String riluo; // 日落

    public SpannableString shichenZhiStr;
    public SpannableString shichenGanStr;
    public String yueluo;
    public String yuechu;
    public String lunarMonthStr;
    public String lunarYearStr;
    public String tianGanWuXingStr;
    public String diZhiWuXingStr;
    public String dayTime;
    public String sunTime;
    public String xingXiuStr;
    public String xingshenStr;
    public String shengmenfwStr;
    public String tianhei;
    public String tianliang;
    public String yuezhong;
    public String zhongtian;
    public String animalfwStr;
    public String animalnsStr;
    /**
     * Starts at -1, unlike the other fields, until assigned; toString prints the raw number.
     */
    public int caiTuId = -1;
    public String jianChuStr;//显示十二建除

    // 节假日
    public List<Feast> festivalList;
    public String jieQiStr;

    /**
     * Passes the given HuangLi to the superclass constructor; every field declared here keeps its
     * default (null, false, 0, or -1 for caiTuId) until set from outside.
     */
    public AlmanacData(HuangLi data) {
        super(data);
    }

    @Override
    public String toString() {
        // solarMonth is printed plus one, so a stored 0 shows as month 1 and 11 as 12, while the
        // lunar year, month and day print as stored.
        String time = String.format("[AlmanacData][公元%d/%d/%d, 农历%d/%d/%d]\n",
                solarYear, solarMonth + 1, solarDay, lunarYear, lunarMonth, lunarDay);

        // The header and the superclass's own toString come first, and the fields declared here
        // follow.
        String datetime = time + super.toString();
        // Prints every field declared here except lunarMonthStr, lunarYearStr, animalfwStr and
        // animalnsStr, in its own order; unset fields show as null, and festivalList prints
        // through List.toString and each Feast's toString. A new field appears here only if it is
        // added to this chain.
        String tmp = "\nAlmanacData{" +
                "solarStr='" + solarStr + '\'' +
                ", monthStrEn='" + monthStrEn + '\'' +
                ", weekCNStr='" + weekCNStr + '\'' +
                ", weekENStr='" + weekENStr + '\'' +
                ", lunarStr='" + lunarStr + '\'' +
                ", lunarDayStr='" + lunarDayStr + '\'' +
                ", cyclicalYearStr='" + cyclicalYearStr + '\'' +
                ", cyclicalMonthStr='" + cyclicalMonthStr + '\'' +
                ", cyclicalDayStr='" + cyclicalDayStr + '\'' +
                ", cyclicalTimeStr='" + cyclicalTimeStr + '\'' +
                ", animalzcStr='" + animalzcStr + '\'' +
                ", lunarDateStr='" + lunarDateStr + '\'' +
                ", isLunarDay=" + isLunarDay +
                ", nayinwuxingStr='" + nayinwuxingStr + '\'' +
                ", xingXiuStr='" + xingXiuStr + '\'' +
                ", jianChuStr='" + jianChuStr + '\'' +
                ", jieQiStr='" + jieQiStr + '\'' +
                ", tianGanWuXingStr='" + tianGanWuXingStr + '\'' +
                ", diZhiWuXingStr='" + diZhiWuXingStr + '\'' +
                ", xingshenStr='" + xingshenStr + '\'' +
                ", xishenfwStr='" + xishenfwStr + '\'' +
                ", guishenfwStr='" + guishenfwStr + '\'' +
                ", yinguishenfwStr='" + yinguishenfwStr + '\'' +
                ", caishenfwStr='" + caishenfwStr + '\'' +
                ", shengmenfwStr='" + shengmenfwStr + '\'' +
                ", richu='" + richu + '\'' +
                ", riluo='" + riluo + '\'' +
                ", zhongtian='" + zhongtian + '\'' +
                ", yueluo='" + yueluo + '\'' +
                ", yuechu='" + yuechu + '\'' +
                ", yuezhong='" + yuezhong + '\'' +
                ", tianliang='" + tianliang + '\'' +
                ", tianhei='" + tianhei + '\'' +
                ", sunTime='" + sunTime + '\'' +
                ", dayTime='" + dayTime + '\'' +
                ", shichenGanStr=" + shichenGanStr +
                ", shichenZhiStr=" + shichenZhiStr +
                ", shichenjixiongStr=" + shichenjixiongStr +
                ", position=" + position +
                ", caiTuId=" + caiTuId +
                ", festivalList=" + festivalList +
                '}';
        return datetime + tmp;
    }
}
