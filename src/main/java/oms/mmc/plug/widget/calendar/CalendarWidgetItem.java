/*
 * Holds one widget row: the festival name, its "MM-dd" date text and the highlight flag; toString
 * joins the three with '#'.
 */
package oms.mmc.plug.widget.calendar;

public class CalendarWidgetItem {
    public String feastName;    //节日名称
    public String dateText;     //节日西历日期
    public boolean weekend;

    public CalendarWidgetItem(String feastName, String lunarText, boolean weekend) {
        this.feastName = feastName;
        this.dateText = lunarText;
        this.weekend = weekend;
    }

    @Override
    public String toString() {
        return feastName + "#" + dateText + "#" + weekend;
    }

}
