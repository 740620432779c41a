/*
 * Subclasses supply the target component and the views for one widget id. onUpdate pushes those
 * views, refreshes every declared collection view, then re-arms the hourly alarm. onDisabled
 * cancels that alarm by rebuilding an equal PendingIntent.
 */
package oms.mmc.plug.widget.ui.base;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.RemoteViews;

/**
 * 日历小部件基类：逐个更新小部件、通知列表刷新，并每小时发送一次 ACTION_UPDATE_IN_TIMES
 */
public abstract class AlcBaseDayWidget extends AppWidgetProvider {

    /**
     * Action of the alarm broadcast built in getUpdateIntent; it is addressed to the component
     * from getComponentName.
     */
    public static final String ACTION_UPDATE_IN_TIMES = "com.velviria.action.ACTION_UPDATE_IN_TIMES";

    public abstract ComponentName getComponentName(Context context);

    public abstract RemoteViews buildRemoteViews(Context context, AppWidgetManager appWidgetManager, int appWidgetId);

    /**
     * An empty array means onUpdate sends no notifyAppWidgetViewDataChanged calls.
     */
    public int[] getWidgetListViewIds() {
        return new int[0];
    }

    /**
     * Looks up an id resource by name in the app's own package; getIdentifier gives 0 when no such
     * name exists.
     */
    protected int getIdForCell(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int id : appWidgetIds) {
            appWidgetManager.updateAppWidget(id, buildRemoteViews(context, appWidgetManager, id));
        }
        for (int listId : getWidgetListViewIds()) {
            // Notifies all updated widget ids at once for each list view id.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, listId);
        }
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Setting an alarm with an equal PendingIntent replaces the earlier one, so repeated
        // onUpdate calls keep one alarm; ELAPSED_REALTIME does not wake the device, and the first
        // firing comes an hour after now.
        am.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR,
                AlarmManager.INTERVAL_HOUR, getUpdateIntent(context));
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Matches the alarm because getUpdateIntent yields an equal intent: same action, component
        // and request code 0.
        am.cancel(getUpdateIntent(context));
    }

    private PendingIntent getUpdateIntent(Context context) {
        Intent intent = new Intent(ACTION_UPDATE_IN_TIMES);
        intent.setComponent(getComponentName(context));
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
