/*
 * Drives a daily local reminder. onReceive loads the person id and the reminder hour and minute
 * from default SharedPreferences, cancels the pending alarm, runs checkAndRemind, and schedules
 * the next alarm for that time tomorrow, repeating daily. checkAndRemind chooses a message index
 * from fixed month/day tables, the lunar day, or the stored person's luck score; remindPerson
 * records the time, enables local push and shows one notification whose text is that entry of a
 * string array. The reminder time is kept in static fields, so scheduleNextAlarm uses whatever
 * onReceive last loaded, 0:00 before the first broadcast.
 */
package oms.mmc.util;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;

import java.util.Calendar;

import oms.mmc.app2.DadePreferences;
import oms.mmc.config.AppConfig;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.Taisui_MainActivity_tabhost;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.user.PersonStore;
import oms.mmc.user.PersonMap;

/**
 * 通知接收器.
 *
 */
public class NotifyReceiver extends BroadcastReceiver {

    /**
     * Index into the push message array, set by whichever branch of checkAndRemind matches.
     */
    public int messageIndex = 0;

    /** 从默认 SharedPreferences 读取 */
    private static int reminderHour = 0;
    /** 从默认 SharedPreferences 读取 */
    private static int reminderMinute = 0;

    /**
     * Loaded in each onReceive; null when the preference is not set.
     */
    private String personId;

    /**
     * Static and replaced on every onReceive.
     */
    private static SharedPreferences prefs;

	/**
	 * The layout id doubles as the notification id, so each new notification replaces the previous
	 * one.
	 */
	private final static int notificationLayout = R.layout.bless_notify_layout;

