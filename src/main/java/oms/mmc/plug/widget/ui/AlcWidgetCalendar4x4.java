/*
 * Draws a 4x4 home-screen widget with a month grid of almanac days, weekday labels, a month title,
 * prev/next buttons and a list filled by AlcWidgetService, or an install layout when
 * WidgetInstallHelper returns no launch intent. The displayed month, today, the selected day and
 * the last daily-update day are static fields shared by every instance and every broadcast. Button
 * and cell PendingIntents built in buildRemoteViews send broadcasts to this same provider;
 * onReceive changes the static state and then refreshWidgets reruns onUpdate for every placed
 * widget of this class.
 */
package oms.mmc.plug.widget.ui;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import java.util.Calendar;
import java.util.List;

import com.velviria.core.log.Logger;

import oms.mmc.plug.widget.activity.SettingActivity;
import oms.mmc.plug.widget.util.WidgetUpdater;
import oms.mmc.plug.widget.setting.SettingsHelper;
import oms.mmc.plug.widget.support.WidgetInstallHelper;
import oms.mmc.plug.widget.support.CalendarUtils;
import oms.mmc.plug.widget.data.AlmanacData;
import oms.mmc.plug.widget.data.AlmanacDataHelper;
import oms.mmc.plug.widget.data.RegionStringsHelper;
import oms.mmc.plug.widget.support.CityNameHelper;
import oms.mmc.plug.widget.modul.R;
import oms.mmc.plug.widget.service.AlcWidgetService;
import oms.mmc.plug.widget.ui.base.AlcBaseDayWidget;

public class AlcWidgetCalendar4x4 extends AlcBaseDayWidget {

    /**
     * Month on screen; created lazily as now, moved by whole months by the nav buttons, and reset
     * to now on the daily and settings broadcasts.
     */
    private static Calendar currentMonth = null;
    /**
     * Set to now on every broadcast with an action and passed to the list adapter, or -1 while
     * still null.
     */
    private static Calendar today = null;
    /**
     * Day of the last clicked cell; a cell matching it shows its top marker.
     */
    private static Calendar selectedDate = null;

    /**
     * yyyyMMdd text of the last daily refresh, so that broadcast redraws at most once per calendar
     * day.
     */
    private static String lastUpdateDay = null;

    /**
     * Set after onEnabled opens SettingActivity once, and cleared on an enable where the install
     * intent exists.
     */
    static boolean settingPromptShown = false;  //是否已经提示需要到应用内打开显示月历

    /**
     * 按下标（0为周日）返回星期标签的控件id
     */
    private int getWeekdayTextId(int x) {
        // Index 0 is Sunday through 6 for Saturday; any other index gives 0, which is not a view
        // id.
        return x == 0 ? R.id.alc_week_sun
                : x == 1 ? R.id.alc_week_mon
                : x == 2 ? R.id.alc_week_tue
                : x == 3 ? R.id.alc_week_wed
                : x == 4 ? R.id.alc_week_thu
                : x == 5 ? R.id.alc_week_fri
                : x == 6 ? R.id.alc_week_sat
                : 0;

    }

