/*
 * Feeds a collection widget with festival rows for one month. The constructor fixes the month and
 * the highlighted day from intent extras. Each onDataSetChanged rebuilds the item list through
 * loadItems, and getViewAt turns one item into a row. Items are built only in loadItems and
 * cleared in onDestroy, so getCount is 0 until the first data refresh.
 */
package oms.mmc.plug.widget.calendar;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.velviria.core.log.Logger;
import com.velviria.feast.core.Feast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.plug.widget.data.AlmanacData;
import oms.mmc.plug.widget.data.AlmanacDataHelper;
import oms.mmc.plug.widget.modul.R;
import oms.mmc.plug.widget.support.CalendarUtils;

/**
 * 工厂类
 **/

public class CalendarWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    private String logTag = "[wdt factory]";
    private Context context;
    private ArrayList<CalendarWidgetItem> items = new ArrayList();
    private Calendar monthCalendar = Calendar.getInstance();
    private Calendar todayCalendar = Calendar.getInstance();

    public CalendarWidgetFactory(Context context, Intent intent) {
        this.context = context;
        items.clear();
        long currentTimes = System.currentTimeMillis();
        // Both extras default to the current time, so a bare intent shows this month and
        // highlights today.
        long currentMothTime = intent.getLongExtra("CALENDAR_MOTH", currentTimes);
        long selectTime = intent.getLongExtra("CALENDAR_TODAY", currentTimes);
        monthCalendar.setTimeInMillis(currentMothTime);
        todayCalendar.setTimeInMillis(selectTime);
        Logger.debug(logTag + "currentMothTime" + currentMothTime);
        Logger.debug(logTag + " selectTime" + selectTime);
    }

    @Override
    public void onCreate() {
        Logger.debug(logTag + "AlcWidgetFactory onCreat.....");
    }

    @Override
    public void onDataSetChanged() {
        Logger.debug(logTag + "AlcWidgetFactory onDataSetChanged.....");
        loadItems();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean hasStableIds() {
        Logger.debug("hasStableIds");
        return true;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews row = null;
        Logger.debug("[]getViewAt, position=" + position);
        // A position out of range returns null instead of a row.
        if (position >= 0 && position < getCount()) {
            Logger.debug("getViewAt, position=" + position);
            CalendarWidgetItem clubItem = items.get(position);
            row = new RemoteViews(context.getPackageName(), R.layout.alc_wdt_list_item);
            row.setTextViewText(R.id.alc_wdt_list_item_text, clubItem.feastName);
            row.setTextViewText(R.id.alc_wdt_list_item_date, clubItem.dateText);
            Resources resources = context.getResources();
            // With the weekend flag set, both texts share one colour; otherwise the name uses the
            // festival colour and the date is white.
            if (clubItem.weekend) {
                row.setTextColor(R.id.alc_wdt_list_item_text, resources.getColor(R.color.alc_widget_calendar_weekend_text));
                row.setTextColor(R.id.alc_wdt_list_item_date, resources.getColor(R.color.alc_widget_calendar_weekend_text));
            } else {
                row.setTextColor(R.id.alc_wdt_list_item_text, resources.getColor(R.color.alc_widget_jieri_color));
                row.setTextColor(R.id.alc_wdt_list_item_date, resources.getColor(android.R.color.white));
            }
        }
        return row;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Null lets the widget host show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, which hasStableIds reports as stable.
        return position;
    }

    @Override
    public void onDestroy() {
        items.clear();
    }

    public void loadItems() {
        List<AlmanacData> allAlmanac = AlmanacDataHelper.getAlmanacList(context, monthCalendar, true);
        // Clearing after the fetch keeps the old rows in place until the new list is in hand.
        items.clear();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        for (AlmanacData data : allAlmanac) {
            List<Feast> feasts = data.festivalList;
            if (feasts != null && feasts.size() > 0) {
                // Only the first festival of a day becomes a row.
                Feast feast = feasts.get(0);
                String feastDate = sdf.format(data.solar.getTimeInMillis());
                // The flag stored as weekend is true when this day matches todayCalendar's day,
                // whatever its weekday.
                boolean isWeekend = CalendarUtils.isSameDay(data.solar, todayCalendar);
                boolean inMonth = CalendarUtils.isSameMonth(data.solar, monthCalendar);
                // Days outside monthCalendar's month and festivals with empty names are dropped; a
                // kept day such as March 5 shows as "03-05".
                if (!TextUtils.isEmpty(feast.name) && inMonth) {
                    Logger.debug(logTag + " tempFeast:" + feast.name);
                    items.add(new CalendarWidgetItem(feast.name, feastDate, isWeekend));
                }
            }
        }
    }
}
