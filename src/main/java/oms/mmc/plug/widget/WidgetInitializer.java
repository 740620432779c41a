/*
 * Sets up the widget module for the app process. init sets the log tag, and only in the main
 * process does it update the locale and set up the calendar libraries. In every process it then
 * enables each broadcast receiver declared in the package and initialises UiUtils. A single shared
 * instance keeps the context passed to the first getInstance call.
 */
package oms.mmc.plug.widget;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import com.velviria.alg.huangli.core.HuangLiFactory;
import com.velviria.core.log.Logger;
import com.velviria.core.uit.UiUtils;
import com.velviria.feast.core.FeastCalendar;

import java.util.List;
import java.util.Locale;

import oms.mmc.plug.widget.modul.R;
import oms.mmc.plug.widget.support.AppLauncher;
import oms.mmc.plug.widget.support.CityNameHelper;

public class WidgetInitializer {
	private static WidgetInitializer instance;
	private Context appContext;

	public WidgetInitializer(Context context) {
		appContext = context;
	}

	/**
	 * Falls back to the package name; if several entries share the pid, the last one wins.
	 */
	public static String getProcessName(Context context, int pid) {
		String processName = context.getPackageName();
		ActivityManager inf = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> listInf = inf.getRunningAppProcesses();
		// getRunningAppProcesses may return null (no process listed): the package name stands.
		if (listInf != null) {
			for (RunningAppProcessInfo localRunningAppProcessInfo : listInf) {
				if (pid == localRunningAppProcessInfo.pid)
					processName = localRunningAppProcessInfo.processName;
			}
		}
		return processName;
	}

	/**
	 * Later calls return the first instance and ignore their context argument.
	 */
	public static WidgetInitializer getInstance(Context context) {
		if (instance == null) {
			synchronized (WidgetInitializer.class) {
				if (instance == null) {
					instance = new WidgetInitializer(context);
				}
			}
		}
		return instance;
	}

	/**
	 * The match ignores case, so a process named like "pkg:remote" is not the main one and skips
	 * initModules.
	 */
	public static boolean isMainProcess(Context context) {
		String processName = getProcessName(context, android.os.Process.myPid());
		String packageName = context.getApplicationContext().getPackageName();
		return packageName.equalsIgnoreCase(processName);
	}

	public void init() {
		Logger.setTag("");
		if (isMainProcess(appContext)) {
			initModules(appContext);
		}
		enableReceivers();

		// 初始化UiUtils
		UiUtils.init(appContext);
	}

	protected void updateLocale() {
		Locale sysLocale = CityNameHelper.getLocale(appContext);
		// A fresh Configuration carries only the locale from CityNameHelper into the app
		// resources.
		Configuration config = new Configuration();
		config.locale = sysLocale;
		appContext.getResources().updateConfiguration(config, null);
	}

	protected void enableReceivers() {
		PackageManager pm = appContext.getPackageManager();
		ActivityInfo[] list = null;
		try {
			list = pm.getPackageInfo(appContext.getPackageName(),
					PackageManager.GET_RECEIVERS).receivers;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// If the package lookup fails, the list stays null and no receiver is enabled.
		if (list != null) {
			for (ActivityInfo info : list) {
				Logger.info("[application] onSetupComponentEnable, name="
						+ info.name);

				ComponentName cn = new ComponentName(appContext, info.name);

				// DONT_KILL_APP applies the new state without stopping the running app.
				pm.setComponentEnabledSetting(cn,
						PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
						PackageManager.DONT_KILL_APP);
			}
		}
	}

// 日历库初始化
	protected void initModules(Context context) {
		// Uses appContext throughout; the context argument is not read.
		updateLocale();
		HuangLiFactory.init(appContext);
		FeastCalendar.setHost(appContext);
	}

	/**
	 * 打开合作伙伴的应用
	 */
	public void openPartnerApp(Context context) {
		// An empty alc_version string opens the market page of one package; otherwise the
		// market-or-fallback launch opens another.
		if (context.getString(R.string.alc_version).equals("")) {
			AppLauncher.openMarketDetail(context, "oms.mmc.app.almanac_inland");
		} else {
			AppLauncher.openMarketOrFallback(context, "oms.mmc.fortunetelling.gmpay.almanac2");
		}
	}
}