    private void setItemClickIntent(Context context, RemoteViews views, int cellItemId, AlmanacData data) {
        long ms = data.solar.getTimeInMillis();
        // The day's epoch seconds become the request code, so each day gets its own PendingIntent,
        // e.g. 86,400,000 ms gives 86,400; with flags 0 an existing one with the same code is
        // reused as is.
        int requestCode = (int) (ms / 1000);
        Intent intent = new Intent("widget_action_click_item");
        intent.setComponent(getComponentName(context));
        intent.putExtra("ext_data", ms);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, 0);
        views.setOnClickPendingIntent(cellItemId, pendingIntent);
    }

    /**
     * 填充日历中的一个格子
     *
     * @param context context
     * @param views   RemoteViews
     * @param data    AlmanacData
     * @param row     行
     * @param col     列
     */
    private void fillDayCell(Context context, RemoteViews views, AlmanacData data, int row, int col) {
        int dateTvId = getIdForCell(context, String.format("alc_grid_date_%d_%d", row, col));
        int lunarTvId = getIdForCell(context, String.format("alc_grid_jieri_%d_%d", row, col));
        int itemFrameId = getIdForCell(context, String.format("alc_widget_calendar_grid_item_%d_%d", row, col));
        int festTvId = getIdForCell(context, String.format("alc_grid_fest_%d_%d", row, col));
        // Same resource name as itemFrameId, so the click lands on the whole cell frame.
        int cellItemId = getIdForCell(context, String.format("alc_widget_calendar_grid_item_%d_%d", row, col));
        int bgId = getIdForCell(context, String.format("alc_grid_background_%d_%d", row, col));

        int topId = getIdForCell(context, String.format("alc_grid_top_%d_%d", row, col));

        // Every cell is blanked first, so a null entry or a day outside the month shows an empty
        // but visible frame with no click target.
        views.setViewVisibility(itemFrameId, View.VISIBLE);
        views.setTextViewText(dateTvId, "");
        views.setTextViewText(lunarTvId, "");   //显示农历
        views.setViewVisibility(bgId, View.GONE);
        views.setViewVisibility(festTvId, View.GONE);
        views.setViewVisibility(topId, View.GONE);

        if (data != null) {
            boolean isWeekend = data.isWeekEnd;

            int weekendTextColor = context.getResources().getColor(R.color.alc_widget_calendar_weekend_text);
            int dayTextColor = context.getResources().getColor(R.color.alc_widget_calendar_day_text);

            boolean isSameMonth = CalendarUtils.isSameMonth(data.solar, currentMonth);

            // Compared with the device's current day, not the static today field.
            boolean isToday = CalendarUtils.isSameDay(data.solar, Calendar.getInstance());

            boolean isChecked = selectedDate != null ? CalendarUtils.isSameDay(data.solar, selectedDate) : false;

            // The marker and today background are set before the month check, so they can also
            // show on a blank cell from a neighboring month.
            if (isChecked) {
                views.setViewVisibility(topId, View.VISIBLE);
            } else {
                views.setViewVisibility(topId, View.GONE);
            }

            if (isToday) {
                views.setViewVisibility(bgId, View.VISIBLE);
            } else {
                views.setViewVisibility(bgId, View.GONE);
            }

            if (isSameMonth) {
                views.setViewVisibility(itemFrameId, View.VISIBLE);

                views.setTextViewText(dateTvId, String.valueOf(data.solarDay));
                // Weekend color set here survives only when the lunar setting is off, or when the
                // style is above 2 and the day is not a public holiday; both blocks below reset it
                // to the normal day color.
                views.setTextColor(dateTvId, isWeekend ? weekendTextColor : dayTextColor);

                views.setTextViewText(lunarTvId, data.lunarDayStr);
                views.setTextColor(lunarTvId, isWeekend ? weekendTextColor : dayTextColor);

                // 获取是否显示节日状态
                boolean isLunarVisable = SettingsHelper.isShowLunarJieqi(context);
                // 设置整个格子点击事件
                setItemClickIntent(context, views, cellItemId, data);

                // 样式大于2或不显示节日时，隐藏农历和假日信息
                if (SettingsHelper.getWidgetStyle(context) > 2 || !isLunarVisable) {
                    views.setViewVisibility(lunarTvId, View.GONE);
                    views.setViewVisibility(festTvId, View.GONE);
                }
                // 样式不大于2且显示节日时，显示农历
                if (isLunarVisable && SettingsHelper.getWidgetStyle(context) <= 2) {
                    views.setTextColor(dateTvId, dayTextColor);
                    views.setTextColor(lunarTvId, dayTextColor);
                    views.setViewVisibility(lunarTvId, View.VISIBLE);//农历显示
                }

                // 法定假日且显示节日时，显示假日标记
                if (data.isPublicHoliday && isLunarVisable) {
                    views.setTextColor(dateTvId, dayTextColor);
                    views.setTextColor(lunarTvId, dayTextColor);
                    views.setViewVisibility(festTvId, View.VISIBLE);//假日显示
                }

            }
        }
    }

    private void setWeekLabel(RemoteViews views, String value, int calendarDayOfWeek) {
        // The parameter is the 0-based label index from buildRemoteViews, mapped as in
        // getWeekdayTextId.
        int tvId = getWeekdayTextId(calendarDayOfWeek);
        views.setTextViewText(tvId, value);
    }

    private void refreshWidgets(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName componentName = getComponentName(context);
        // Every placed instance of this provider is redrawn, so all of them follow the shared
        // static month and selection.
        int[] appWidgetIds = manager.getAppWidgetIds(componentName);
        onUpdate(context, manager, appWidgetIds);
    }

    @Override
    public ComponentName getComponentName(Context context) {
        return new ComponentName(context, AlcWidgetCalendar4x4.class);
    }

    @Override
    public RemoteViews buildRemoteViews(Context context, AppWidgetManager appWidgetManager, int mInstance) {
        // Broadcasts are not the only way here, so the month is also created lazily on the first
        // draw.
        if (currentMonth == null) {
            currentMonth = Calendar.getInstance();
        }
        int currentMonthIdx = currentMonth.get(Calendar.MONTH);
        RemoteViews views;
        //数据安装
        Intent setupIntent = WidgetInstallHelper.getInstallIntent(context);
        // No launch intent means the data app is absent; the install layout is shown instead of
        // the grid.
        if (setupIntent == null) {
            views = new RemoteViews(context.getPackageName(), R.layout.alc_wdt_widget_install);
            Intent intent = null;
            // When the alc_version resource is "gm" the install intent is requested again;
            // SettingActivity is the fallback when it stays null.
            if (context.getString(R.string.alc_version).equals("gm")) {
                intent = WidgetInstallHelper.getInstallIntent(context);
            }
            if (intent == null) {
                intent = new Intent(context, SettingActivity.class);
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.alc_widget_install_shuli, pendingIntent);

            Intent updateIntent = new Intent("widget_action_update_ui");
            updateIntent.setComponent(getComponentName(context));
            // Fixed request code with FLAG_UPDATE_CURRENT, so the refresh button keeps one
            // PendingIntent whose intent is replaced on each draw.
            int requestCode = 1111;
            pendingIntent = PendingIntent.getBroadcast(context, requestCode, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.alc_wigdet_shuaxin, pendingIntent);
        } else {
            // The list is read as 7 entries per grid row; it needs at least 8 entries, or the
            // title lookup below throws.
            List<AlmanacData> mList = AlmanacDataHelper.getAlmanacList(context, currentMonth, false);
            //日历配置
            views = new RemoteViews(context.getPackageName(), R.layout.alc_wdt_calendar_4x4);

            int widgetRoute = CityNameHelper.getWidgetRoute(context);
            String[] weekStrings = RegionStringsHelper.getStringsForRegion(context, widgetRoute);
            // Label i goes to weekday slot i, so the region's strings must start at Sunday.
            for (int i = 0; i < weekStrings.length; ++i) {
                this.setWeekLabel(views, weekStrings[i], i);
            }

            Intent intent = new Intent("widget_action_click_prev");
            intent.putExtra("ext_data", currentMonth.getTimeInMillis());
            intent.setComponent(getComponentName(context));
            int requestCode = 1201;
            // Fixed request codes with flags 0 keep the first PendingIntent and its extra;
            // onReceive moves the static currentMonth by one instead of reading this value.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, 0);
            views.setOnClickPendingIntent(R.id.alc_nav_prev, pendingIntent);

            intent = new Intent("widget_action_click_next");
            intent.putExtra("ext_data", currentMonth.getTimeInMillis());
            intent.setComponent(getComponentName(context));
            requestCode = 1202;
            pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, 0);
            views.setOnClickPendingIntent(R.id.alc_nav_next, pendingIntent);

            // The year is taken from the eighth entry, the first cell of the second row, while the
            // month comes from currentMonth, zero-based, so index 11 shows 12.
            AlmanacData aData = mList.get(7);
            views.setTextViewText(R.id.alc_widget_calendar_date, context.getString(R.string.alc_widget_calendar_date, aData.solarYear, currentMonthIdx + 1));

            // A 6 by 7 grid has 42 cells; positions at or past the list size get null and stay
            // blank, e.g. with 35 entries the sixth row, positions 35 to 41, is empty.
            for (int row = 0; row < 6; row++) {
                for (int col = 0; col < 7; col++) {
                    int pos = row * 7 + col;
                    if (pos >= mList.size()) {
                        fillDayCell(context, views, null, row + 1, col + 1);   //格子id的行列从1开始
                    } else {
                        fillDayCell(context, views, mList.get(pos), row + 1, col + 1);
                    }
                }
            }

            long currentDateMs = today != null ? today.getTimeInMillis() : -1;
            Intent weekIntent = new Intent(context, AlcWidgetService.class);
            weekIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mInstance);
            weekIntent.putExtra("CALENDAR_MOTH", currentMonth.getTimeInMillis());
            weekIntent.putExtra("CALENDAR_TODAY", currentDateMs);
            // Putting the intent's own URI into its data makes intents that differ only in extras
            // compare as different, so each widget id gets its own list factory instead of a
            // shared one.
            weekIntent.setData(Uri.parse(weekIntent.toUri(Intent.URI_INTENT_SCHEME)));
            views.setRemoteAdapter(R.id.alc_widget_listview, weekIntent);

            //open setting ui
            Intent settingIntent = new Intent(context, SettingActivity.class);
            settingIntent.putExtra("onpensetting", "open");
            int content_id = 22;
            // Its own request code 22 keeps this PendingIntent apart from the install layout's
            // activity intent, which uses 0.
            PendingIntent contentPIntent = PendingIntent.getActivity(context, content_id,
                    settingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.alc_widget_setting, contentPIntent);
        }
        return views;
    }

    @Override
    public int[] getWidgetListViewIds() {
        // The only collection view in the calendar layout is the list backed by AlcWidgetService.
        return new int[]{R.id.alc_widget_listview};
    }

    @Override
    public void onEnabled(Context context) {
        // The base handling runs first; the prompt below only concerns a first enable without
        // data.
        super.onEnabled(context);
        //第一次添加不存在数据的时候直接转到内部显示
        if (WidgetInstallHelper.getInstallIntent(context) == null && !settingPromptShown) {
            settingPromptShown = true;
            Intent settingIntent = new Intent(context, SettingActivity.class);
            // Starting an activity from a receiver context requires a new task.
            settingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(settingIntent);
        } else {
            // Clearing the flag lets a later enable without data prompt again.
            settingPromptShown = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Base handling runs first, so standard widget broadcasts still reach it before the custom
        // actions below.
        super.onReceive(context, intent);

        String action = intent.getAction();
        if (!TextUtils.isEmpty(action)) {
            if (currentMonth == null) {
                currentMonth = Calendar.getInstance();
            }
            // Refreshed on each action so the list adapter receives the current day.
            today = Calendar.getInstance();
            if ("widget_action_click_prev".equals(action)) {
                Logger.info("[widget] 上一个月");
                // Calendar.add keeps the day in range, e.g. the 31st moved back into a 30-day
                // month becomes the 30th, and a year boundary is crossed as needed.
                currentMonth.add(Calendar.MONTH, -1);
                refreshWidgets(context);
            } else if ("widget_action_click_next".equals(action)) {
                Logger.info("[widget] 下一个月");
                currentMonth.add(Calendar.MONTH, 1);
                refreshWidgets(context);
            } else if ("widget_action_click_item".equals(action)) {
                long ms = intent.getLongExtra("ext_data", 0);
                // A missing extra reads as 0 and is ignored, so only cell clicks that carried a
                // date change the selection.
                if (0 != ms) {
                    selectedDate = Calendar.getInstance();
                    selectedDate.clear();
                    selectedDate.setTimeInMillis(ms);
                    // The redraw happens before the launch attempt, so the new selection is drawn
                    // even when the launch below fails.
                    refreshWidgets(context);
                    // The launch intent may be null here if the data app was removed after the
                    // cell was drawn; the try block catches that too.
                    Intent intent_item = WidgetInstallHelper.getInstallIntent(context);
                    try {
                        intent_item.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent_item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if ("com.velviria.action.ACTION_UPDATE_IN_TIMES".equals(action)) {
                // formatTime is given seconds, so the milliseconds are divided by 1000 first.
                String currentDay = CalendarUtils.formatTime(today.getTimeInMillis() / 1000, "yyyyMMdd");
                // Repeat broadcasts on the same day compare equal and do nothing; the first one of
                // a new day updates the install state and snaps the grid back to the current
                // month.
                if (lastUpdateDay == null || !lastUpdateDay.equals(currentDay)) {
                    Logger.info("[widget] ACTION_UPDATE_IN_TIMES");
                    WidgetUpdater.updateInstallState(context);
                    lastUpdateDay = currentDay;
                    currentMonth = Calendar.getInstance();
                    refreshWidgets(context);
                }
            } else if ("com.velviria.action.ACTION_UPDATE_SETTING".equals(action)) {
                // Settings changes also snap back to the current month before redrawing.
                currentMonth = Calendar.getInstance();
                refreshWidgets(context);
            } else if ("widget_action_update_ui".equals(action)) {
                // Only redraws from the current static state, as sent by the install layout's
                // refresh button.
                refreshWidgets(context);
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Only delegates to the base class; refreshWidgets relies on this to redraw each widget
        // id.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
