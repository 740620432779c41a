/*
 * Sends usage events to an analytics endpoint. Each method builds a map whose "name" entry
 * identifies the event, adds one or two package fields under event-specific keys, and passes the
 * map to ReportClient.send with analyticsUrl. Each method sends nothing when its checked argument
 * is null.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 保库后台统计
 * */
public class StatsReporter {
    
	/**
	 * Taken from the "treasury.analytics.url" system property when it is set, otherwise from the
	 * built-in default; read once when the class loads.
	 */
	private static String analyticsUrl = System.getProperty("treasury.analytics.url", "http://analytics.example/api/v1/analytics.json?");
	
	 /**
	 * 上报首页APP点击次数
	 * @param app_PackageInfo
	 */
	public static void reportDesktopClick(String app_PackageInfo) {
		if (app_PackageInfo != null) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("name", "zhuomianbaoku_click");
			params.put("zhuomian_PackageInfo", app_PackageInfo);
			ReportClient.send(analyticsUrl, params);
		}
	}
    
	
	/**
	 * 上报列表APP点击次数
	 * @param down_PackageInfo
	 * @param list_PackageInfo
	 */
	public static void reportListDown(String list_PackageInfo,String down_PackageInfo) {
		// Only down_PackageInfo is checked, so list_PackageInfo may be null and is still put into
		// the map as a null value.
		if (down_PackageInfo != null) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("name", "baokulist_down");
			params.put("list_PackageInfo", list_PackageInfo);	
			params.put("down_PackageInfo", down_PackageInfo);			
			ReportClient.send(analyticsUrl, params);
		}
	}
	
	/**
	 * 上报桌面保库APP点击次数
	 * @param app_PackageInfo
	 */
    public static void reportDesktopDown(String app_PackageInfo) {
    	if (app_PackageInfo != null) {
    		Map<String, String> params = new HashMap<String, String>();
    		params.put("name", "zhuomianbaoku_down");
    		params.put("app_PackageInfo", app_PackageInfo);
    		ReportClient.send(analyticsUrl, params);
    	}
	}
    
    
    public static void reportDesktopOpen(String app_PackageInfo){
        if (app_PackageInfo != null) {
    		Map<String, String> params = new HashMap<String, String>();
    		params.put("name", "zhuomianbaoku_open");
    		params.put("app_PackageInfo", app_PackageInfo);
    		ReportClient.send(analyticsUrl, params);
    	}
    }
    
    /**
     * Called from InstallTaskRunnable with the task name carried by the install broadcast.
     */
    public static void reportDesktopNotification(String currentName){
        if (currentName != null) {
    		Map<String, String> params = new HashMap<String, String>();
    		params.put("name", "zhuomianbaoku_notification");
    		params.put("notification", currentName);
    		ReportClient.send(analyticsUrl, params);
    	}
    }
    
    /**
     * 上报后台推荐APP下载次数
     * @param app_PackageInfo
     */
    public static void reportBackDown(String app_PackageInfo) {
    	if (app_PackageInfo != null) {
    		Map<String, String> params = new HashMap<String, String>();
    		params.put("name", "backbaoku_down");
    		params.put("back_PackageInfo", app_PackageInfo);
    		ReportClient.send(analyticsUrl, params);
    	}
    }

}