	public static void scheduleNextAlarm(Context context) {

		//次日通知时间
		Calendar next = Calendar.getInstance();
		// Always schedules for tomorrow, e.g. a broadcast at 21:30 with a 9:00 reminder gives
		// 9:00:00 the next day; milliseconds keep their current value.
		next.add(Calendar.DATE, 1); //增加一天
		next.set(Calendar.HOUR_OF_DAY, reminderHour);
		next.set(Calendar.MINUTE, reminderMinute);
		next.set(Calendar.SECOND, 0);
		long nextTime = next.getTimeInMillis();

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(nextTime);
        // The lunar conversion only feeds the debug log.
        Lunar calendar = LunarConverter.toLunar(currentCalendar);
        LogUtil.debug("remind", "next == y:" + calendar.getSolarYear() + " m:" + calendar.getSolarMonth() + " d:" + calendar.getSolarDay() + " h:" + calendar.getSolarHour() + " m:" + calendar.getSolarMinute());

		// The alarm uses request code 100 and an intent for this receiver, the same pair
		// cancelAlarm rebuilds to remove it.
		AlarmManager nextAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

		//设置定时通知
		nextAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, nextTime, AlarmManager.INTERVAL_DAY,
				PendingIntent.getBroadcast(context, 100, new Intent(context, NotifyReceiver.class), 0));
	}

	/**
	 * Remind the person if today may be something special.
	 *
	 * @param context
	 * @param personId
	 * @return true if it reminds the person, otherwise return false
	 */
	public boolean checkAndRemind(final Context context, final String personId) {

		// Stays true unless the final else branch runs.
		boolean remind = true;

		Calendar calendar = Calendar.getInstance();

		// Calendar.MONTH is zero-based, so m==1 means February; each branch also requires the
		// current hour and minute to equal the reminder time, so a broadcast at any other minute
		// shows nothing.
		int m = calendar.get(Calendar.MONTH);
		int d = calendar.get(Calendar.DAY_OF_MONTH);
		int hours = calendar.get(Calendar.HOUR_OF_DAY);
		int minutes = calendar.get(Calendar.MINUTE);

		// sd is the lunar day that Lunar.getInstance reports; it is checked only after every
		// fixed-date branch fails.
		Lunar lunarDate = Lunar.getInstance();
		int sd = lunarDate.getLunarDay();

		// Loaded before the branches, but only the final else uses it; it is null when no valid
		// record is found.
		PersonMap who = PersonStore.getPerson(context, personId);

		// Branches are tested in order and the first match wins, so a date listed in two tables
		// takes the earlier index.
		if ((m == 1 && d == 4) && (hours == reminderHour && minutes == reminderMinute)) {
			messageIndex = 12;
			remindPerson(context, personId, messageIndex);
            LogUtil.debug("remind", "--------------------> " + hours + ":" + minutes);
		}else if ((m == 0 && d == 12//正月
				|| m == 0 && d == 24
				|| m == 1 && d == 6//二月
				|| m == 1 && d == 18
				|| m == 2 && d == 2//三月
				|| m == 2 && d == 14
				|| m == 2 && d == 26
				|| m == 3 && d == 7//四月
				|| m == 3 && d == 19
				|| m == 4 && d == 1//五月
				|| m == 4 && d == 13
				|| m == 4 && d == 25
				|| m == 5 && d == 6//六月
				|| m == 5 && d == 18
				|| m == 5 && d == 30
				|| m == 6 && d == 12//七月
				|| m == 6 && d == 24) //七月
				&& (hours == reminderHour && minutes == reminderMinute)) {
			messageIndex = 0;
			remindPerson(context, personId, messageIndex);
            LogUtil.debug("remind", "--------------------> " + hours + ":" + minutes);
		}
		else if ((m == 0 && d == 15//正月
				|| m == 0 && d == 21
				|| m == 1 && d == 2//二月
				|| m == 1 && d == 14
				|| m == 1 && d == 27
				|| m == 2 && d == 11//三月
				|| m == 2 && d == 29
				|| m == 3 && d == 10//四月
				|| m == 3 && d == 29
				|| m == 4 && d == 29//五月
				|| m == 5 && d == 10//六月
				|| m == 6 && d == 11//七月
				|| m == 6 && d == 17//七月
				|| m == 6 && d == 29)//七月
				&& (hours == reminderHour && minutes == reminderMinute)) {
			messageIndex = 1;
			remindPerson(context, personId, messageIndex);
			LogUtil.debug("remind", "--------------------> " + hours + ":" + minutes);
		}else if ((m == 0 && d == 11//正月
				|| m == 1 && d == 7//二月
				|| m == 2 && d == 3//三月
				|| m == 2 && d == 30
				|| m == 3 && d == 27//四月
				|| m == 5 && d == 20//六月
				|| m == 6 && d == 18)//七月
				&& (hours == reminderHour && minutes == reminderMinute)) {
			messageIndex = 2;
			remindPerson(context, personId, messageIndex);
			LogUtil.debug("remind", "--------------------> " + hours + ":" + minutes);
		}else if ((m == 0 && d == 25//正月
				|| m == 3 && d == 22//四月
				|| m == 4 && d == 4//五月
				|| m == 4 && d == 16
				|| m == 4 && d == 16//五月
				|| m == 6 && d == 30)//七月
				&& (hours == reminderHour && minutes == reminderMinute)) {
			messageIndex = 3;
			remindPerson(context, personId, messageIndex);
			LogUtil.debug("remind", "--------------------> " + hours + ":" + minutes);
		}else if ((m == 0 && d == 31//正月
				|| m == 1 && d == 13//二月
				|| m == 1 && d == 25
				|| m == 2 && d == 10//三月
				|| m == 2 && d == 22
				|| m == 3 && d == 3//四月
				|| m == 3 && d == 16
				|| m == 3 && d == 28
				|| m == 4 && d == 11//五月
				|| m == 4 && d == 23
				|| m == 5 && d == 4//六月
				|| m == 5 && d == 17
				|| m == 5 && d == 29)
				&& (hours == reminderHour && minutes == reminderMinute)) {
			messageIndex = 4;
			remindPerson(context, personId, messageIndex);
			LogUtil.debug("remind", "--------------------> " + hours + ":" + minutes);
		}else if ((m == 0 && d == 30//正月
				|| m == 1 && d == 10//二月
				|| m == 3 && d == 14//四月
				|| m == 3 && d == 15
				|| m == 5 && d == 5//六月
				|| m == 5 && d == 16)
				&& (hours == reminderHour && minutes == reminderMinute)) {
			messageIndex = 5;
			remindPerson(context, personId, messageIndex);
			LogUtil.debug("remind", "--------------------> " + hours + ":" + minutes);
		}else if ((m == 1 && d == 3//二月
				|| m == 4 && d == 5)//五月
				&& (hours == reminderHour && minutes == reminderMinute)) {
			messageIndex = 6;
			remindPerson(context, personId, messageIndex);
			LogUtil.debug("remind", "--------------------> " + hours + ":" + minutes);
		}else if ((m == 1 && d == 19//二月
				|| m == 3 && d == 26//四月
				|| m == 4 && d == 24)//五月
				&& (hours == reminderHour && minutes == reminderMinute)) {
			messageIndex = 7;
			remindPerson(context, personId, messageIndex);
			LogUtil.debug("remind", "--------------------> " + hours + ":" + minutes);
		}else if ((m == 1 && d == 22//二月
				|| m == 3 && d == 23//四月
				|| m == 6 && d == 22)//七月
				&& (hours == reminderHour && minutes == reminderMinute)) {
			messageIndex = 8;
			remindPerson(context, personId, messageIndex);
			LogUtil.debug("remind", "--------------------> " + hours + ":" + minutes);
		}else if ((m == 2 && d == 20//三月
				|| m == 5 && d == 21)//六月
				&& (hours == reminderHour && minutes == reminderMinute)) {
			// This table reuses message index 6.
			messageIndex = 6;
			remindPerson(context, personId, messageIndex);
			LogUtil.debug("remind", "--------------------> " + hours + ":" + minutes);
		}
		else if (m == 1 && d == 4 && hours == reminderHour && minutes == reminderMinute) {
				messageIndex = 12;
				remindPerson(context, personId, messageIndex);
				LogUtil.debug("remind", "--------------------> " + hours + ":" + minutes);
		} else if (m == 1 && d == 11 && hours == reminderHour && minutes == reminderMinute) {
				messageIndex = 13;
				remindPerson(context, personId, messageIndex);
				LogUtil.debug("remind", "--------------------> " + hours + ":" + minutes);
		}else if (m == 1 && d == 12 && hours == reminderHour && minutes == reminderMinute) {
				messageIndex = 14;
				remindPerson(context, personId, messageIndex);
				LogUtil.debug("remind", "--------------------> " + hours + ":" + minutes);

		}else if ((m == 1 && d == 26) && hours == reminderHour && minutes == reminderMinute) {
				messageIndex = 15;
				remindPerson(context, personId, messageIndex);
				LogUtil.debug("remind", "--------------------> " + hours + ":" + minutes);

		}else if ((m == 1 && d == 27) && hours == reminderHour && minutes == reminderMinute) {
				messageIndex = 16;
				remindPerson(context, personId, messageIndex);
				LogUtil.debug("remind", "--------------------> " + hours + ":" + minutes);
		}else if (m == 8 && d == 1 && hours == reminderHour && minutes == reminderMinute) {
				messageIndex = 17;
				remindPerson(context, personId, messageIndex);
				LogUtil.debug("remind", "--------------------> " + hours + ":" + minutes);

		}else if ((sd == 1 || sd == 15) && hours == reminderHour && minutes == reminderMinute) {

				// Lunar day 1 selects message 10 and lunar day 15 selects message 11.
				if (sd == 1)
					messageIndex = 10;
				else
					messageIndex = 11;

				remindPerson(context, personId, messageIndex);

				LogUtil.debug("remind", ">>>>>>>>>>>>>>>>>>>>> " + hours + ":" + minutes);
		}else {
			LogUtil.debug("remind", "personId-----------------> " + personId);
			if(who != null){
				// The calendar now holds the person's stored date; its lunar form gives the luck
				// score, and a score under 70 at the reminder minute shows message 18.
				calendar.setTimeInMillis(who.getDateTime());
				int luckScore = LuckScoreCalculator.getLuckScore(context,LunarConverter.toLunar(calendar));
				if(luckScore < 70) {
					if(hours == reminderHour && minutes == reminderMinute) {
						messageIndex = 18;
						remindPerson(context, personId, messageIndex);
					}
				}
			}

			// Returns false even when message 18 was shown.
			remind = false;
		}

		return remind;
	}

	public static void cancelAlarm(Context context) {
		AlarmManager nextAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// Rebuilding the same PendingIntent (code 100, same component) lets AlarmManager match and
		// remove the alarm that scheduleNextAlarm set.
		nextAlarmManager.cancel(PendingIntent.getBroadcast(context, 100, new Intent(context, NotifyReceiver.class), 0));
	}

	public static void remindPerson(Context context, String personId, int getMessageIndex) {

	    // The time is saved before the notification is shown and is read back in onReceive as the
	    // last notify time.
	    SettingPrefs.setLastNotifyTime(context, Calendar.getInstance().getTimeInMillis());
        DadePreferences.setLocalPushEnabled(context, true);

		showNotification(context, personId, getMessageIndex);

	}

	/**
	 * Show the notification to the status bar. which send from the OS.
	 *
	 * @param context
	 * @param personId
	 */
	private static void showNotification(Context context, String personId, int messageIndex) {

		// messageIndex must be within the array, or the lookup throws
		// ArrayIndexOutOfBoundsException.
		String[]_Messages = context.getResources().getStringArray(R.array.taisui_push_message);
		Intent intent = new Intent(context, Taisui_MainActivity_tabhost.class);
		// Tapping opens the main tab activity; FLAG_UPDATE_CURRENT reuses the PendingIntent for
		// request code 111.
		PendingIntent pending = PendingIntent.getActivity(context, 111, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		//获取NotificationManager实例
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		// Any notification still shown under the same id is cleared before the new one is posted.
		notificationManager.cancel(notificationLayout);

		Notification n = new Notification();
		n.when = System.currentTimeMillis();
		// FLAG_AUTO_CANCEL removes the notification when the user taps it.
		n.flags = Notification.FLAG_AUTO_CANCEL;
		n.icon = R.drawable.taisui_ic_launcher;
		n.contentIntent = pending;
		n.contentView = new RemoteViews(context.getPackageName(), notificationLayout);
		String _MS = _Messages[messageIndex];
		n.contentView.setTextViewText(R.id.push_message_textView_noti_layout, _MS);
		notificationManager.notify(notificationLayout, n);

	}

    public static void sendReminderBroadcast(Context context) {
        Intent i = new Intent(context, NotifyReceiver.class);
        // An explicit broadcast to this receiver runs onReceive at once, the same path the alarm
        // takes.
        context.sendBroadcast(i);
    }

    @Override
	public void onReceive(final Context context, Intent intent) {

		// Preferences must load first, because checkAndRemind and scheduleNextAlarm read the
		// static fields; the default reminder time is 9:00.
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		personId = prefs.getString(AppConfig.personIdKey, null);

		reminderHour = prefs.getInt("hour", 9);
		reminderMinute = prefs.getInt("minute", 0);

		//每次接收通知时，取消之前设置
		cancelAlarm(context);

		// A true result means a notification was shown; the next alarm is scheduled either way.
		boolean reminded = checkAndRemind(context, personId);
		scheduleNextAlarm(context);
		if (!reminded) {
            Calendar calendar = Calendar.getInstance();
            int h = calendar.get(Calendar.HOUR_OF_DAY);
            int m = calendar.get(Calendar.MINUTE);

            LogUtil.debug("remind", "current hour:minute " + h + ":" + m);

			// Only outside the reminder minute does it read and log the last notify time.
			if(h != reminderHour || m != reminderMinute) {

				long lasttime = SettingPrefs.getLastNotifyTime(context);
                Calendar cNow = Calendar.getInstance();
                cNow.setTimeInMillis(lasttime);
                Lunar calendarLast = LunarConverter.toLunar(cNow);
                LogUtil.debug("remind", "lasttime == y:" + calendarLast.getSolarYear() + " m:" + calendarLast.getSolarMonth() + " d:" + calendarLast.getSolarDay() + " h:" + calendarLast.getSolarHour() + " m:" + calendarLast.getSolarMinute());

                LogUtil.debug("remind", "lasttime=" + lasttime);

				if (lasttime != -1) {
					int cyear = calendar.get(Calendar.YEAR); //当前年
					int cmonth = calendar.get(Calendar.MONTH);//当前月
					int cday = calendar.get(Calendar.DAY_OF_MONTH);//当前天
					calendar.setTimeInMillis(lasttime);
					int lyear = calendar.get(Calendar.YEAR);//上次提醒年
					int lmonth = calendar.get(Calendar.MONTH); //上次提醒月
					int lday = calendar.get(Calendar.DAY_OF_MONTH);//上次提醒天
				}
			}
		}
	}
}
